/*
 * Runs one of two actions, chosen by kind. Kind 0 switches the settings dialog to software
 * decoding, the opposite of DownActivityClickListener's kind 0. Any other value opens GameActivity
 * from the find screen. The single fragment field is cast to SettingDialog or FindFragment by kind
 * without checks.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.find.FindFragment;
import com.qw.lvd.ui.game.GameActivity;

import java.util.Arrays;

import kotlin.Pair;

import com.drake.serialize.intent.IntentsKt;
import app.danmu.PlaySettings;
import lifecycle.PlayerController2;

public final class GameNavClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public GameNavClickListener(androidx.fragment.app.Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                SettingDialog dialog = (SettingDialog) this.fragment;
                PlayerController2 controller = dialog.timedOffStore;
                if (controller != null) {
                    // The controller may be absent, but the stored PlaySettings choice and the
                    // redrawn play-mode selection are updated either way.
                    controller.setHardwareDecoder(false);
                }
                PlaySettings.INSTANCE.setPlayerDecoder(false);
                dialog.updatePlayModeSelection();
                return;
            }
            default: {
                Fragment fragment = (FindFragment) this.fragment;
                Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
                // The intent targets GameActivity only when the fragment has a context. Without
                // one, a blank Intent is passed to startActivity instead.
                Context context = fragment.getContext();
                Intent intent;
                if (context != null) {
                    Pair[] extras = Arrays.copyOf(pairs, pairs.length);
                    intent = new Intent(context, GameActivity.class);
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
