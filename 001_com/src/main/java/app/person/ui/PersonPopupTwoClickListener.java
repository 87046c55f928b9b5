/*
 * Clicking opens a PersonPopup in mode 2 over the person activity, with a PersonBindingRefresh2
 * callback built on the screen binding. Every click builds a fresh popup with default PopupInfo
 * options and shows it at once. Apart from the mode and the callback type, it matches the mode-1
 * listener.
 */
package app.person.ui;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.qw.lvd.databinding.ActivityPersonBinding;
import com.qw.lvd.ui.dialog.PersonPopup;
import com.qw.lvd.ui.mine.person.PersonActivity;

import com.lxj.xpopup.core.PopupInfo;

public final class PersonPopupTwoClickListener implements View.OnClickListener {
    public final PersonActivity activity;
    public final ActivityPersonBinding binding;

    @Override
    public final void onClick(View view) {
        PersonActivity this$0 = this.activity;
        ActivityPersonBinding $this_apply = this.binding;
        int i = PersonActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        PopupInfo popupOptions = new PopupInfo();
        // Mode 2 pairs with PersonBindingRefresh2, while the mode-1 listener pairs with
        // ReloadPersonInfo.
        BasePopupView popupView = new PersonPopup(this$0, 2, new PersonBindingRefresh2($this_apply));
        // Assigned before show() because PopupDialog.onCreate skips all window setup and
        // setContentView when popupInfo is null.
        popupView.popupInfo = popupOptions;
        popupView.show();
    }

    public PersonPopupTwoClickListener(PersonActivity activity, ActivityPersonBinding binding) {
        this.activity=activity;
        this.binding = binding;
    }
}
