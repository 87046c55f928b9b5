package app.dialog;

import checks.Intrinsics2;
import com.drake.brv.BindingAdapter;

public final class BindingValueHelper {
    public static Object extractHolderValue(Number number, BindingAdapter.BindingViewHolder holder, String errorMsg) {
        number.intValue();
        // Throws when holder is null, reporting errorMsg as the parameter name.
        Intrinsics2.checkNotNullParameter(holder, errorMsg);
        return holder.getModel();
    }
}
