/*
 * Switches the player pager to the page index fixed at construction whenever the attached view is
 * clicked.
 */
package app.details;

import android.view.View;

import com.qw.lvd.databinding.ActivityPlayerBinding;

public final class PageSelectListener implements View.OnClickListener {
    public final ActivityPlayerBinding binding;
    public final int position;

    public PageSelectListener(ActivityPlayerBinding binding, int position) {
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        binding.playerPager.setCurrentItem(position);
    }
}
