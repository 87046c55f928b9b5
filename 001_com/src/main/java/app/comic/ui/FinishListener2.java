/*
 * Click handler that closes the ComicListActivity it holds by calling finish() on it.
 */
package app.comic.ui;

import android.app.Activity;
import android.view.View;

import com.welvivio.ui.comic.ComicListActivity;

public final class FinishListener2 implements View.OnClickListener {
    public final ComicListActivity activity;

    public FinishListener2(ComicListActivity comicListActivity) {
        this.activity = comicListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }
}
