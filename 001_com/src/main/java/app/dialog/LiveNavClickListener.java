/*
 * Kind 0 picks the 30-minute timed-off option in the settings dialog, and any other kind opens
 * LiveActivity from the find screen. fragment is cast to SettingDialog or FindFragment by kind, so
 * it must hold the matching type.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.find.FindFragment;
import com.qw.lvd.ui.live.LiveActivity;

import java.util.Arrays;

import kotlin.Pair;

import com.drake.serialize.intent.IntentsKt;
import app.danmu.PlaySettings;

public final class LiveNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public LiveNavClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingDialog dialog = (SettingDialog) this.fragment;
                PlaySettings.startTime = 30L;
                dialog.updateTimeOffSelection();
                // 1800000 is 30 × 60000, the same minutes-to-milliseconds step used by the 60- and
                // 90-minute options. It is stored before restartCountdown is called.
                dialog.timedOff = 1800000L;
                dialog.restartCountdown();
                return;
            }
            default: {
                Fragment fragment = (FindFragment) this.fragment;
                Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
                Context context = fragment.getContext();
                Intent intent;
                // Without a context, the intent has no LiveActivity target.
                if (context != null) {
                    Pair[] extras = Arrays.copyOf(pairs, pairs.length);
                    intent = new Intent(context, LiveActivity.class);
                    if (extras.length != 0) {
                        IntentsKt.putExtras(intent, Arrays.copyOf(extras, extras.length));
                    }
                } else {
                    intent = new Intent();
                }
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
