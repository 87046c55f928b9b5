/*
 * Click handler that forwards each click to the binding's castClose view through performClick.
 * Whatever listener castClose has then runs as if that view had been tapped.
 */
package app.click;

import android.view.View;

import com.welvivio.vd.databinding.LayoutCastViewBinding;
import com.welvivio.vd.ui.component.CastView;

public final class CastViewBindingClickListener implements View.OnClickListener {
    public final LayoutCastViewBinding binding;
    public final CastView castView;

    public CastViewBindingClickListener(LayoutCastViewBinding binding, CastView castView) {
        this.binding = binding;
        this.castView = castView;
    }

    @Override
    public final void onClick(android.view.View view) {
        binding.castClose.performClick();
    }
}
