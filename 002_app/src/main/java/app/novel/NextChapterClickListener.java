/*
 * Moves the reader to the next chapter when one exists and redraws the page view, or shows a toast
 * when the reader is already at the last chapter. Nothing happens if the activity has no reader
 * yet.
 */
package app.novel;

import android.view.View;

import com.qw.lvd.ui.novel.NovelReadActivity;
import com.qw.novel.page.PageView;

import app.reader.model.NovelPageLoader;
import app.reader.model.ChapterInfo;
import app.util.toast.ToastUtils;

public final class NextChapterClickListener implements View.OnClickListener {
    public final NovelReadActivity activity;

    public NextChapterClickListener(NovelReadActivity novelReadActivity) {
        activity = novelReadActivity;
    }

    @Override
    public final void onClick(View it) {
        NovelReadActivity activity = this.activity;
        int n = NovelReadActivity.DEFAULT_MODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        NovelPageLoader reader = activity.reader;
        if (reader != null) {
            boolean next = false;
            // With 10 chapters and chapterPos 9, the check 9 + 1 < 10 is false, so there is no
            // next chapter and the toast is shown.
            if (reader.chapterPos + 1 < reader.chapters.size()) {
                next = true;
            }
            if (next) {
                // If the next chapter fails to load, the current page is reset to a fresh
                // ChapterInfo.
                reader.curPage = reader.loadNextChapter() ? reader.getPage(0) : new ChapterInfo();
                // pageView must be non-null at this point, because the check below throws
                // otherwise.
                PageView pageView = reader.pageView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(pageView);
                pageView.refresh();
            }
            if (!next) {
                ToastUtils.showShortToast("已到达结尾");
            }
        }
    }
}
