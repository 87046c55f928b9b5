// Stand-in for XPopup's EasyAdapter: a RecyclerView adapter that inflates one item layout and
// hands each item to bind().
package com.lxj.easyadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class EasyAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public final List<T> data;
    public int mLayoutId;

    public EasyAdapter(List<T> data, int layoutId) {
        this.data = data;
        this.mLayoutId = layoutId;
    }

    public abstract void bind(@NonNull ViewHolder holder, T t, int position);

    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bind(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() { return data == null ? 0 : data.size(); }
}
