/*
 * Starts reading from the novel details screen. If the book has chapters, it adds the book to the
 * shelf, posts its SearchRuleData on LiveEventBus and opens NovelReadActivity; otherwise it shows
 * a toast.
 */
package app.novel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.ui.novel.NovelDetailsActivity;
import com.qw.lvd.ui.novel.NovelReadActivity;

import java.util.Arrays;

import kotlin.Pair;
import app.util.toast.ToastUtils;

public final class ReadChapterClickListener implements View.OnClickListener {
    public final NovelDetailsActivity activity;

    public ReadChapterClickListener(NovelDetailsActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NovelDetailsActivity activity = this.activity;
        kotlin.reflect.KProperty[] propertyArray = NovelDetailsActivity.PROPERTIES;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // The shelf is updated only when there is something to read.
        if (!activity.getData3().getChapters().isEmpty()) {
            activity.addToShelf();
            // The book data reaches the reading screen through this bus post, not through the
            // intent, which carries no extras.
            LiveEventBus.get(SearchRuleData.class).post(activity.getData3());
            Pair[] arrayOfPair = new Pair[0];
            Intent intent = new Intent((Context)activity, NovelReadActivity.class);
            if (arrayOfPair.length != 0) {
                com.drake.serialize.intent.IntentsKt.putExtras(intent, Arrays.copyOf(arrayOfPair, arrayOfPair.length));
            }
            ((Context)activity).startActivity(intent);
        } else {
            ToastUtils.showShortToast("暂无章节");
        }
    }
}
