/*
 * One click listener serves two screens, and the kind value chooses the branch. Kind 0 expects a
 * ClingActivity and its binding, and only shows a short toast. Any other kind expects a
 * PersonActivity and its binding, and opens a CodePopup whose callback refreshes that binding. The
 * constructor does not check that activity, binding and kind belong together, so a mismatch shows
 * up as a ClassCastException at click time.
 */
package app.cling;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.person.ui.PersonBindingRefresh3;
import com.lxj.xpopup.core.PopupInfo;
import app.util.toast.ToastUtils;
import com.welvivio.core.base.BaseActivity;
import com.welvivio.vd.databinding.ActivityClingBinding;
import com.welvivio.vd.ui.activity.ClingActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.qw.lvd.databinding.ActivityPersonBinding;
import com.qw.lvd.ui.dialog.CodePopup;
import com.qw.lvd.ui.mine.person.PersonActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CastDialogClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;
    public final ViewDataBinding binding;

    @Override
    public final void onClick(View view) {
        // The kind is fixed when the listener is built; only 0 is special, and every other value
        // takes the person branch.
        switch (this.kind) {
            case 0: {
                ClingActivity clingActivity = (ClingActivity) (Object) this.activity;
                ActivityClingBinding clingBinding = (ActivityClingBinding) (Object) this.binding;
                // On this branch the activity and binding are only null-checked; the toast is the
                // click's only effect.
                Intrinsics.checkNotNullParameter(clingActivity, "this$0");
                Intrinsics.checkNotNullParameter(clingBinding, "$this_apply");
                ToastUtils.showShortToast("\u8bf7\u5148\u8fde\u63a5\u8bbe\u5907");
                return;
            }
            default: {
                PersonActivity personActivity = (PersonActivity) this.activity;
                ActivityPersonBinding personBinding = (ActivityPersonBinding) this.binding;
                int DEFAULT_FLAG = PersonActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(personActivity, "this$0");
                Intrinsics.checkNotNullParameter(personBinding, "$this_apply");
                // A newly constructed PopupInfo is assigned to the field just before show(), so no
                // settings carry over from an earlier popup.
                PopupInfo options = new PopupInfo();
                BasePopupView popup = new CodePopup(personActivity, new PersonBindingRefresh3(personBinding));
                popup.popupInfo = options;
                popup.show();
                return;
            }
        }
    }

    public CastDialogClickListener(BaseActivity baseActivity, ViewDataBinding viewDataBinding, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.binding = viewDataBinding;
    }
}
