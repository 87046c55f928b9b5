/*
 * Binds a fixed index to a click so one shared receiver can tell which item fired. The clicked
 * view is ignored, and only the index stored at construction is forwarded.
 */
package app.listener;

import android.view.View;

/**
 * 通用 click listener：将一个 Int 索引传递给接收者。
 */
public final class IndexClickListener implements View.OnClickListener {
    public final OnIndexClickListener listener;
    public final int index;

    public interface OnIndexClickListener {
        void onIndexClick(int index);
    }

    public IndexClickListener(OnIndexClickListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void onClick(View it) {
        listener.onIndexClick(index);
    }
}
