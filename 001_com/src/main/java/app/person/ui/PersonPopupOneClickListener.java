/*
 * Clicking opens a PersonPopup in mode 1 over the person activity, with a ReloadPersonInfo
 * callback built on the screen binding. Every click builds a fresh popup with default PopupInfo
 * options and shows it at once. The mode argument and callback type are the only differences from
 * the mode-2 listener.
 */
package app.person.ui;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.qw.lvd.databinding.ActivityPersonBinding;
import com.qw.lvd.ui.dialog.PersonPopup;
import com.qw.lvd.ui.mine.person.PersonActivity;

import com.lxj.xpopup.core.PopupInfo;

public final class PersonPopupOneClickListener implements View.OnClickListener {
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
        // Mode 1 separates this popup from PersonPopupTwoClickListener, which passes 2 with a
        // PersonBindingRefresh2 callback.
        BasePopupView popupView = new PersonPopup(this$0, 1, new ReloadPersonInfo($this_apply));
        // popupInfo must be set before show(). PopupDialog.onCreate returns early, without window
        // setup or content, when popupInfo is null.
        popupView.popupInfo = popupOptions;
        popupView.show();
    }

    public PersonPopupOneClickListener(PersonActivity activity, ActivityPersonBinding binding) {
        this.activity=activity;
        this.binding = binding;
    }
}
