/*
 * Fills the read screen once a SearchRuleData arrives. It copies the chapter list and book fields
 * into the activity's NovelBean, creates a local or online page loader when the page view has
 * none, and opens the chapter. It then attaches a chapter callback and a seek listener to that
 * loader. The bean is filled before the loader is built because the loader is constructed with
 * that bean.
 */
package app.novel;

import androidx.lifecycle.Observer;

import com.qw.lvd.bean.SearchRuleChapterData;
import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.databinding.ActivityReadNovelBinding;
import com.qw.lvd.ui.novel.NovelReadActivity;
import com.qw.lvd.ui.novel.ChapterCallback;
import com.qw.lvd.ui.novel.SeekListener;
import com.qw.novel.bean.NovelBean;
import com.qw.novel.bean.NovelTxtChapter;
import com.qw.novel.page.PageView;

import java.util.Iterator;

import app.reader.model.LocalNovelReader;
import app.reader.model.NovelPageLoader;
import app.reader.model.OnlineNovelReader;

public final class NovelDataObserver implements Observer<SearchRuleData> {

    public final NovelReadActivity activity;

    public NovelDataObserver(NovelReadActivity novelReadActivity) {
        this.activity = novelReadActivity;
    }

    @Override
    public final void onChanged(SearchRuleData obj) {
        NovelReadActivity novelReadActivity = this.activity;
        SearchRuleData searchRuleData = (SearchRuleData) obj;
        novelReadActivity.searchRule = searchRuleData;

        NovelBean novelBean = (NovelBean) novelReadActivity.defaultBean.getValue();

        // An empty chapter list in the rule leaves the bean's existing chapter list as it was,
        // neither cleared nor replaced.
        if (!searchRuleData.getChapters().isEmpty()) {
            ((NovelBean) novelReadActivity.defaultBean.getValue()).getBookChapterList().clear();
            Iterator<SearchRuleChapterData> it = searchRuleData.getChapters().iterator();
            while (it.hasNext()) {
                SearchRuleChapterData chapterData = it.next();

                NovelTxtChapter novelTxtChapter = new NovelTxtChapter();
                novelTxtChapter.bookId = searchRuleData.getBookId();
                // The chapter title is used as the id, so two chapters with the same title share
                // an id.
                novelTxtChapter.id = chapterData.getChapterTitle();
                novelTxtChapter.link = chapterData.getChapterUrl();
                novelTxtChapter.title = chapterData.getChapterTitle();
                novelTxtChapter.pos = chapterData.getPos();

                ((NovelBean) novelReadActivity.defaultBean.getValue()).getBookChapterList().add(novelTxtChapter);
            }

        }


        novelBean.setBookId(searchRuleData.getBookId());
        novelBean.setTitle(searchRuleData.getTitle());
        novelBean.setBookUrl(searchRuleData.getDetailsUrl());
        novelBean.setSourceName(searchRuleData.getSourceName());
        novelBean.setIntroduce(searchRuleData.getIntro());
        novelBean.setImg(searchRuleData.getImg());
        novelBean.setAuthor(searchRuleData.getAuthor());
        novelBean.setChapter(searchRuleData.getChapterPos());
        novelBean.setPagePos(searchRuleData.getPagePos());
        novelBean.setLocal(searchRuleData.isLocal());
        // A local book uses its details URL as its cover as well.
        if (searchRuleData.isLocal()) {
            novelBean.setCover(searchRuleData.getDetailsUrl());
        }

        ActivityReadNovelBinding binding = novelReadActivity.getBinding();

        binding.setProgressText(searchRuleData.getTitle());

        PageView pageView = binding.readPage;

        NovelBean readerBean = (NovelBean) novelReadActivity.defaultBean.getValue();

        // the page view creates its loader lazily, local or online depending on the book
        NovelPageLoader loader = pageView.pageLoader;
        if (loader == null) {
            if (readerBean.isLocal()) {
                pageView.pageLoader = new LocalNovelReader(pageView, readerBean);
            } else {
                pageView.pageLoader = new OnlineNovelReader(pageView, readerBean);
            }

            int width = pageView.viewWidth;
            // Display sizing is passed to the new loader only when at least one view dimension is
            // non-zero.
            if (width != 0 || pageView.viewHeight != 0) {

                pageView.pageLoader.prepareDisplay(width, pageView.viewHeight);
            }


            loader = pageView.pageLoader;
        }


        novelReadActivity.reader = loader;

        if (loader != null) {
            loader.openChapter();
        }

        NovelPageLoader reader = novelReadActivity.reader;
        if (reader != null) {
            ChapterCallback chapterCallback = new ChapterCallback(binding, reader, searchRuleData, novelReadActivity);
            reader.callback = chapterCallback;
            // When the chapter list was ready before the callback was set, the callback is called
            // at once so it still receives the list.
            if (reader.chapterListReady) {
                chapterCallback.onChapterListLoaded(reader.chapters);
            }

            // The seek bar is bound to this reader, so dragging it acts on the loader just opened.
            binding.seekBar.setOnSeekBarChangeListener(new SeekListener(binding, reader));

        }


    }
}
