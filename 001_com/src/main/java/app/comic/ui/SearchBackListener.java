/*
 * Back-button handler for the two search screens. Type 0 finishes the held SearchComicActivity,
 * and any other type finishes the held SearchNovelActivity.
 */
package app.comic.ui;

import android.app.Activity;
import android.view.View;

import com.welvivio.core.base.BaseActivity;
import com.welvivio.ui.comic.SearchComicActivity;
import com.qw.lvd.ui.novel.SearchNovelActivity;

public final class SearchBackListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public SearchBackListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The cast checks that a type-0 listener was built with a SearchComicActivity; if
                // it was not, it throws ClassCastException.
                Activity activity = (SearchComicActivity) this.activity;
                activity.finish();
                return;
            }
            default: {
                Activity activity = (SearchNovelActivity) this.activity;
                activity.finish();
                return;
            }
        }
    }
}
