/*
 * Click handler shared by two screens and chosen by mode. Mode 0 switches the player behind a
 * SettingDialog to screen scale type 2 and refreshes the dialog's aspect-ratio controls. Any other
 * mode opens DownActivity from a HomeFragment. The fragment field is cast to the type its mode
 * expects, so a mismatched pair fails with ClassCastException on click.
 */
package app.dialog;

import android.view.View;

import app.danmu.PlaySettings;
import com.drake.serialize.intent.IntentsKt;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.home.HomeFragment;
import com.qw.lvd.ui.mine.download.DownActivity;
import lifecycle.PlayerController2;

import java.util.Arrays;

import kotlin.Pair;

public final class DownloadNavClickListener implements View.OnClickListener {
    public final int mode;
    public final androidx.fragment.app.Fragment fragment;

    public DownloadNavClickListener(androidx.fragment.app.Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int position;
        int defaultIndex;
        switch (this.mode) {
            case 0:
                defaultIndex = SettingDialog.DEFAULT_INDEX;
                SettingDialog dialog = (SettingDialog) this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The controller may be null; in that case the scale type is still written to
                // PlaySettings and the dialog is still refreshed.
                PlayerController2 timedOffStore = dialog.timedOffStore;
                if (timedOffStore != null) {
                    timedOffStore.setScreenScaleType(2);
                }
                PlaySettings.INSTANCE.setPlayerScreen(2);
                dialog.updateAspectRatio();
                return;
            default:
                position = HomeFragment.DEFAULT_POSITION;
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // No extras are passed: with zero pairs the test (0 == 0 ? 1 : 0) ^ 1 gives 1 ^ 1
                // = 0, so putExtras is skipped.
                Pair[] pairs2 = {};
                android.content.Intent intent;
                android.content.Context aContext = homeFragment.getContext();
                if (aContext != null) {
                    Pair[] pairs3 = (Pair[]) Arrays.copyOf(pairs2, pairs2.length);
                    intent = new android.content.Intent(aContext, DownActivity.class);
                    if (((pairs3.length == 0 ? 1 : 0) ^ 1) != 0) {
                        IntentsKt.putExtras(intent, (Pair[]) Arrays.copyOf(pairs3, pairs3.length));
                    }
                } else {
                    // Without an attached context, an empty Intent is started instead of one aimed
                    // at DownActivity.
                    intent = new android.content.Intent();
                }
                homeFragment.startActivity(intent);
                return;
        }
    }
}
