// Stand-in for XPopup's XPopup.Builder: collects PopupInfo options and hands them to a custom popup.
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /**
         * The context is ignored in this stub, unlike XPopup's Builder, which keeps it.
         */
        public Builder(Context context) {}

        public Builder enableDrag(boolean enable) { popupInfo.enableDrag = enable; return this; }
        public Builder maxHeight(int maxHeight) { popupInfo.maxHeight = maxHeight; return this; }
        public Builder dismissOnTouchOutside(Boolean b) { popupInfo.isDismissOnTouchOutside = b; return this; }
        public Builder dismissOnBackPressed(Boolean b) { popupInfo.isDismissOnBackPressed = b; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
