package app.listener;

import android.view.View;

/** Click listener of a binding: reports its source id to the binding. */
public final class OnIndexClickListener implements View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnIndexClick(int sourceId);
    }

    final Listener listener;
    final int sourceId;

    public OnIndexClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnIndexClick(sourceId);
    }
}
