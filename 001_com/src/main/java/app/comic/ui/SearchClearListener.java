/*
 * Click handler for the clear control on the comic and novel search screens that reruns the search
 * with an empty keyword, picking the screen type by kind.
 */
package app.comic.ui;

import android.view.View;

import com.welvivio.core.base.BaseActivity;
import com.welvivio.ui.comic.SearchComicActivity;
import com.qw.lvd.ui.novel.SearchNovelActivity;

public final class SearchClearListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchComicActivity activity = (SearchComicActivity) this.activity;
                // The search runs only when a keyword is present, so clicking an already empty
                // field does nothing.
                if (activity.keyword.length() > 0) activity.search("");
                break;
            default:
                SearchNovelActivity activity2 = (SearchNovelActivity) this.activity;
                if (activity2.keyword.length() > 0) activity2.search("");
        }
    }

    public SearchClearListener(BaseActivity activity, int kind) { this.kind = kind; this.activity = activity; }
}
