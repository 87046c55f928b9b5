/*
 * Computes each frame of a spinning progress ring by writing trims and rotation onto
 * ProgressDrawable ring state and then invalidating the drawable. It starts from the values that
 * ProgressAnimationListener saves on each repeat. The drawable's finishing flag chooses a closing
 * pass instead of the normal cycle.
 */
package app.progress;

import android.animation.TimeInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ProgressAnimation extends Animation {
    public final ProgressDrawable drawable;

    public final ProgressDrawable.Ring state;

    public ProgressAnimation(ProgressDrawable mDrawable, ProgressDrawable.Ring ring) {
        this.drawable = mDrawable;
        this.state = ring;
    }

    @Override
    public final void applyTransformation(float f, Transformation t) {
        float strokeWidth;
        ProgressDrawable mDrawable = drawable;
        if (mDrawable.finishing) {
            // Finishing: collapse the arc and rotate on to the next full turn
            ProgressDrawable.Ring ring = this.state;
            ProgressDrawable.updateRingColor(f, ring);
            // The closing pass aims at the next whole step above the start. For example,
            // startingRotation 1.0 gives floor(1.25) + 1 = 2, which is reached at f = 1.
            strokeWidth = (float) (Math.floor((double) (ring.startingRotation / 0.8F)) + 1.0d);
            float f2 = ring.strokeWidth;
            // The stroke width divided by the ring's circumference (2π times the centre radius)
            // gives a minimum arc that is kept between the start and end trims.
            float minArc = (float) Math.toRadians(f2 / (ring.ringCenterRadius * 6.283185307179586d));
            float startingStartTrim = ring.startingStartTrim;
            float startingEndTrim = ring.startingEndTrim;
            ProgressDrawable.Ring drawableRing = mDrawable.ring;
            drawableRing.startTrim = ((startingEndTrim - minArc - startingStartTrim) * f) + startingStartTrim;
            drawableRing.endTrim = startingEndTrim;
            mDrawable.invalidateSelf();
            float startingRotation = ring.startingRotation;
            mDrawable.ring.rotation = ((strokeWidth - startingRotation) * f) + startingRotation;
        } else {
            ProgressDrawable.Ring ring = this.state;
            strokeWidth = (float) Math.toRadians(ring.strokeWidth / (ring.ringCenterRadius * 6.283185307179586d));
            ProgressDrawable.Ring a = this.state;
            float f3 = a.startingEndTrim;
            float f4 = a.startingStartTrim;
            float f5 = a.startingRotation;
            mDrawable = this.drawable;
            ProgressDrawable.updateRingColor(f, a);
            float f7;
            // The first half of the cycle moves the start trim and the second half moves the end
            // trim. Each moves by up to 0.8 minus that minimum arc, following the interpolator
            // curve.
            if (f <= 0.5F) {
                TimeInterpolator timeInterpolator = ProgressDrawable.MATERIAL_INTERPOLATOR;
                f7 = (0.8F - strokeWidth) * timeInterpolator.getInterpolation(f / 0.5F);
                this.state.startTrim = f7 + f4;
            }
            if (f > 0.5F) {
                f7 = 0.8F - strokeWidth;
                TimeInterpolator timeInterpolator = ProgressDrawable.MATERIAL_INTERPOLATOR;
                float interpol = timeInterpolator.getInterpolation((f - 0.5F) / 0.5F);
                this.state.endTrim = (interpol * f7) + f3;
            }
            mDrawable = this.drawable;
            mDrawable.ring.rotation = (0.25F * f) + f5;
            mDrawable.invalidateSelf();
            // Each cycle adds up to 216 degrees on top of rotationCount / 5 × 1080. For example,
            // count 2 at f = 0.5 gives 432 + 108 = 540. Count 4 at f = 1 reaches 1080, which
            // matches count 0 at f = 0 modulo 360.
            this.drawable.rotation = ((this.drawable.rotationCount / 5.0F) * 1080.0F) + (f * 216.0F);
        }
        this.drawable.invalidateSelf();
    }
}
