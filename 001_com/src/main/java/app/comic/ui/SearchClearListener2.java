/*
 * Clears the search on either search screen by calling search with an empty string. The screen is
 * chosen by the type code: 0 for comics and any other value for novels.
 */
package app.comic.ui;

import android.view.View;

import com.welvivio.core.base.BaseActivity;
import com.welvivio.ui.comic.SearchComicActivity;
import com.qw.lvd.ui.novel.SearchNovelActivity;

public final class SearchClearListener2 implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public SearchClearListener2(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SearchComicActivity activity = (SearchComicActivity) this.activity;
                // When the keyword is already empty the click does nothing, so no repeated empty
                // search is started.
                if (activity.keyword.length() > 0) {
                    activity.search("");
                }
                return;
            }
            default: {
                SearchNovelActivity activity = (SearchNovelActivity) this.activity;
                if (activity.keyword.length() > 0) {
                    activity.search("");
                }
                return;
            }
        }
    }
}
