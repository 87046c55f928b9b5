/*
 * Runs a search when the keyboard's search action fires in the search box of either search screen:
 * type 0 for SearchComicActivity, any other type for SearchNovelActivity. It uses the activity's
 * stored keyword, not the text view's contents. An empty keyword gives a toast instead of a
 * search.
 */
package app.comic.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welvivio.core.base.BaseActivity;
import com.welvivio.ui.comic.SearchComicActivity;
import com.qw.lvd.ui.novel.SearchNovelActivity;
import app.util.toast.ToastUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final BaseActivity activity;

    public SearchEditorActionListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0: {
                SearchComicActivity activity = (SearchComicActivity) this.activity;
                // 3 is the IME search action
                if (i == 3) {
                    if (activity.keyword.length() > 0) {
                        activity.search(activity.keyword);
                    } else {
                        ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                    }
                }
                // Returning false reports the action as not consumed, so the editor's default
                // handling still runs afterwards, including for actions other than search.
                return false;
            }
            default: {
                SearchNovelActivity activity = (SearchNovelActivity) this.activity;
                if (i == 3) {
                    if (activity.keyword.length() > 0) {
                        activity.search(activity.keyword);
                    } else {
                        ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                    }
                }
                return false;
            }
        }
    }
}
