/*
 * Switches the search ViewPager to a fixed tab: each instance keeps the position it was created
 * with and passes it to setCurrentItem on every click.
 */
package app.search;

import android.view.View;

import com.qw.lvd.databinding.ActivitySearchBinding;

public final class SearchTabClickListener implements View.OnClickListener {
    public final ActivitySearchBinding binding;
    public final int position;

    public SearchTabClickListener(final ActivitySearchBinding binding, final int position) {
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        ActivitySearchBinding binding = this.binding;
        int i = this.position;
        binding.viewPager.setCurrentItem(i);
    }
}
