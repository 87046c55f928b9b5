/*
 * Wraps a click listener so that it runs only when at least 500 ms have passed since the previous
 * tap, with the tap time kept in a LongRef that other listeners can share.
 */
package app.ui.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class DebouncedClickListener implements View.OnClickListener {
   public final LongRef lastClickTime;
   public final View.OnClickListener clickListener;

   public DebouncedClickListener(LongRef lastClickTime, View.OnClickListener clickListener) {
      this.lastClickTime = lastClickTime;
      this.clickListener = clickListener;
   }

   @Override
   public final void onClick(View view) {
      LongRef lastClickTime = this.lastClickTime;
      View.OnClickListener clickListener = this.clickListener;
      Intrinsics.checkNotNull(lastClickTime, "$lastClickTime");
      Intrinsics.checkNotNull(clickListener, "$clickListener");
      long now = System.currentTimeMillis();
      // The time is stored even for suppressed taps, so with taps at 0, 300 and 700 ms only the
      // first fires: each gap is measured from the last tap, not from the last tap that fired.
      if (now - lastClickTime.element >= 500L) {
         clickListener.onClick(view);
      }

      lastClickTime.element = now;
   }
}
