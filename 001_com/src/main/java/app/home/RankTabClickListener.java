/*
 * Handles a click by switching the rank pager to the tab index fixed at construction. One instance
 * is created for each tab.
 */
package app.home;

import android.view.View;

import com.qw.lvd.databinding.FragmentRankBinding;

public final class RankTabClickListener implements View.OnClickListener {
    public final FragmentRankBinding binding;
    public final int tabIndex;

    public RankTabClickListener(FragmentRankBinding binding, int tabIndex) {
        this.binding = binding;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        FragmentRankBinding rankBinding = this.binding;
        int index = this.tabIndex;
        // The index is passed on unchecked, so it must be a page that the pager's adapter holds.
        rankBinding.pager.setCurrentItem(index);
    }
}
