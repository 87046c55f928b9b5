/*
 * Forwards each frame's animated value to an ExpandableLayout as its expansion, letting a
 * ValueAnimator drive the layout.
 */
package app.expand;

import android.animation.ValueAnimator;

import com.welvivio.core.weight.expand.ExpandableLayout;

public final class ExpansionListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableLayout layout;

    public ExpansionListener(ExpandableLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires a float-valued animator; any other value type throws
        // ClassCastException.
        float valueObj = (float) valueAnimator.getAnimatedValue();
        layout.setExpansion(valueObj);
    }
}
