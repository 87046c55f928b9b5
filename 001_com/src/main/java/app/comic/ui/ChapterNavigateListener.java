/*
 * Moves a reader by one chapter, with the direction tied to the type code. Type 0 casts the held
 * activity to ComicReadActivity, advances its SearchRuleData to the next chapter at page 0, and
 * scrolls there. Any other type casts to NovelReadActivity, steps its NovelPageLoader back one
 * chapter and refreshes the page view. An ongoing load and reaching either end are reported by
 * toast.
 */
package app.comic.ui;

import android.view.View;

import com.welvivio.core.base.BaseActivity;
import com.qw.lvd.bean.SearchRuleData;
import com.welvivio.ui.comic.ComicReadActivity;
import com.qw.lvd.ui.novel.NovelReadActivity;
import com.qw.novel.page.PageView;
import app.reader.model.ChapterInfo;
import app.reader.model.NovelPageLoader;
import app.util.toast.ToastUtils;

public final class ChapterNavigateListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public ChapterNavigateListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ComicReadActivity activity = (ComicReadActivity) this.activity;
                // While a chapter is still loading, the click only shows a toast, so the positions
                // are not bumped in the middle of a load.
                if (activity.chapterLoading) {
                    ToastUtils.showShortToast("\u6b63\u5728\u52a0\u8f7d\u7ae0\u8282");
                } else {
                    SearchRuleData data = activity.searchRule;
                    if (data != null) {
                        // The page position is reset to 0 before the bounds check, so even a move
                        // that is undone at the last chapter leaves the page index at 0.
                        data.setChapterPos(data.getChapterPos() + 1);
                        data.setPagePos(0);
                        // Past the last index the position is clamped to it and no load starts.
                        // With 10 chapters it never ends above 9.
                        if (data.getChapterPos() >= data.getChapters().size()) {
                            ToastUtils.showShortToast("\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u7ae0");
                            data.setChapterPos(data.getChapters().size() - 1);
                        } else {
                            ToastUtils.showShortToast("\u52a0\u8f7d\u4e0b\u4e00\u7ae0");
                            activity.scrollToChapter();
                        }
                    }
                }
                return;
            }
            default: {
                NovelReadActivity activity = (NovelReadActivity) this.activity;
                NovelPageLoader pageLoader = activity.reader;
                // Without a loader nothing happens, not even a toast.
                if (pageLoader != null) {
                    boolean moved = false;
                    // Acts only when chapterPos is at least 1: the previous chapter opens. Without
                    // its pages yet an empty ChapterInfo becomes the current page.
                    if (pageLoader.chapterPos - 1 >= 0) {
                        pageLoader.curPage = pageLoader.loadPrevChapter() ? pageLoader.getPage(0) : new ChapterInfo();
                        PageView pageView = pageLoader.pageView;
                        // The page view is refreshed only after curPage has been replaced, so it
                        // draws the new page.
                        pageView.refresh();
                        moved = true;
                    }
                    // moved stays false only when chapterPos is 0 or less, and that case is
                    // reported by the toast.
                    if (!moved) {
                        ToastUtils.showShortToast("\u5df2\u5230\u8fbe\u5f00\u5934");
                    }
                }
                return;
            }
        }
    }
}
