/*
 * Deletes the rules the user has checked in the novel list from the database and then refreshes
 * the list, or shows a toast when nothing is checked.
 */
package app.novel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.databinding.ActivityNovelBinding;
import com.qw.lvd.ui.novel.NovelActivity;

import java.util.ArrayList;
import java.util.Iterator;

import database.DatabaseHelper;
import app.util.toast.ToastUtils;

public final class DeleteSelectedClickListener implements View.OnClickListener {
    public final ActivityNovelBinding binding;

    public DeleteSelectedClickListener(ActivityNovelBinding activityNovelBinding) {
        binding = activityNovelBinding;
    }

    @Override
    public final void onClick(View it) {
        ActivityNovelBinding binding = this.binding;
        int n = NovelActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        RecyclerView recyclerNovel = binding.recyclerNovel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerNovel, "recyclerNovel");
        final BindingAdapter adapter = com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerNovel);
        // A checked count of zero stops here, so removeRuleData is never called with an empty
        // selection.
        if (adapter.getCheckedCount() == 0) {
            ToastUtils.showShortToast("未选择任何数据");
        } else {
            // The checked models are collected first. Then toggle() switches the adapter's check
            // mode, and only after that are the database rows removed.
            final ArrayList models = adapter.getCheckedModels();
            adapter.toggle();
            final Iterator iterator = models.iterator();
            while (iterator.hasNext()) {
                final SearchRuleData data = (SearchRuleData) iterator.next();
                DatabaseHelper.removeRuleData(data);
            }
            // Asks the refresh layout to refresh once all removals have run.
            binding.refresh.refresh();
        }
    }
}
