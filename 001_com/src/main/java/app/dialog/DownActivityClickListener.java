/*
 * Runs one of two unrelated actions, chosen by kind. Kind 0 switches the settings dialog to the
 * hardware decoder: it tells the player controller if one is attached, saves the choice in
 * PlaySettings and redraws the play-mode selection. Any other kind starts DownActivity from the
 * download popup's activity. owner is cast without checks, so it must be a SettingDialog for 0 and
 * a DownLoadPopup otherwise.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.qw.lvd.ui.mine.download.DownActivity;
import com.qw.lvd.ui.player.dialog.DownLoadPopup;

import java.util.Arrays;

import kotlin.Pair;

import com.drake.serialize.intent.IntentsKt;
import app.danmu.PlaySettings;
import lifecycle.PlayerController2;

public final class DownActivityClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final androidx.lifecycle.LifecycleOwner owner;

    public DownActivityClickListener(androidx.lifecycle.LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                SettingDialog dialog = (SettingDialog) this.owner;
                PlayerController2 controller = dialog.timedOffStore;
                if (controller != null) {
                    controller.setHardwareDecoder(true);
                }
                PlaySettings.INSTANCE.setPlayerDecoder(true);
                // The selection is redrawn only after the setting is stored.
                // GameNavClickListener's kind 0 runs the same steps with false.
                dialog.updatePlayModeSelection();
                return;
            }
            default: {
                BasePopupView popup = (DownLoadPopup) this.owner;
                Context activity = popup.getActivity();
                Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
                Intent intent = new Intent(activity, DownActivity.class);
                if (pairs.length != 0) {
                    IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
                }
                activity.startActivity(intent);
                return;
            }
        }
    }
}
