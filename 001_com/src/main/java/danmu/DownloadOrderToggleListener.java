/*
 * Sort toggle for the download list. Each click flips the popup's initialized flag and swaps the
 * sort icon between the forward and reverse images. It then replaces the adapter models with the
 * current models reversed, so the list order follows the flag.
 */
package danmu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.databinding.PopupDownloadBinding;
import com.qw.lvd.ui.player.dialog.DownLoadPopup;

import java.util.List;

/**
 * 下载列表顺序切换：正序 ↔ 倒序，并反转列表。
 */
public final class DownloadOrderToggleListener implements View.OnClickListener {
    public final PopupDownloadBinding binding;
    public final DownLoadPopup popup;

    public DownloadOrderToggleListener(PopupDownloadBinding binding, DownLoadPopup popup) {
        this.binding = binding;
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        RecyclerView recyclerDown = binding.downloadList;
        // The models are read before anything changes, so reversing them flips whatever order is
        // shown now; two clicks restore the original order.
        List<Object> models = com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerDown).getModels();
        // Here initialized = true is paired with the reverse icon, and false with the forward
        // icon.
        if (popup.initialized) {
            popup.initialized = false;
            binding.sortIcon.setImageResource(R.mipmap.iv_positive);
        } else {
            popup.initialized = true;
            binding.sortIcon.setImageResource(R.mipmap.iv_reverse);
        }
        RecyclerView recycler = binding.downloadList;
        // Null models yield a null list, which is passed to setModels instead of throwing.
        List list = models != null ? kotlin.collections.CollectionsKt.reversed(models) : null;
        com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recycler).setModels(list);
    }
}
