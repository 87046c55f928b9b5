/*
 * Scrolls the rank list's RecyclerView back to its first item whenever the bound view is clicked,
 * using the binding captured in the constructor.
 */
package app.home;

import android.view.View;

import com.qw.lvd.databinding.FragmentRankChildBinding;

public final class RankChildScrollListener2 implements View.OnClickListener {
    public final FragmentRankChildBinding $this_apply;

    public RankChildScrollListener2(FragmentRankChildBinding _this) {
        this.$this_apply = _this;
    }

    @Override
    public final void onClick(View view) {
        FragmentRankChildBinding _this = this.$this_apply;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_this, "$this_apply");
        // scrollToPosition jumps straight to the item with no smooth-scroll animation.
        _this.rvRank.scrollToPosition(0);
    }
}
