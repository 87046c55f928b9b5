/*
 * Checks or unchecks every row of the download list, choosing between the two by the select
 * button's current label.
 */
package app.download2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.qw.lvd.databinding.ActivityDownBinding;
import com.qw.lvd.ui.mine.download.DownActivity;

import java.util.Objects;

import com.drake.brv.utils.RecyclerUtilsKt;

public final class SelectAllClickListener implements View.OnClickListener {

    public final DownActivity activity;

    public final ActivityDownBinding binding;

    public SelectAllClickListener(ActivityDownBinding activityDownBinding, DownActivity downActivity) {
        this.activity = downActivity;
        this.binding = activityDownBinding;
    }

    @Override
    public final void onClick(View view) {
        DownActivity downActivity = this.activity;
        ActivityDownBinding downBinding = this.binding;
        // R.string.video_sel_all
        String string = downActivity.getResources().getString(2131886984);
        RecyclerView recyclerView = downBinding.downRecycler;
        BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(recyclerView);
        // The button text is compared with the resource string. When they match, all rows are
        // checked. Any other label unchecks all rows, so the button's text decides the action, not
        // the adapter's check state.
        if (Objects.equals(downBinding.collectSelectButton.getText(), string)) {
            adapter.checkedAll(true);
        } else {
            adapter.checkedAll(false);
        }
    }
}
