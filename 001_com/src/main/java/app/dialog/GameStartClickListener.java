/*
 * Handles a click by mode, on a fragment that must match the type the branch casts to. Mode 0
 * switches a settings dialog to software decoding, both on its live player controller when one
 * exists and in the persisted play settings, then refreshes the play-mode selection. Any other
 * mode launches the game screen from the find fragment.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.danmu.PlaySettings;
import com.drake.serialize.intent.IntentsKt;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.find.FindFragment;
import com.qw.lvd.ui.game.GameActivity;
import lifecycle.PlayerController2;

import java.util.Arrays;

import kotlin.Pair;

public final class GameStartClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    public GameStartClickListener(Fragment fragment, int id) {
        this.mode = id;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SettingDialog settingDialog = (SettingDialog) this.fragment;
                PlayerController2 timedOffStore = settingDialog.timedOffStore;
                // The controller can be null, and then only the stored setting changes.
                if (timedOffStore != null) {
                    timedOffStore.setHardwareDecoder(false);
                }
                // stores the new value through the property delegate
                PlaySettings.INSTANCE.setPlayerDecoder(false);
                settingDialog.updatePlayModeSelection();
                return;
            default:
                FindFragment findFragment = (FindFragment) this.fragment;
                // With this empty pair array, i3 ends as 1 and the extras call is skipped.
                Pair[] pairArr = new Pair[0];
                int i3 = 0;
                Intent intent;
                Context context = findFragment.getContext();
                if (context != null) {
                    Pair[] pairArr2 = (Pair[]) Arrays.copyOf(pairArr, pairArr.length);
                    intent = new Intent(context, GameActivity.class);
                    if (pairArr2.length == 0) {
                        i3 = 1;
                    }
                    if ((i3 ^ 1) != 0) {
                        IntentsKt.putExtras(intent, (Pair[]) Arrays.copyOf(pairArr2, pairArr2.length));
                    }
                } else {
                    // A null context yields an empty Intent with no target activity.
                    intent = new Intent();
                }
                findFragment.startActivity(intent);
                return;
        }
    }
}
