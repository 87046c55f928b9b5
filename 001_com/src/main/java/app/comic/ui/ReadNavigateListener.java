/*
 * Click handler for two screens, keyed by the type code. Type 0 closes the ComicReadActivity it
 * holds, and any other type opens NovelActivity from the NovelListActivity it holds. The held
 * activity is cast on each click, so a mismatch between type and activity throws
 * ClassCastException.
 */
package app.comic.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drake.serialize.intent.IntentsKt;
import com.welvivio.core.base.BaseActivity;
import com.welvivio.ui.comic.ComicReadActivity;
import com.qw.lvd.ui.novel.NovelActivity;
import com.qw.lvd.ui.novel.NovelListActivity;

import java.util.Arrays;

import kotlin.Pair;

public final class ReadNavigateListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public ReadNavigateListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Activity activity = (ComicReadActivity) this.activity;
                activity.finish();
                return;
            }
            default: {
                Context context = (NovelListActivity) this.activity;
                // The pair array is empty, so the extras step never runs and NovelActivity starts
                // with a bare intent.
                Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
                Intent intent = new Intent(context, NovelActivity.class);
                if (pairs.length != 0) {
                    IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
                }
                context.startActivity(intent);
                return;
            }
        }
    }
}
