/*
 * Deletes the rules checked in the novel list when clicked. With nothing checked it only shows a
 * "nothing selected" toast. Otherwise each checked SearchRuleData is removed through
 * DatabaseHelper, and the list is reloaded.
 */
package app.novel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.databinding.ActivityNovelBinding;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.toast.ToastUtils;
import database.DatabaseHelper;

public final class DeleteSelectedClickListener implements View.OnClickListener {

    public final ActivityNovelBinding binding;

    public DeleteSelectedClickListener(ActivityNovelBinding activityNovelBinding) {
        this.binding = activityNovelBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityNovelBinding binding = this.binding;

        RecyclerView recycler = binding.recycler;
        BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(recycler);

        if (adapter.getCheckedCount() == 0) {
            ToastUtils.showShortToast("未选择任何数据");
        } else {
            // The checked models are captured before toggle() changes the adapter's mode.
            ArrayList<SearchRuleData> selectedItemList = adapter.getCheckedModels();
            adapter.toggle();

            Iterator<SearchRuleData> it = selectedItemList.iterator();
            while (it.hasNext()) {
                SearchRuleData item = it.next();

                DatabaseHelper.INSTANCE.removeRuleData(item);
            }

            // Reloading through the refresh layout makes the deleted rows disappear from the list.
            binding.refresh.refresh();
        }

    }
}
