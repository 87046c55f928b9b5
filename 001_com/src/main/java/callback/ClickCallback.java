package callback;

import android.view.View;

/** Click listener of generated bindings: hands the click and its source id to the binding. */
public final class ClickCallback implements View.OnClickListener {
    public interface Listener {
        default void _internalCallbackOnClick(int sourceId, View view) {
        }
    }

    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
