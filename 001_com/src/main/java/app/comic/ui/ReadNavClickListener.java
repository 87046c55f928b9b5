/*
 * Handles a reader navigation tap in one of two modes chosen at construction. For the comic reader
 * it moves the activity's search rule to the next chapter and scrolls there. For the novel reader
 * it steps the page loader back one chapter and redraws. Both branches cast the held activity, so
 * the kind and the activity type must match or a ClassCastException follows.
 */
package app.comic.ui;

import android.view.View;

import com.welvivio.core.base.BaseActivity;
import com.qw.lvd.bean.SearchRuleData;
import com.welvivio.ui.comic.ComicReadActivity;
import com.qw.lvd.ui.novel.NovelReadActivity;
import com.qw.novel.page.PageView;
import app.reader.model.NovelPageLoader;
import app.reader.model.ChapterInfo;
import app.util.toast.ToastUtils;

public final class ReadNavClickListener implements View.OnClickListener {
    // 0: comic reader, otherwise novel reader
    public final int kind;
    /**
     * Must be a ComicReadActivity when kind is 0 and a NovelReadActivity otherwise.
     */
    public final BaseActivity activity;

    public ReadNavClickListener(BaseActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        boolean moved = false;
        switch (kind) {
            case 0: {
                final ComicReadActivity comicActivity = (ComicReadActivity) activity;
                // While a chapter is loading, a tap only shows a toast and leaves every position
                // unchanged.
                if (comicActivity.chapterLoading)
                    ToastUtils.showShortToast("正在加载章节");
                else {
                    SearchRuleData searchRule = comicActivity.searchRule;
                    // Before any rule has been stored on the activity, a tap does nothing.
                    if (searchRule != null) {
                        // The position is advanced before the bounds check. Passing the last
                        // index clamps it there without scrolling. With 5 chapters, position 3
                        // becomes 4 and loads; from 4 the toast shows and it stays at 4.
                        int nextChapter = searchRule.getChapterPos() + 1;
                        searchRule.setChapterPos(nextChapter);
                        // The page position resets to 0 even when the clamp below keeps the reader
                        // on the last chapter.
                        searchRule.setPagePos(0);

                        if (searchRule.getChapterPos() >= searchRule.getChapters().size()) {
                            ToastUtils.showShortToast("已经是最后一章");
                            searchRule.setChapterPos(searchRule.getChapters().size() - 1);
                        } else {
                            ToastUtils.showShortToast("加载下一章");
                            // Reached only when the advanced index is inside the chapter list.
                            comicActivity.scrollToChapter(true);
                        }
                    }
                }

                break;
            }
            default: {
                final NovelReadActivity novelActivity = (NovelReadActivity) activity;

                NovelPageLoader pageLoader = novelActivity.reader;
                if (pageLoader != null) {
                    // A previous chapter exists only when the index is at least 1. At chapter 0
                    // the check fails, moved stays false and the start-of-book toast shows.
                    if (pageLoader.chapterPos - 1 >= 0) {
                        // The previous chapter opens; before its pages are ready, an empty
                        // PageProgress is used in place of page 0.
                        pageLoader.curPage = pageLoader.loadPrevChapter() ? pageLoader.getPage(0) : new ChapterInfo();
                        // The page view is redrawn after curPage is replaced, so it shows the new
                        // chapter's page.
                        PageView pageView = pageLoader.pageView;
                        pageView.refresh();
                        moved = true;
                    }
                    // With no page loader, neither the move nor the toast happens.
                    if (!moved) {
                        ToastUtils.showShortToast("已到达开头");
                    }
                }

                break;
            }
        }

    }
}
