/*
 * Selects a page of the scheduling screen's pager when a tab view is clicked. Each tab has one
 * listener holding that tab's index together with the shared view binding.
 */
package app.home;

import android.view.View;

import com.qw.lvd.databinding.FragmentSchedulingBinding;

public final class SchedulingTabClickListener2 implements View.OnClickListener {
    public final FragmentSchedulingBinding $this_apply;

    public final int $position;

    public SchedulingTabClickListener2(FragmentSchedulingBinding _this, int $position) {
        this.$this_apply = _this;
        this.$position = $position;
    }

    @Override
    public final void onClick(View view) {
        FragmentSchedulingBinding _this = this.$this_apply;
        int position = this.$position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_this, "$this_apply");
        // Clicking the tab of the page already shown passes the current index, so the pager stays
        // where it is.
        _this.pagerScheduling.setCurrentItem(position);
    }
}
