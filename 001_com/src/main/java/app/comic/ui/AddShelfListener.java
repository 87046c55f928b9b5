/*
 * Click handler for the comic details shelf button that toggles whether the shown entry is on the
 * shelf: a saved entry is removed from the database and the label reset, otherwise the activity
 * adds it.
 */
package app.comic.ui;

import android.view.View;
import android.widget.TextView;

import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.databinding.ActivityComicDetailsBinding;
import com.welvivio.ui.comic.ComicDetailsActivity;

import database.DatabaseHelper;

public final class AddShelfListener implements View.OnClickListener {
    public final ComicDetailsActivity activity;
    public final ActivityComicDetailsBinding binding;

    @Override
    public final void onClick(View view) {
        ComicDetailsActivity activity = this.activity;
        ActivityComicDetailsBinding binding = this.binding;
        // An id above zero marks the entry as already saved. Setting it back to 0 after removal
        // sends the next click to addToShelf.
        if (activity.getData().getId() > 0L) {
            SearchRuleData data = activity.getData();
            DatabaseHelper.INSTANCE.removeRuleData(data);
            activity.getData().setId(0L);
            ((TextView) binding.addButton).setText("加书架");
        } else activity.addToShelf();
    }

    public AddShelfListener(ActivityComicDetailsBinding binding, ComicDetailsActivity activity) { this.activity = activity; this.binding = binding; }
}
