/*
 * Shows the comic reader's chapter row while the bound compound button is checked, and removes the
 * row from the layout when it is unchecked.
 */
package app.comic.ui;

import android.widget.CompoundButton;

import com.qw.lvd.databinding.ActivityReadComicBinding;

public final class ComicMenuCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityReadComicBinding binding;

    public ComicMenuCheckListener(ActivityReadComicBinding activityReadComicBinding) {
        this.binding = activityReadComicBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ActivityReadComicBinding binding = this.binding;
        // 0 is View.VISIBLE and 8 is View.GONE, so unchecking also frees the space the row took
        // up.
        binding.llChapter.setVisibility(z ? 0 : 8);
    }
}
