/*
 * Toggles the check mode of the novel list adapter, but only when the list holds at least one
 * model. An empty list shows a toast instead.
 */
package app.novel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qw.lvd.databinding.ActivityNovelBinding;
import com.qw.lvd.ui.novel.NovelActivity;

import app.util.toast.ToastUtils;

public final class EmptyCheckClickListener implements View.OnClickListener {
    public final ActivityNovelBinding binding;

    public EmptyCheckClickListener(ActivityNovelBinding activityNovelBinding) {
        binding = activityNovelBinding;
    }

    @Override
    public final void onClick(View it) {
        ActivityNovelBinding binding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The list is read from binding.recycler, not from recyclerNovel, despite the local
        // variable name used in the null check.
        RecyclerView recyclerNovel = binding.recycler;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerNovel, "recyclerNovel");
        if (com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerNovel).getModelCount() == 0) {
            ToastUtils.showShortToast("请先添加小说");
        } else {
            RecyclerView recyclerNovel1 = binding.recycler;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerNovel1, "recyclerNovel");
            // The adapter is fetched again rather than reused from the count check, and both
            // fetches use the same RecyclerView.
            com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerNovel1).toggle();
        }
    }
}
