/*
 * Starts reading from the details screen. When the book has chapters, it adds the book to the
 * shelf, posts the book data on LiveEventBus under SearchRuleData, and opens NovelReadActivity.
 * Without chapters it shows a "no chapters" toast.
 */
package app.novel;

import android.content.Intent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.ui.novel.NovelDetailsActivity;
import com.qw.lvd.ui.novel.NovelReadActivity;

import java.util.Arrays;

import app.util.toast.ToastUtils;
import com.drake.serialize.intent.IntentsKt;
import kotlin.Pair;

public final class ReadChapterClickListener implements View.OnClickListener {

    public final NovelDetailsActivity activity;

    public ReadChapterClickListener(NovelDetailsActivity novelDetailsActivity) {
        this.activity = novelDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        NovelDetailsActivity novelDetailsActivity = this.activity;
        if (!novelDetailsActivity.getData().getChapters().isEmpty()) {
            novelDetailsActivity.addToShelf();
            // The book reaches the reading screen through the event bus rather than the intent,
            // which carries no extras.
            LiveEventBus.get(SearchRuleData.class).post(novelDetailsActivity.getData());
            Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
            Intent intent = new Intent(novelDetailsActivity, NovelReadActivity.class);
            if (!(pairs.length == 0)) {
                IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
            }
            novelDetailsActivity.startActivity(intent);
        } else {
            ToastUtils.showShortToast("暂无章节");
        }
    }
}
