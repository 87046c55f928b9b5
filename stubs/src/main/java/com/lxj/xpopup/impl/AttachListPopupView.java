// Stand-in for XPopup's AttachListPopupView: a list of texts (with optional icons) shown over the
// screen; tapping a row reports it to the OnSelectListener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * This stub extends BasePopupView and does nothing to place the list beside popupInfo.atView,
 * unlike XPopup, where it is an AttachPopupView shown next to that view.
 */
public class AttachListPopupView extends BasePopupView {
    private String[] data = {};
    private int[] iconIds;
    private int contentGravity;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context) { super(context); }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) { this.data = data; this.iconIds = iconIds; return this; }
    public AttachListPopupView setContentGravity(int gravity) { contentGravity = gravity; return this; }
    public AttachListPopupView setOnSelectListener(OnSelectListener listener) { selectListener = listener; return this; }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(data[i]);
            row.setGravity(contentGravity);
            row.setPadding(40, 24, 40, 24);
            if (iconIds != null && i < iconIds.length) row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(row);
        }
        ((FrameLayout) getPopupImplView()).addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
