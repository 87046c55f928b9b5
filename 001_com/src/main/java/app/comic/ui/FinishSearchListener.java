/*
 * Click handler shared by the comic and novel search screens that closes whichever activity it was
 * given, chosen by an integer kind.
 */
package app.comic.ui;

import android.view.View;

import com.welvivio.core.base.BaseActivity;
import com.welvivio.ui.comic.SearchComicActivity;
import com.qw.lvd.ui.novel.SearchNovelActivity;

public final class FinishSearchListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a SearchComicActivity and any other kind a SearchNovelActivity, because
        // each branch casts to that type.
        switch (this.kind) {
            case 0:
                SearchComicActivity activity = (SearchComicActivity) this.activity;
                activity.finish();
                break;
            default:
                SearchNovelActivity activity2 = (SearchNovelActivity) this.activity;
                activity2.finish();
        }
    }

    public FinishSearchListener(BaseActivity activity, int kind) { this.kind = kind; this.activity = activity; }
}
