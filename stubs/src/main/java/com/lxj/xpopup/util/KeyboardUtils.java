// Stand-in for XPopup's KeyboardUtils: shows and hides the soft keyboard for a view.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    private static InputMethodManager imm(View v) { return (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE); }

    public static void showSoftInput(View view) {
        view.requestFocus();
        imm(view).showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) { imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0); }
}
