/*
 * Click handler keyed by the type code. Type 0 opens SearchComicActivity from the held
 * ComicListActivity, and any other type finishes the held NovelListActivity. The activity is cast
 * on each click, so a type that does not match the activity passed in throws ClassCastException.
 */
package app.comic.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drake.serialize.intent.IntentsKt;
import com.welvivio.core.base.BaseActivity;
import com.welvivio.ui.comic.ComicListActivity;
import com.welvivio.ui.comic.SearchComicActivity;
import com.qw.lvd.ui.novel.NovelListActivity;

import java.util.Arrays;

import kotlin.Pair;

public final class SearchNavListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public SearchNavListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Context context = (ComicListActivity) this.activity;
                // The pair array is always empty, so putExtras is skipped and the search screen
                // receives no extras.
                Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
                Intent intent = new Intent(context, SearchComicActivity.class);
                if (pairs.length != 0) {
                    IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
                }
                context.startActivity(intent);
                return;
            }
            default: {
                Activity activity = (NovelListActivity) this.activity;
                activity.finish();
                return;
            }
        }
    }
}
