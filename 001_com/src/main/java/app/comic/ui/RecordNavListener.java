/*
 * Click handler that opens another screen from a list screen. For kind 0 it goes from the comic
 * list to the comic record screen. For any other kind it goes from the novel list to novel search.
 * No extras are sent in either case.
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

public final class RecordNavListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        // For kind 0 the activity must be a ComicListActivity, and otherwise a NovelListActivity,
        // or the cast fails when the view is clicked.
        switch (this.kind) {
            case 0:
                ComicListActivity activity = (ComicListActivity) this.activity;
                // With an empty pairs array, putExtras is skipped and the intent carries only its
                // target class.
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent((Context) activity, ComicRecordActivity.class);
                boolean empty = (pairs.length == 0);
                if (!empty) IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
                activity.startActivity(intent);
                break;
            default:
                NovelListActivity activity2 = (NovelListActivity) this.activity;
                // Same empty-extras path as kind 0; only the source and target screens differ.
                Pair[] pairs2 = new Pair[0];
                Intent intent2 = new Intent((Context) activity2, SearchNovelActivity.class);
                boolean empty2 = (pairs2.length == 0);
                if (!empty2) IntentsKt.putExtras(intent2, Arrays.copyOf(pairs2, pairs2.length));
                activity2.startActivity(intent2);
        }
    }

    public RecordNavListener(BaseActivity activity, int kind) { this.kind = kind; this.activity = activity; }
}
