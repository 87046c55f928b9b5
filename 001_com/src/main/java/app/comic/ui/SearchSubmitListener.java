/*
 * Search-button handler for both search screens: type 0 targets SearchComicActivity and any other
 * type targets SearchNovelActivity. A non-empty stored keyword is passed to search, while an empty
 * one only shows a toast. This matches the keyboard search action in SearchEditorActionListener.
 */
package app.comic.ui;

import android.view.View;

import com.welvivio.core.base.BaseActivity;
import com.welvivio.ui.comic.SearchComicActivity;
import com.qw.lvd.ui.novel.SearchNovelActivity;
import app.util.toast.ToastUtils;

public final class SearchSubmitListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public SearchSubmitListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SearchComicActivity activity = (SearchComicActivity) this.activity;
                // length() > 0 is the only check, so a keyword made only of spaces still starts a
                // search.
                if (activity.keyword.length() > 0) {
                    activity.search(activity.keyword);
                } else {
                    ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                }
                return;
            }
            default: {
                SearchNovelActivity activity = (SearchNovelActivity) this.activity;
                if (activity.keyword.length() > 0) {
                    activity.search(activity.keyword);
                } else {
                    ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                }
                return;
            }
        }
    }
}
