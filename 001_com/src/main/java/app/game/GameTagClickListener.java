/*
 * Handles a click on one game category tab: it selects the tab at the stored position, stores that
 * tag's URL as the fragment's category, then refreshes the game list.
 */
package app.game;

import android.view.View;

import com.welvivio.core.weight.kdtablelayout.KDTabLayout;
import com.qw.lvd.databinding.FragmentGameBinding;
import com.qw.lvd.ui.game.GameFragment;

/**
 * 游戏分类标签点击事件
 */
public final class GameTagClickListener implements View.OnClickListener {
    public final FragmentGameBinding binding;
    public final int position;
    public final GameFragment fragment;

    public GameTagClickListener(FragmentGameBinding binding, int position, GameFragment fragment) {
        this.binding = binding;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentGameBinding binding = this.binding;
        int index = this.position;
        GameFragment fragment = this.fragment;
        KDTabLayout kDTabLayout = binding.tabLayout;
        KDTabLayout.selectTab(kDTabLayout, index);
        // Assigned before refresh() runs; position must be a valid index into fragment.tags, or
        // get throws.
        fragment.category = fragment.tags.get(index).getUrl();
        binding.gameRefresh.refresh();
    }
}
