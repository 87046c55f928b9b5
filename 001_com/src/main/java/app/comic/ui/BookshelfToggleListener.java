/*
 * Toggles whether the comic shown in ComicDetailsActivity is on the bookshelf. A saved entry is
 * deleted from the database and its id is reset; otherwise the activity's own add routine runs.
 */
package app.comic.ui;

import android.view.View;

import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.databinding.ActivityComicDetailsBinding;
import com.welvivio.ui.comic.ComicDetailsActivity;
import database.DatabaseHelper;

public final class BookshelfToggleListener implements View.OnClickListener {
    public final ComicDetailsActivity activity;
    public final ActivityComicDetailsBinding binding;

    public BookshelfToggleListener(ActivityComicDetailsBinding activityComicDetailsBinding, ComicDetailsActivity comicDetailsActivity) {
        this.activity = comicDetailsActivity;
        this.binding = activityComicDetailsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComicDetailsActivity activity = this.activity;
        ActivityComicDetailsBinding binding = this.binding;
        // a positive id means the comic is already on the bookshelf
        if (activity.getData().getId() > 0L) {
            SearchRuleData data = activity.getData();
            DatabaseHelper.INSTANCE.removeRuleData(data);
            // Resetting the id to 0 makes the next click take the add branch, and the button label
            // is switched back to match that state.
            activity.getData().setId(0L);
            binding.addButton.setText("\u52a0\u4e66\u67b6");
        } else {
            activity.addToShelf();
        }
    }
}
