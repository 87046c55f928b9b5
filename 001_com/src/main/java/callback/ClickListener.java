package callback;

import android.view.View;

/** Click listener of a binding: reports its source id to the binding's onClick(int). */
public final class ClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void onClick(int sourceId);
    }

    final ClickCallback callback;
    final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        callback.onClick(sourceId);
    }
}
