/*
 * Forwards a banner item click to the adapter's onPageClick, together with the clicked view and
 * the holder's position.
 */
package app.ui.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class BannerItemClickListener implements View.OnClickListener {
    public final BaseBannerAdapter adapter;
    public final BaseViewHolder viewHolder;

    public BannerItemClickListener(final BaseBannerAdapter adapter,
                                   final BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;

    }

    @Override
    public final void onClick(final View view) {
        BaseBannerAdapter tag = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // The position is read at click time, so it follows later moves; RecyclerView gives
        // NO_POSITION (-1) if the item was removed or an update is pending, and that reaches
        // onPageClick unchanged.
        tag.onPageClick(view, viewHolder.getAdapterPosition());
    }
}
