/*
 * Click handler that closes the comic list screen it was built with by calling finish on that
 * activity.
 */
package app.comic.ui;

import android.view.View;

import com.welvivio.ui.comic.ComicListActivity;

public final class FinishListener implements View.OnClickListener {
    public final ComicListActivity activity;

    @Override
    public final void onClick(View view) {
        ComicListActivity activity = this.activity;
        activity.finish();
    }

    public FinishListener(ComicListActivity activity) { this.activity = activity; }
}
