/*
 * Turns the proxy on for the dialog's current player controller when it has one, saves the same
 * choice in play settings, and refreshes the dialog's proxy display.
 */
package app.dialog;

import android.view.View;

import app.danmu.PlaySettings;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import lifecycle.PlayerController2;

public final class ProxyEnableClickListener implements View.OnClickListener {
    public final SettingDialog dialog;

    public ProxyEnableClickListener(SettingDialog settingDialog) {
        this.dialog = settingDialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerController2 timedOffStore;
        SettingDialog settingDialog = this.dialog;
        timedOffStore = settingDialog.timedOffStore;
        if (timedOffStore != null) {
            timedOffStore.setEnableProxy(true);
        }
        // The setting is saved even when no controller exists.
        PlaySettings.INSTANCE.setEnableProxy(true);
        settingDialog.updateProxyState();
    }
}
