/*
 * Sends each frame's animated value, cast to Float, to ExpandableLayout.setExpansion. The animator
 * must therefore produce floats, or the cast throws ClassCastException.
 */
package app.expand;

import android.animation.ValueAnimator;

import com.welvivio.core.weight.expand.ExpandableLayout;

public final class ExpansionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableLayout layout;

    public ExpansionUpdateListener(ExpandableLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        layout.setExpansion((Float) animator.getAnimatedValue());
    }

}
