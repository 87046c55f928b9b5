/*
 * Click handler bound to one tab: on click it moves the pager in the given game activity binding
 * to the stored position.
 */
package app.game;

import android.view.View;

import com.qw.lvd.databinding.ActivityGameBinding;

public final class TabClickListener implements View.OnClickListener {
    public final ActivityGameBinding binding;
    public final int position;

    public TabClickListener(ActivityGameBinding binding, int position) {
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ActivityGameBinding binding = this.binding;
        binding.pagerGame.setCurrentItem(this.position);
    }
}
