/*
 * Loads each SearchRuleData delivered to this observer into the reading activity. It stores the
 * rule, rebuilds the chapter list and metadata of the NovelBean held in defaultBean, then gets the
 * PageView's page loader and opens the chapter. That NovelBean is the state shared with the
 * activity and the loader, and a new loader is built from it only when the view has none yet.
 * After opening, a ChapterCallback and a SeekListener connect the loader back to the activity's
 * views.
 */
package app.novel;

import androidx.lifecycle.Observer;

import com.welvivio.core.base.BaseActivity;
import com.qw.lvd.bean.SearchRuleChapterData;
import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.databinding.ActivityReadNovelBinding;
import com.qw.lvd.ui.novel.NovelReadActivity;
import com.qw.novel.bean.NovelBean;
import com.qw.novel.bean.NovelTxtChapter;
import com.qw.novel.page.PageView;

import app.reader.model.LocalNovelReader;
import app.reader.model.NovelPageLoader;
import app.reader.model.OnlineNovelReader;

public final class ChapterDataObserver implements Observer {
    public final NovelReadActivity activity;

    public ChapterDataObserver(NovelReadActivity novelReadActivity) {
        activity = novelReadActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        final NovelReadActivity novelReadActivity = activity;
        SearchRuleData it = (SearchRuleData) obj;
        int n = NovelReadActivity.DEFAULT_MODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(novelReadActivity, "this$0");
        novelReadActivity.searchRule = it;
        NovelBean novelBean = (NovelBean) novelReadActivity.defaultBean.getValue();
        // With an empty chapter list, the existing chapters are kept rather than cleared, while
        // the metadata below is still overwritten.
        if (!it.getChapters().isEmpty()) {
            ((NovelBean) novelReadActivity.defaultBean.getValue()).getBookChapterList().clear();
            for (SearchRuleChapterData data : it.getChapters()) {
                NovelTxtChapter novelTxtChapter = new NovelTxtChapter();
                novelTxtChapter.bookId = it.getBookId();
                // The chapter title serves as both the id and the title.
                novelTxtChapter.id = data.getChapterTitle();
                novelTxtChapter.link = data.getChapterUrl();
                novelTxtChapter.title = data.getChapterTitle();
                novelTxtChapter.pos = data.getPos();
                ((NovelBean) novelReadActivity.defaultBean.getValue()).getBookChapterList().add(novelTxtChapter);
            }
        }
        novelBean.setBookId(it.getBookId());
        novelBean.setTitle(it.getTitle());
        novelBean.setBookUrl(it.getDetailsUrl());
        novelBean.setSourceName(it.getSourceName());
        novelBean.setIntroduce(it.getIntro());
        novelBean.setImg(it.getImg());
        novelBean.setAuthor(it.getAuthor());
        novelBean.setChapter(it.getChapterPos());
        novelBean.setPagePos(it.getPagePos());
        novelBean.setLocal(it.isLocal());
        // For local books the details URL is also used as the cover.
        if (it.isLocal()) {
            novelBean.setCover(it.getDetailsUrl());
        }
        final ActivityReadNovelBinding binding = (ActivityReadNovelBinding) ((BaseActivity) novelReadActivity).getBinding();
        binding.setProgressText(it.getTitle());
        final PageView pageView = binding.readPage;
        final NovelBean value = (NovelBean) novelReadActivity.defaultBean.getValue();
        // Reuse the view's page loader, creating a local or online one on first use
        NovelPageLoader novelPageLoader;
        // An existing loader is kept even if the book's local flag now differs, so the choice
        // between local and online is made only once per PageView.
        if ((novelPageLoader = pageView.pageLoader) == null) {
            if (value.isLocal()) {
                novelPageLoader = (pageView.pageLoader = (NovelPageLoader)new LocalNovelReader(pageView, value));
            } else {
                novelPageLoader = (pageView.pageLoader = (NovelPageLoader)new OnlineNovelReader(pageView, value));
            }
            final int width = pageView.viewWidth;
            // Display preparation is skipped while the view has no size: width 0 and height 0
            // means no prepareDisplay call here.
            if (width != 0 || pageView.viewHeight != 0) {
                novelPageLoader.prepareDisplay(width, pageView.viewHeight);
            }
            // Reads the loader back from the view so the local variable matches the field the view
            // holds.
            novelPageLoader = pageView.pageLoader;
        }
        novelReadActivity.reader = novelPageLoader;
        if (novelPageLoader != null) {
            novelPageLoader.openChapter();
        }
        final NovelPageLoader reader = novelReadActivity.reader;
        if (reader != null) {
            NovelReadActivity.ChapterCallback callback = new NovelReadActivity.ChapterCallback(binding, reader, it, novelReadActivity);
            reader.callback = callback;
            // If the loader finished loading its chapter list before this callback was attached,
            // the callback is invoked now so that result is not missed.
            if (reader.chapterListReady) {
                callback.onChapterListLoaded(reader.chapters);
            }
            binding.seekBar.setOnSeekBarChangeListener(new NovelReadActivity.SeekListener(binding, reader));
        }
    }
}
