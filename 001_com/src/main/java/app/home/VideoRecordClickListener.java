/*
 * Reopens a watched video from the home screen's history. A tap builds an intent for the player
 * activity that carries the record's video id under "vodId", then starts it from the fragment. If
 * the fragment has no context, a bare Intent with no target and no extras is started instead.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qw.lvd.bean.VideoRecordBean;
import com.qw.lvd.ui.home.HomeFragment;
import com.qw.lvd.ui.player.PlayerActivity;

import java.util.Arrays;

import com.drake.serialize.intent.IntentsKt;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class VideoRecordClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public final VideoRecordBean videoRecord;

    public VideoRecordClickListener(HomeFragment fragment, VideoRecordBean videoRecord) {
        this.fragment = fragment;
        this.videoRecord = videoRecord;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment _this = this.fragment;

        Pair[] pairs = new Pair[1];
        // The id is read at tap time, so the record passed to the constructor is used as it stands
        // then.
        Pair pair = TuplesKt.to("vodId", this.videoRecord.getVideoId());
        pairs[0] = pair;

        Pair[] pairs1 = Arrays.copyOf(pairs, 1);
        Context context = _this.getContext();
        Intent intent;
        if (context != null) {
            Pair[] pairs2 = Arrays.copyOf(pairs1, pairs1.length);
            intent = new Intent(context, PlayerActivity.class);
            // One pair is always present, so flag is false and the extras are always put.
            boolean flag = pairs2.length == 0;
            boolean flag1 = true;
            if (flag ^ flag1) {
                IntentsKt.putExtras(intent, (Pair[]) Arrays.copyOf(pairs2, pairs2.length));
            }
        } else {
            intent = new Intent();
        }

        _this.startActivity(intent);
    }
}
