package app.search;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.qw.lvd.ui.search.SearchActivity;

import app.popup.bridge.f_2;

public final class ClearHistoryClickListener2 implements View.OnClickListener {
    public final SearchActivity activity;
    public final BindingAdapter adapter;

    public ClearHistoryClickListener2(BindingAdapter bindingAdapter, SearchActivity searchActivity) {
        this.activity = searchActivity;
        this.adapter = bindingAdapter;
    }

    @Override
    public final void onClick(View view) {
        f_2 popupInfo = new f_2();
        // Nothing is cleared here. The history is cleared only when confirmListener's onConfirm
        // runs.
        ClearHistoryConfirmListener confirmListener = new ClearHistoryConfirmListener(adapter, activity);
        // Asks before clearing the search history
        ConfirmPopupView popup = new ConfirmPopupView(activity);
        popup.A = "";
        popup.B = "\u662f\u5426\u6e05\u7a7a\u641c\u7d22\u8bb0\u5f55";
        popup.C = null;
        popup.D = null;
        popup.E = null;
        popup.u = null;
        // Only v gets a listener. The other fields are set empty or null before p() shows the
        // popup.
        popup.v = confirmListener;
        popup.I = false;
        popup.a_5 = popupInfo;
        popup.p();
    }
}
