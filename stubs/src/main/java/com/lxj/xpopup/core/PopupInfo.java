// Stand-in for XPopup's PopupInfo: the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true, isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true, hasStatusBar = true, hasNavigationBar = true;
    public Boolean isDestroyOnDismiss = false, isRequestFocus = true, enableDrag = true, isLightStatusBar = false;
    public PopupPosition popupPosition = null;
    public View atView;
    public int maxWidth, maxHeight, navigationBarColor;
}
