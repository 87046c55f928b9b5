/*
 * Decides whether a touch hits a view: when a delegate filter is set it answers both checks,
 * otherwise TouchUtils tests the view against the stored touch point, with enabled passed only to
 * the hit-view test.
 */
package touch;

import android.graphics.PointF;
import android.view.View;

import filter.TouchFilter;

import app.ui.scroll.TouchUtils;

public class ChainedViewFilter
implements TouchFilter {
    public PointF touchPoint;
    public TouchFilter delegate;
    public boolean enabled = true;

    public ChainedViewFilter() {
    }

    @Override
    public boolean hitView(View view) {
        if (this.delegate != null) {
            return this.delegate.hitView(view);
        }
        return TouchUtils.hitView(view, this.touchPoint, this.enabled);
    }

    @Override
    public final boolean hitPoint(View view) {
        if (this.delegate != null) {
            return this.delegate.hitPoint(view);
        }
        return TouchUtils.hitPoint(view, this.touchPoint);
    }
}
