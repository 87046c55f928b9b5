/*
 * Drives the progress ring's repeating animation. On each repeat it saves the ring's current trims
 * and rotation as the next cycle's starting values and steps to the next color. It then either
 * ends a finishing pass or advances the rotation count that ProgressAnimation reads.
 */
package app.progress;

import android.view.animation.Animation;

public final class ProgressAnimationListener implements Animation.AnimationListener {
    public final ProgressDrawable drawable;

    public final ProgressDrawable.Ring state;

    public ProgressAnimationListener(ProgressDrawable mDrawable, ProgressDrawable.Ring ring) {
        this.drawable = mDrawable;
        this.state = ring;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.drawable.rotationCount = 0.0F;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        ProgressDrawable.Ring ring = this.state;
        ring.startingStartTrim = ring.startTrim;
        ring.startingEndTrim = ring.endTrim;
        ring.startingRotation = ring.rotation;
        // Advance to the next color in the ring's palette
        ring.colorIndex = (ring.colorIndex + 1) % ring.colors.length;
        ring = this.state;
        ring.currentColor = ring.colors[ring.colorIndex];
        ring = this.state;
        ring.startTrim = ring.endTrim;
        ProgressDrawable mDrawable = this.drawable;
        if (mDrawable.finishing) {
            mDrawable.finishing = false;
            // Leaving finishing mode sets the cycle length to 1332 ms and hides the arrow, so
            // later frames take the normal branch in ProgressAnimation.
            animation.setDuration(1332L);
            mDrawable = this.drawable;
            ProgressDrawable.Ring drawableRing = mDrawable.ring;
            if (drawableRing.showArrow) {
                drawableRing.showArrow = false;
                mDrawable.invalidateSelf();
            }
        } else {
            // Modulo 5 keeps the count in 0..4. Five cycles of 216 degrees make exactly three full
            // turns.
            mDrawable.rotationCount = ((mDrawable.rotationCount + 1.0F) % 5);
        }
    }
}
