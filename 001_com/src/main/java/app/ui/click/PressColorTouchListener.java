/*
 * Tints an image view with one colour resource while a finger is down and with another for every
 * other touch action, leaving click handling to other listeners.
 */
package app.ui.click;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PressColorTouchListener implements View.OnTouchListener {
   public final ImageView imageView;
   public final int pressColor;
   public final int normalColor;

   public PressColorTouchListener(AppCompatImageView imageView, int pressColor, int normalColor) {
      this.imageView = imageView;
      this.pressColor = pressColor;
      this.normalColor = normalColor;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      ImageView imageView = this.imageView;
      int pressColor = this.pressColor;
      int normalColor = this.normalColor;
      Intrinsics.checkNotNull(imageView, "$this_setQPressColor");
      // Action 0 is ACTION_DOWN. Move, up and cancel all apply normalColor, so the press tint is
      // replaced by the first move event.
      if (event.getAction() == 0) {
         imageView.setColorFilter(ContextCompat.getColor(view.getContext(), pressColor));
      } else {
         imageView.setColorFilter(ContextCompat.getColor(view.getContext(), normalColor));
      }

      // Returning false leaves the event unconsumed, so the view's own click and long-press
      // handling still run.
      return false;
   }
}
