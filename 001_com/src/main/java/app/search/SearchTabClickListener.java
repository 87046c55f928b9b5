/*
 * Moves the search pager to the page index fixed when this listener was built.
 */
package app.search;

import android.view.View;

import com.qw.lvd.databinding.ActivitySearchBinding;

public final class SearchTabClickListener implements View.OnClickListener {
    public final ActivitySearchBinding binding;
    /**
     * Passed straight to setCurrentItem; this class does no range check.
     */
    public final int position;

    public SearchTabClickListener(ActivitySearchBinding binding, int i) {
        this.binding = binding;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.binding.pagerSearch.setCurrentItem(this.position);
    }
}
