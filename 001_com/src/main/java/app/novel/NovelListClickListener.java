/*
 * On click, toggles the novel list adapter's mode so items can be checked. When the list holds no
 * items it shows a toast asking the user to add a novel first.
 */
package app.novel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.qw.lvd.databinding.ActivityNovelBinding;

import app.util.toast.ToastUtils;

public final class NovelListClickListener implements View.OnClickListener {

    public final ActivityNovelBinding binding;

    public NovelListClickListener(ActivityNovelBinding activityNovelBinding) {
        this.binding = activityNovelBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityNovelBinding binding = this.binding;

        RecyclerView recycler = binding.recycler;
        BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(recycler);
        if (adapter.getModelCount() == 0) {
            ToastUtils.showShortToast("请先添加小说");
        } else {
            RecyclerView recycler2 = binding.recycler;
            RecyclerUtilsKt.getBindingAdapter(recycler2).toggle();
        }
    }
}
