/*
 * Shows a confirmation popup when clicked. The history is not cleared here: the deletion is left
 * to ClearHistoryConfirmListener, which the popup calls only when the user confirms.
 */
package app.search;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.qw.lvd.ui.search.SearchActivity;

import com.lxj.xpopup.core.PopupInfo;

public final class ClearHistoryClickListener2 implements View.OnClickListener {
    public final SearchActivity activity;
    public final BindingAdapter adapter;

    public ClearHistoryClickListener2(BindingAdapter bindingAdapter, SearchActivity searchActivity) {
        this.activity = searchActivity;
        this.adapter = bindingAdapter;
    }

    @Override
    public final void onClick(View view) {
        PopupInfo popupInfo = new PopupInfo();
        // Gets the same adapter and activity so that it can refresh this list after deleting.
        ClearHistoryConfirmListener confirmListener = new ClearHistoryConfirmListener(adapter, activity);
        // Asks before clearing the search history
        ConfirmPopupView popup = new ConfirmPopupView(activity);
        popup.title = "";
        popup.content = "\u662f\u5426\u6e05\u7a7a\u641c\u7d22\u8bb0\u5f55";
        popup.hint = null;
        popup.cancelText = null;
        popup.confirmText = null;
        popup.cancelListener = null;
        popup.confirmListener = confirmListener;
        // The cancel button stays visible, so the user can close the popup without clearing
        // anything.
        popup.isHideCancel = false;
        popup.popupInfo = popupInfo;
        popup.show();
    }
}
