/*
 * Forwards a click on whatever view it is attached to into a click on the binding's castClose
 * view, so that view's own handler does the actual work.
 */
package app.click;

import android.view.View;

import com.welvivio.vd.databinding.LayoutCastViewBinding;
import com.welvivio.vd.ui.component.CastView;

public final class CastViewBindingListener implements View.OnClickListener {

    public final LayoutCastViewBinding binding;
    public final CastView castView;

    public CastViewBindingListener(LayoutCastViewBinding layoutCastViewBinding, CastView castView) {
        this.binding = layoutCastViewBinding;
        this.castView = castView;
    }

    @Override
    public final void onClick(View view) {
        this.binding.castClose.performClick();
    }
}
