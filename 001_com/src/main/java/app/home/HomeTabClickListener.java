/*
 * Switches the home screen's view pager to a tab position when a tab view is clicked; each tab
 * gets its own listener holding the shared binding and its own position, both captured at
 * construction.
 */
package app.home;

import android.view.View;

import com.qw.lvd.databinding.FragmentHomeBinding;

public final class HomeTabClickListener implements View.OnClickListener {
    public final FragmentHomeBinding $this_apply;

    public final int $position;

    public HomeTabClickListener(FragmentHomeBinding _this, int $position) {
        this.$this_apply = _this;
        this.$position = $position;
    }

    @Override
    public final void onClick(View view) {
        FragmentHomeBinding _this = this.$this_apply;
        int position = this.$position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_this, "$this_apply");
        _this.viewPager.setCurrentItem(position);
    }
}
