/*
 * Handles a click by jumping the rank list in the given binding back to its first item.
 */
package app.home;

import android.view.View;

import com.qw.lvd.databinding.FragmentRankChildBinding;

public final class RankChildScrollListener implements View.OnClickListener {

    public final FragmentRankChildBinding binding;


    public RankChildScrollListener(FragmentRankChildBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        FragmentRankChildBinding childBinding = binding;
        // scrollToPosition jumps without animating.
        childBinding.rvRank.scrollToPosition(0);
    }

}
