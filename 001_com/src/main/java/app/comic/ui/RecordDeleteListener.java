/*
 * Deletes the checked records in the comic record list. It collects the checked models from the
 * BindingAdapter, leaves toggle mode, removes each record from the database, and then refreshes
 * the list so the deleted rows disappear.
 */
package app.comic.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.databinding.ActivityComicBinding;
import database.DatabaseHelper;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.util.toast.ToastUtils;

import java.util.ArrayList;

public final class RecordDeleteListener implements View.OnClickListener {
    public final ActivityComicBinding binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityComicBinding binding = this.binding;
        RecyclerView recordRecycler = binding.recordRecycler;
        BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(recordRecycler);
        if (adapter.getCheckedCount() == 0) {
            ToastUtils.showShortToast("\u672a\u9009\u62e9\u4efb\u4f55\u6570\u636e");
        } else {
            // The checked list is taken before toggle() is called, so the loop works on the
            // selection as it stood at the time of the click.
            ArrayList list = adapter.getCheckedModels();
            adapter.toggle();
            for (SearchRuleData data : (ArrayList<SearchRuleData>) list) {
                DatabaseHelper.INSTANCE.removeRuleData(data);
            }
            binding.recordRefresh.refresh();
        }
    }

    public RecordDeleteListener(ActivityComicBinding activityComicBinding) {
        this.binding = activityComicBinding;
    }
}
