/*
 * Click handler shared by two screens and chosen by mode. Mode 0 switches the player behind a
 * SettingDialog to screen scale type 1 and refreshes the dialog's aspect-ratio controls. Any other
 * mode opens VideoRecordActivity from a HomeFragment. The fragment field is cast to the type its
 * mode expects, so a mismatched pair fails with ClassCastException on click.
 */
package app.dialog;

import android.view.View;

import app.danmu.PlaySettings;
import com.drake.serialize.intent.IntentsKt;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.home.HomeFragment;
import com.qw.lvd.ui.mine.record.VideoRecordActivity;
import lifecycle.PlayerController2;

import java.util.Arrays;

import kotlin.Pair;

public final class RecordNavClickListener implements View.OnClickListener {
    public final int mode;
    public final androidx.fragment.app.Fragment fragment;

    public RecordNavClickListener(androidx.fragment.app.Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultPosition;
        int defaultId;
        switch (this.mode) {
            case 0:
                defaultId = SettingDialog.DEFAULT_INDEX;
                SettingDialog settingDialog = (SettingDialog) this.fragment;
                Intrinsics.checkNotNullParameter(settingDialog, "this$0");
                // A missing controller skips only the live player update; PlaySettings is still
                // written and the dialog still refreshed.
                PlayerController2 playerController2 = settingDialog.timedOffStore;
                if (playerController2 != null) {
                    playerController2.setScreenScaleType(1);
                }
                PlaySettings.INSTANCE.setPlayerScreen(1);
                settingDialog.updateAspectRatio();
                return;
            default:
                defaultPosition = HomeFragment.DEFAULT_POSITION;
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The pair array is always empty, so (0 == 0 ? 1 : 0) ^ 1 evaluates to 0 and
                // putExtras never runs; the intent carries no extras.
                Pair[] pairs2 = {};
                android.content.Intent intent;
                android.content.Context context = homeFragment.getContext();
                if (context != null) {
                    Pair[] pairs3 = (Pair[]) Arrays.copyOf(pairs2, pairs2.length);
                    intent = new android.content.Intent(context, VideoRecordActivity.class);
                    if (((pairs3.length == 0 ? 1 : 0) ^ 1) != 0) {
                        IntentsKt.putExtras(intent, (Pair[]) Arrays.copyOf(pairs3, pairs3.length));
                    }
                } else {
                    // If the fragment has no context, an empty Intent with no target class is
                    // started instead.
                    intent = new android.content.Intent();
                }
                homeFragment.startActivity(intent);
                return;
        }
    }
}
