package app.ui.click;

import android.view.View;

import runtime.Intrinsics2;
import runtime.LongHolder;

/**
 * Drops any click arriving less than 500 ms after the previous one.
 */
public final class DebouncedClickListener implements View.OnClickListener {
   public final LongHolder lastClickTime;
   public final View.OnClickListener clickListener;

   public DebouncedClickListener(LongHolder lastClickTime, View.OnClickListener clickListener) {
      this.lastClickTime = lastClickTime;
      this.clickListener = clickListener;
   }

   @Override
   public final void onClick(View view) {
      LongHolder lastClickTime = this.lastClickTime;
      View.OnClickListener clickListener = this.clickListener;
      Intrinsics2.checkNotNull(lastClickTime, "$lastClickTime");
      Intrinsics2.checkNotNull(clickListener, "$clickListener");
      long now = System.currentTimeMillis();
      if (now - lastClickTime.value >= 500L) {
         clickListener.onClick(view);
      }

      // Updated even when a click is dropped. Clicks at 0, 400 and 800 ms fire only the first.
      lastClickTime.value = now;
   }
}
