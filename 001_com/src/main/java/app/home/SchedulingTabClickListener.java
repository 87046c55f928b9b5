/*
 * Handles a click by switching the scheduling pager to the tab index given at construction. One
 * listener is built for each tab.
 */
package app.home;

import android.view.View;

import com.qw.lvd.databinding.FragmentSchedulingBinding;

public final class SchedulingTabClickListener implements View.OnClickListener {
    public final FragmentSchedulingBinding binding;
    public final int tabIndex;

    public SchedulingTabClickListener(FragmentSchedulingBinding binding, int tabIndex) {
        this.binding = binding;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        FragmentSchedulingBinding schedulingBinding = this.binding;
        int index = this.tabIndex;
        // No range check is done, so the index must match a page in the pager's adapter.
        schedulingBinding.pagerScheduling.setCurrentItem(index);
    }
}
