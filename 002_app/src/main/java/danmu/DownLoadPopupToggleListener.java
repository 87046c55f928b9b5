package danmu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qw.lvd.databinding.PopupDownloadBinding;
import com.qw.lvd.ui.player.dialog.DownLoadPopup;

import java.util.List;

/**
 * On click, flips the popup's initialized flag, swaps the sort icon between two image resources
 * and shows the list in reverse order. Each click reverses it again, so two clicks restore the
 * original order.
 */
public final class DownLoadPopupToggleListener implements View.OnClickListener {

    public final PopupDownloadBinding binding;
    public final DownLoadPopup popup;

    public DownLoadPopupToggleListener(PopupDownloadBinding binding, DownLoadPopup popup) {
        this.binding = binding;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        PopupDownloadBinding binding = this.binding;
        DownLoadPopup downLoadPopup = popup;
        RecyclerView downloadList = binding.downloadList;
        // The models are read before the flag changes. If the adapter holds null models, null is
        // set back.
        List items = com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(downloadList).getModels();
        if (downLoadPopup.initialized) {
            downLoadPopup.initialized = false;
            binding.sortIcon.setImageResource(2131689675);
        } else {
            downLoadPopup.initialized = true;
            binding.sortIcon.setImageResource(2131689678);
        }
        // reversed builds a new list, so the old model list is not changed in place.
        com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(downloadList).setModels(items != null ? kotlin.collections.CollectionsKt.reversed(items) : null);
    }
}
