/*
 * Draws a tab as one centred, single-line TextView inside the tab's frame. The tab layout calls
 * onTabSelected, which records the state and redraws through apply. Every setter also calls apply,
 * so style changes show at once whatever the selection. Defaults are black when selected, gray at
 * 14sp otherwise, no padding and no bold.
 */
package com.welvivio.core.weight.kdtablelayout.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.welvivio.core.weight.kdtablelayout.widget.KDTab;

/** Text tab: selected and normal text colour, size and weight, with horizontal padding in dp. */
public class KDColorClipTextTab extends KDTab {
    protected final TextView textView;
    private int selectedTextColor = Color.BLACK, normalTextColor = Color.GRAY;
    private float selectedTextSize, normalTextSize = 14f, horizontalPadding;
    private boolean selectedBold, resizeWithFontSize, tabSelected;

    public KDColorClipTextTab(Context context, String text) {
        super(context);
        textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        // The text wraps its width and fills the tab's height, centred, so padding set on the
        // frame widens the tab around it.
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        apply();
    }

    @Override
    public void onTabSelected(boolean selected) {
        tabSelected = selected;
        // setSelected also updates the view's selected state, so state lists on the tab's
        // drawables can react.
        setSelected(selected);
        apply();
    }

    /** Shows the current state; a selected text size of 0 (unset) means the normal size. */
    private void apply() {
        textView.setTextColor(tabSelected ? selectedTextColor : normalTextColor);
        // For example, with selectedTextSize left at 0 a selected tab shows 14sp like the others;
        // after setSelectedTextSize(18) it shows 18sp.
        float size = tabSelected && selectedTextSize > 0 ? selectedTextSize : normalTextSize;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        textView.setTypeface(tabSelected && selectedBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Padding is stored in dp and converted here: 8dp at density 2.0 gives 16 px, truncated by
        // the cast. It is set on the frame, not on the text.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding, getResources().getDisplayMetrics());
        setPadding(pad, 0, pad, 0);
    }

    public float getHorizontalPadding() { return horizontalPadding; }
    public void setHorizontalPadding(float dp) { horizontalPadding = dp; apply(); }

    public boolean isSelectedBold() { return selectedBold; }
    public void setSelectedBold(boolean bold) { selectedBold = bold; apply(); }

    public float getSelectedTextSize() { return selectedTextSize; }
    public void setSelectedTextSize(float sp) { selectedTextSize = sp; apply(); }

    public float getNormalTextSize() { return normalTextSize; }
    public void setNormalTextSize(float sp) { normalTextSize = sp; apply(); }

    public boolean isResizeWithFontSize() { return resizeWithFontSize; }
    public void setResizeWithFontSize(boolean resize) { resizeWithFontSize = resize; apply(); }

    public int getSelectedTextColor() { return selectedTextColor; }
    public void setSelectedTextColor(int color) { selectedTextColor = color; apply(); }

    public int getNormalTextColor() { return normalTextColor; }
    public void setNormalTextColor(int color) { normalTextColor = color; apply(); }
}
