package callback;

import android.view.View;

/** Click listener of a binding: reports its source id to the binding. */
public final class LoadHotSearch implements View.OnClickListener {
    public interface LayoutStyle {
        void _internalCallbackOnClick(int sourceId, View v);
    }

    final LayoutStyle listener;
    final int sourceId;

    public LoadHotSearch(LayoutStyle listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnClick(sourceId, v);
    }
}
