/*
 * Moves the rank screen's pager to a fixed page when its tab is clicked. The binding and the page
 * index are captured once in the constructor and reused on every click, so each tab needs its own
 * instance.
 */
package app.home;

import android.view.View;

import com.qw.lvd.databinding.FragmentRankBinding;

public final class RankTabClickListener2 implements View.OnClickListener {
    public final FragmentRankBinding $this_apply;

    public final int $position;

    public RankTabClickListener2(FragmentRankBinding _this, int $position) {
        this.$this_apply = _this;
        this.$position = $position;
    }

    @Override
    public final void onClick(View view) {
        FragmentRankBinding _this = this.$this_apply;
        int position = this.$position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_this, "$this_apply");
        _this.pager.setCurrentItem(position);
    }
}
