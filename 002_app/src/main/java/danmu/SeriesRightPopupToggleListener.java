/*
 * On click, flips the popup's reversed flag, swaps the sort icon between two image resources and
 * replaces the series list with its reverse. Repeated clicks alternate the order.
 */
package danmu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qw.lvd.databinding.PopupRightSeriesBinding;
import com.qw.lvd.ui.player.dialog.SeriesRightPopup;

import java.util.List;

public final class SeriesRightPopupToggleListener implements View.OnClickListener {

    public final PopupRightSeriesBinding binding;
    public final SeriesRightPopup popup;

    public SeriesRightPopupToggleListener(PopupRightSeriesBinding binding, SeriesRightPopup popup) {
        this.binding = binding;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        PopupRightSeriesBinding popupBinding = binding;
        SeriesRightPopup seriesPopup = popup;
        RecyclerView recyclerSeries = popupBinding.recyclerSeries;
        // The models are read before the flag changes. Null models stay null.
        List items = com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerSeries).getModels();
        if (seriesPopup.reversed) {
            seriesPopup.reversed = false;
            popupBinding.ivSort.setImageResource(2131689675);
        } else {
            seriesPopup.reversed = true;
            popupBinding.ivSort.setImageResource(2131689678);
        }
        // reversed builds a new list, so the adapter receives a new list rather than a changed
        // one.
        com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerSeries).setModels(items != null ? kotlin.collections.CollectionsKt.reversed(items) : null);
    }
}
