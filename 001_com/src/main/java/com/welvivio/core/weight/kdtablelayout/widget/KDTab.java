package com.welvivio.core.weight.kdtablelayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** One tab of a KDTabLayout; the layout tells it when it becomes selected or unselected. */
public abstract class KDTab extends FrameLayout {
    public KDTab(Context context) {
        super(context);
    }

    /** Called by the tab layout when this tab's selection changes. */
    public abstract void onTabSelected(boolean selected);
}
