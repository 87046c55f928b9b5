/*
 * Turns the proxy on from the settings dialog. The dialog's controller is told if it is present,
 * the flag is saved in PlaySettings, and then the dialog redraws its proxy view to match.
 */
package app.dialog;

import android.view.View;

import com.welvivio.vd.ui.weight.dialog.SettingDialog;

import app.danmu.PlaySettings;
import lifecycle.PlayerController2;

public final class ProxyEnableClickListener2 implements View.OnClickListener {
    public final SettingDialog dialog;

    public ProxyEnableClickListener2(SettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerController2 controller = this.dialog.controller;
        if (controller != null) {
            controller.setEnableProxy(true);
        }
        PlaySettings.setProxyEnabled(true);
        this.dialog.updateProxyView();
    }
}
