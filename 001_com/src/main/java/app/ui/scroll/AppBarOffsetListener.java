/*
 * Listens to the vertical offset of an AppBarLayout and, on each change, sets the binding's
 * typeText either visible or gone.
 */
package app.ui.scroll;

import com.google.android.material.appbar.AppBarLayout;

import android.view.View;
import com.qw.lvd.databinding.ActivityClassifyBinding;

/**
 * Shows the filter summary above the list once the filter bar has scrolled fully out of view.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener  {
   public final ActivityClassifyBinding listener;

   public AppBarOffsetListener(ActivityClassifyBinding listener) {
      this.listener = listener;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      ActivityClassifyBinding listener = this.listener;
      boolean collapsed = false;
      boolean expanded;
      if (offset >= 0) {
         expanded = true;
      } else {
         expanded = false;
      }
      // Offsets run from 0 down to minus the scroll range. With a range of 200, an offset of -200
      // gives 0 and shows the text, while -150 hides it. If the range is 0, offset 0 sets both
      // flags and the text stays gone.
      if (layout.getTotalScrollRange() + offset <= 0) {
         collapsed = true;
      }
      listener.typeText.setVisibility(collapsed && !expanded ? View.VISIBLE : View.GONE);
   }
}
