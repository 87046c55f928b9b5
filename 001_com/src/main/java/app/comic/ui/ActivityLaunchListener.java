/*
 * Click handler shared by two list screens, with its behaviour chosen by the type code given at
 * construction. Type 0 treats the held activity as a ComicListActivity and opens
 * ComicRecordActivity. Any other type treats it as a NovelListActivity and opens
 * SearchNovelActivity. Both paths start the new screen without extras.
 */
package app.comic.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drake.serialize.intent.IntentsKt;
import com.welvivio.core.base.BaseActivity;
import com.welvivio.ui.comic.ComicListActivity;
import com.welvivio.ui.comic.ComicRecordActivity;
import com.qw.lvd.ui.novel.NovelListActivity;
import com.qw.lvd.ui.novel.SearchNovelActivity;

import java.util.Arrays;

import kotlin.Pair;

public final class ActivityLaunchListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special, and every other value takes the default
     * path.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityLaunchListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The cast is checked on each click, so a type-0 listener built with any activity
                // other than a ComicListActivity throws ClassCastException here.
                Context context = (ComicListActivity) this.activity;
                Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
                Intent intent = new Intent(context, ComicRecordActivity.class);
                // The pair array is always empty, so this step is skipped and the intent carries
                // no extras.
                if (pairs.length != 0) {
                    IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
                }
                context.startActivity(intent);
                return;
            }
            default: {
                Context context = (NovelListActivity) this.activity;
                Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
                Intent intent = new Intent(context, SearchNovelActivity.class);
                if (pairs.length != 0) {
                    IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
                }
                context.startActivity(intent);
                return;
            }
        }
    }
}
