// Stand-in for XPopup's EasyAdapter ViewHolder: the item view of one row.
package com.lxj.easyadapter;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View itemView) { super(itemView); }
}
