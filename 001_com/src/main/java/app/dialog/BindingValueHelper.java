/*
 * Returns the model held by a BRV view holder once Intrinsics has rejected a null holder, naming
 * it by errorMsg.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter;

public final class BindingValueHelper {
    public static Object modelOf(Number number, BindingAdapter.BindingViewHolder holder, String errorMsg) {
        number.intValue();
        Intrinsics.checkNotNullParameter(holder, errorMsg);
        return holder.getModel();
    }
}
