package app.dialog;

import com.drake.brv.BindingAdapter;

public final class BindingHelper {
    /**
     * indexValue must not be null, or intValue() throws before the holder is read.
     */
    public static Object resolveHolder(Number indexValue, BindingAdapter.BindingViewHolder bindingViewHolder, String message) {
        indexValue.intValue();
        return bindingViewHolder.getModel();
    }

    /** The model bound to the holder; the index and name are not used. */
    public static Object modelOf(Number index, BindingAdapter.BindingViewHolder holder, String name) {
        return holder.getModel();
    }
}
