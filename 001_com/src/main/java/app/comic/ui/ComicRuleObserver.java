/*
 * Reacts to each search rule delivered to the comic reader. It stores the rule on the activity,
 * shows the rule's title as progress text and puts the comic state layout into loading with a
 * refresh handler bound to that rule. It then starts observing the view model's chapter data with
 * a callback that holds the binding and the rule.
 */
package app.comic.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.drake.statelayout.StateLayout;
import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.databinding.ActivityReadComicBinding;
import com.welvivio.ui.comic.ComicReadActivity;
import com.welvivio.ui.comic.SearchRuleViewModel;

public final class ComicRuleObserver implements Observer<SearchRuleData> {
    public final ComicReadActivity activity;

    public ComicRuleObserver(ComicReadActivity comicReadActivity) {
        activity = comicReadActivity;
    }

    @Override
    public final void onChanged(SearchRuleData obj) {
        final ComicReadActivity comicActivity = this.activity;
        SearchRuleData it = (SearchRuleData) obj;
        // The rule is kept on the activity, where ReadNavClickListener reads it and advances its
        // chapter position.
        comicActivity.searchRule = it;
        final ActivityReadComicBinding binding = (ActivityReadComicBinding) comicActivity.getBinding();
        binding.setProgressText(it.getTitle());
        StateLayout stateComic = binding.stateComic;
        ComicReadActivity.RefreshLoader handler = new ComicReadActivity.RefreshLoader(comicActivity, it);

        // The handler is registered before the loading call, so it is already in place when
        // loading starts.
        stateComic.onRefresh(handler);
        stateComic.showLoading(null, false, true);
        LiveData currentChapter = comicActivity.getViewModel().getChapterLiveData();
        // Each delivered rule adds one more lifecycle-bound observer, which LiveData keeps until
        // the activity is destroyed.
        currentChapter.observe(comicActivity, new ComicReadActivity.ObserverAdapter(new ComicReadActivity.ChapterLoadCallback(comicActivity, binding, it)));
    }
}
