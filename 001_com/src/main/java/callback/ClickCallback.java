package callback;

import android.view.View;

/** Click listener of a binding: reports its source id and view to the binding. */
public final class ClickCallback implements View.OnClickListener {
    public interface Listener {
        /** Its layout binds no click expression to the handler, so the default does nothing. */
        default void _internalCallbackOnClick(int sourceId, View v) {
        }
    }

    final Listener listener;
    final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnClick(sourceId, v);
    }
}
