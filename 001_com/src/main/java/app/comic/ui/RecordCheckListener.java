/*
 * Calls toggle() on the record list's BindingAdapter to switch its toggle mode. When the list
 * holds no models, it shows a toast and leaves the mode unchanged.
 */
package app.comic.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qw.lvd.databinding.ActivityComicBinding;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.util.toast.ToastUtils;

public final class RecordCheckListener implements View.OnClickListener {
    public final ActivityComicBinding binding;

    public RecordCheckListener(ActivityComicBinding activityComicBinding) {
        this.binding = activityComicBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityComicBinding binding = this.binding;
        RecyclerView recordRecycler = binding.recordRecycler;
        // A model count of 0 means there is nothing to select, so toggling is refused.
        if (RecyclerUtilsKt.getBindingAdapter(recordRecycler).getModelCount() == 0) {
            ToastUtils.showShortToast("\u8bf7\u5148\u6dfb\u52a0\u6f2b\u753b");
        } else {
            RecyclerView recycler = binding.recordRecycler;
            RecyclerUtilsKt.getBindingAdapter(recycler).toggle();
        }
    }
}
