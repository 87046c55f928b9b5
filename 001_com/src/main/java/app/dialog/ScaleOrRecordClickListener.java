/*
 * Serves two screens by mode: 0 sets aspect-ratio type 1 on a SettingDialog, and any other value
 * opens VideoRecordActivity from a HomeFragment. Each branch casts the stored fragment to the type
 * it needs, so the mode and the fragment's real type must agree. Type 1 is written to the optional
 * store first and to PlaySettings second, and the display is refreshed only after both writes.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.danmu.PlaySettings;
import com.drake.serialize.intent.IntentsKt;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.home.HomeFragment;
import com.qw.lvd.ui.mine.record.VideoRecordActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * 播放器纵横比监听
 */
public final class ScaleOrRecordClickListener implements View.OnClickListener {

    public final int mode;
    public final Fragment fragment;

    public ScaleOrRecordClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case(0x00): {
                SettingDialog dialog = (SettingDialog) fragment;
                int _DEFAULT_INDEX = SettingDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (dialog.timedOffStore != null) {
                    dialog.timedOffStore.setScreenScaleType(1);
                }
                PlaySettings.INSTANCE.setPlayerScreen(1);
                dialog.updateAspectRatio();
                break;
            }
            default: {
                Fragment fragment = (HomeFragment) this.fragment;
                int _DEFAULT_POSITION = HomeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // No extras are supplied, so extras.length is 0 and putExtras is never reached.
                Pair[] args = {};
                Context context = fragment.getContext();
                Intent intent;
                // When getContext returns null, a bare Intent with no component is built instead,
                // and startActivity still receives it.
                if (context != null) {
                    Pair[] extras = Arrays.copyOf(args, args.length);
                    intent = new Intent(context, VideoRecordActivity.class);
                    if (extras.length != 0) {
                        IntentsKt.putExtras(intent, Arrays.copyOf(extras, extras.length));
                    }
                } else {
                    intent = new Intent();
                }
                fragment.startActivity(intent);
                break;
            }

        }
    }
}
