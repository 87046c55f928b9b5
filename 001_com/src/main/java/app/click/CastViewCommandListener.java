package app.click;

import android.view.View;

import com.welvivio.vd.ui.component.CastView;

/**
 * Forwards every click to the play button of the view given at construction.
 */
public final class CastViewCommandListener implements View.OnClickListener {
    public final CastView castView;

    public CastViewCommandListener(CastView castView) {
        this.castView = castView;
    }

    @Override
    public final void onClick(android.view.View view) {
        castView.findViewById(com.errpbc.bvh.R.id.cast_play).performClick();
    }
}
