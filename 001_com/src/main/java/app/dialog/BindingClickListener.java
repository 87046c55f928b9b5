/*
 * Handles a click in one of two screens, chosen by kind: 0 flips the top-danmu setting in the
 * danmu settings dialog, and any other value flips the sort order of the chapter popup's list.
 * onClick casts binding and owner without checks, so both must hold the types that match the kind,
 * or a ClassCastException is thrown.
 */
package app.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.vd.databinding.DmSettingDialogBinding;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;
import com.qw.lvd.databinding.ChapterPopupBinding;
import com.qw.lvd.ui.dialog.ChapterPopup;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.danmu.DanmuSettings;
import lifecycle.LifecycleListener;

public final class BindingClickListener implements View.OnClickListener {
    public final ViewDataBinding binding;
    public final LifecycleOwner owner;

    public BindingClickListener(ViewDataBinding binding, LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DmSettingDialogBinding binding = (DmSettingDialogBinding) this.binding;
                DmSettingDialog dialog = (DmSettingDialog) this.owner;
                DanmuSettings settings = DanmuSettings.INSTANCE;
                // The icon takes the old value and the stored setting takes its opposite. For
                // example, if getTopDanmu() was true, the icon becomes selected and the setting
                // becomes false.
                boolean blocked = settings.getTopDanmu();
                binding.topDanmuIv.setSelected(blocked);
                settings.setTopDanmu(!blocked);
                // The callback is optional, and this toggle reports through onResume.
                LifecycleListener listener = dialog.getCallback();
                if (listener != null) {
                    listener.onResume();
                }
                return;
            }
            default: {
                ChapterPopupBinding binding = (ChapterPopupBinding) this.binding;
                ChapterPopup popup = (ChapterPopup) this.owner;
                // The label is picked from the order before it flips, and then isReverseOrder is
                // inverted with XOR.
                binding.sortView.setText(popup.isReverseOrder ? "\u6b63\u5e8f" : "\u5012\u5e8f");
                popup.isReverseOrder ^= true;
                // Swap in a reversed view of the current chapter list
                java.util.Collections.reverse(popup.data);
                RecyclerView recyclerChapter = binding.chapterList;
                // popup.data is reversed in place, so the adapter gets the same list object, now
                // in the opposite order.
                com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerChapter).setModels(popup.data);
                return;
            }
        }
    }
}
