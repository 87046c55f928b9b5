/*
 * Runs a search when the keyboard's search action fires on either the comic or the novel search
 * screen, chosen by kind. The query is read from the activity's keyword field rather than from the
 * TextView. An empty keyword shows a toast instead. The listener returns false in every case, so
 * the action is reported to the framework as unhandled.
 */
package app.comic.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welvivio.core.base.BaseActivity;
import com.welvivio.ui.comic.SearchComicActivity;
import com.qw.lvd.ui.novel.SearchNovelActivity;
import app.util.toast.ToastUtils;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    // 0: comic search, otherwise novel search
    public final int kind;
    /**
     * Must be a SearchComicActivity when kind is 0 and a SearchNovelActivity otherwise.
     */
    public final BaseActivity activity;

    public SearchEditorListener(BaseActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                final SearchComicActivity comicActivity = (SearchComicActivity) activity;
                // 3 is the IME search action
                if (actionId == 3) {
                    // The length check does not trim, so a keyword made only of spaces is still
                    // searched.
                    if (comicActivity.keyword.length() > 0) {
                        String pending = comicActivity.keyword;
                        comicActivity.search(pending);
                    } else
                        ToastUtils.showShortToast("请输入搜索内容");
                }
                // False is returned even after a search runs, so default handling of the action is
                // not suppressed.
                boolean handled = false;

                return handled;
            }

            default: {

                // Mirrors the comic branch: same action id, same empty check, same return value.
                final SearchNovelActivity novelActivity = (SearchNovelActivity) activity;
                if (actionId == 3) {
                    if (novelActivity.keyword.length() > 0) {
                        String query = novelActivity.keyword;
                        novelActivity.search(query);
                    } else
                        ToastUtils.showShortToast("请输入搜索内容");
                }
                boolean handled = false;


                return handled;
            }

        }
    }
}
