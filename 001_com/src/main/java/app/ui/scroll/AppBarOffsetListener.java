package app.ui.scroll;

import com.google.android.material.appbar.AppBarLayout;

import content.ContentWrapper;
import listener.OffsetStateListener;

/**
 * The listener must be a ContentWrapper, or the cast throws on the first offset change.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener  {
   public final OffsetStateListener listener;

   public AppBarOffsetListener(OffsetStateListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      OffsetStateListener listener = this.listener;
      boolean collapsed = false;
      boolean expanded;
      if (offset >= 0) {
         expanded = true;
      } else {
         expanded = false;
      }
      // Offset runs from 0 down to -totalScrollRange. With range 200 and offset -200 the sum is 0,
      // so collapsed is true. With range 0, both flags are true.
      if (layout.getTotalScrollRange() + offset <= 0) {
         collapsed = true;
      }
      ContentWrapper wrapper = (ContentWrapper)listener;
      wrapper.expanded = expanded;
      wrapper.collapsed = collapsed;
   }
}
