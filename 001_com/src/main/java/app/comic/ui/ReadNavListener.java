/*
 * Click handler whose action depends on kind: for kind 0 it closes the comic reader, and for any
 * other kind it opens NovelActivity from the novel list screen.
 */
package app.comic.ui;

import android.content.Intent;
import android.view.View;

import com.drake.serialize.intent.IntentsKt;
import com.welvivio.core.base.BaseActivity;
import com.welvivio.ui.comic.ComicReadActivity;
import com.qw.lvd.ui.novel.NovelActivity;
import com.qw.lvd.ui.novel.NovelListActivity;

import java.util.Arrays;

import kotlin.Pair;

public final class ReadNavListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        // The activity passed in must match the kind, since each branch casts it to one concrete
        // activity type.
        switch (this.kind) {
            case 0:
                ComicReadActivity activity = (ComicReadActivity) this.activity;
                activity.finish();
                break;
            default:
                NovelListActivity activity2 = (NovelListActivity) this.activity;
                // The extras array is always empty, so the check below skips putExtras and
                // NovelActivity starts with a bare intent.
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(activity2, NovelActivity.class);
                boolean empty = (pairs.length == 0) ? true : false;
                if (!empty) IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
                activity2.startActivity(intent);
        }
    }

    public ReadNavListener(BaseActivity activity, int kind) { this.kind = kind; this.activity = activity; }
}
