/*
 * Asks for confirmation before clearing search history. Each click builds and shows a new
 * ConfirmPopupView with the question as its content. Its confirm button runs a
 * ClearHistoryConfirmCallback holding the same adapter and activity, which deletes the stored
 * entries and rebuilds the list. No cancel listener is set.
 */
package app.search;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.qw.lvd.ui.search.SearchActivity;

/**
 * 清空按钮的点击监听
 */
public final class ClearHistoryClickListener
        implements View.OnClickListener {
    /**
     * SearchActivity
     */
    public final SearchActivity activity;
    public final BindingAdapter adapter;

    /**
     * 构造器
     */
    public ClearHistoryClickListener(final BindingAdapter adapter,
                                     final SearchActivity activity) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        SearchActivity activity = this.activity;
        BindingAdapter adapter = this.adapter;
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        ClearHistoryConfirmCallback confirmCallback = new ClearHistoryConfirmCallback(adapter, activity);
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(activity);
        // The title is empty and the hint, button texts and cancel listener are null, so only the
        // content and the confirm listener are supplied; isHideCancel false keeps the cancel
        // button shown.
        confirmPopupView.title = "";
        confirmPopupView.content = "是否清空搜索记录";
        confirmPopupView.hint = null;
        confirmPopupView.cancelText = null;
        confirmPopupView.confirmText = null;
        confirmPopupView.cancelListener = null;
        confirmPopupView.confirmListener = confirmCallback;
        confirmPopupView.isHideCancel = false;
        ((BasePopupView) confirmPopupView).popupInfo = popupInfo;
        ((BasePopupView) confirmPopupView).show();
    }
}
