// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview, served by no registry): inflates each page's
// layout, hands its item to bindData() and a tap on it (through app.ui.banner.BannerItemClickListener) to the page-click listener.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.banner.BannerItemClickListener;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    protected final List<T> mList = new ArrayList<>();
    private OnPageClickListener pageClickListener;

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public void setPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public void setData(List<? extends T> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /** A tap on the page at [position]; a holder no longer in the list has none. */
    public void onPageClick(View clickedView, int position) {
        if (pageClickListener != null && position != RecyclerView.NO_POSITION) pageClickListener.onPageClick(clickedView, position);
    }

    @NonNull @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.itemView.setOnClickListener(new BannerItemClickListener(this, holder));
        bindData(holder, mList.get(position), position, mList.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
