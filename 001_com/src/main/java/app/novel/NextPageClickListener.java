/*
 * Moves the novel reader to the next chapter on click, or shows an "end reached" toast when the
 * current chapter is the last. With no loader attached yet, the click does nothing.
 */
package app.novel;

import android.view.View;

import com.qw.lvd.ui.novel.NovelReadActivity;
import com.qw.novel.page.PageView;

import app.reader.model.ChapterInfo;
import app.reader.model.NovelPageLoader;
import app.util.toast.ToastUtils;

public final class NextPageClickListener implements View.OnClickListener {

    public final NovelReadActivity activity;

    public NextPageClickListener(NovelReadActivity novelReadActivity) {
        this.activity = novelReadActivity;
    }

    @Override
    public final void onClick(View view) {
        NovelReadActivity novelReadActivity = this.activity;

        NovelPageLoader novelPageLoader = novelReadActivity.reader;
        if (novelPageLoader != null) {

            int chapterIndex = novelPageLoader.chapterPos;
            boolean z = false;
            // Chapter positions are zero-based, e.g. position 4 of 5 chapters fails 5 < 5, so the
            // toast is shown instead.
            if (chapterIndex + 1 < novelPageLoader.chapters.size()) {
                z = true;
            }

            if (z) {
                ChapterInfo chapter;
                // The next chapter opens; currentChapter becomes its page 0 when it has content,
                // else an empty ChapterInfo. The view is then redrawn.
                if (novelPageLoader.loadNextChapter()) {
                    chapter = novelPageLoader.getPage(0);
                } else {
                    chapter = new ChapterInfo();
                }

                novelPageLoader.curPage = chapter;
                PageView pageView = novelPageLoader.pageView;
                pageView.refresh();
            } else {
                z = false;
            }

            if (!z) {
                ToastUtils.showShortToast("已到达结尾");
            }
        }

    }
}
