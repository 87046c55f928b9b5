/*
 * Provides static helpers for a pull-to-refresh layout: hit-testing nested children under a touch
 * point to decide whether content can still scroll up or down, converting dp to pixels, measuring
 * a view's natural height, and a viscous-fluid Interpolator. The two scroll checks walk down the
 * view tree with isTouchInChild, shifting the shared touch point into each child's coordinates and
 * back again. The density and interpolator constants are fixed once in the static initializer.
 */
package app.ui.scroll;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.kernel.R;

import refresh.RefreshView;

public final class ScrollUtils implements Interpolator {
   public static float density;
   public static final float scaleFactor;
   public static final float startOffset;

   static {
      density = Resources.getSystem().getDisplayMetrics().density;
      // scaleFactor scales viscousFluid(1) to exactly 1, so startOffset is 1 - 1, zero up to float
      // rounding, and getInterpolation(1) is about 1.
      scaleFactor = 1.0F / viscousFluid(1.0F);
      startOffset = 1.0F - viscousFluid(1.0F) * scaleFactor;
   }

   public static boolean hasScrollableChild(@NonNull View view, PointF touch, boolean force) {
      boolean rejected = false;
      boolean result = true;
      // A visible view that can still scroll down returns false at once. Otherwise the touched
      // child decides, or, failing that, this view's own upward scroll does.
      if (!view.canScrollVertically(1) || view.getVisibility() != 0) {
         // Descend into the touched child unless this view scrolls by itself
         if (view instanceof ViewGroup && touch != null && ((view instanceof RefreshView) || !((view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof ScrollingView) || (view instanceof WebView) || (view instanceof NestedScrollingChild)))) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            PointF offset = new PointF();
            // Children are scanned from the last index, the one drawn on top, and only the first
            // child hit is followed.
            while (childCount > 0) {
               View child = group.getChildAt(--childCount);
               if (isTouchInChild(group, child, touch.x, touch.y, offset)) {
                  Object tag = child.getTag(R.id.srl_tag);
                  if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                     return false;
                  }
                  // The touch point is shifted into the child's coordinates for the recursive call
                  // and then shifted back, so the caller's point is left unchanged.
                  touch.offset(offset.x, offset.y);
                  result = hasScrollableChild(child, touch, force);
                  touch.offset(-offset.x, -offset.y);
                  return result;
               }
            }
         }
         // When no child is hit, the result is true if force is set or the view can scroll up, and
         // false otherwise.
         if (!force && !view.canScrollVertically(-1)) {
            result = rejected;
         }
         return result;
      }
      return false;
   }

   /**
    * Mirrors hasScrollableChild for the bottom edge, but it descends into every ViewGroup whatever
    * its scrolling type and returns true when no child is hit.
    */
   public static boolean hasScrollableChildBelow(@NonNull View view, PointF touch) {
      if (!view.canScrollVertically(-1) || view.getVisibility() != 0) {
         if (view instanceof ViewGroup && touch != null) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            PointF offset = new PointF();
            while (childCount > 0) {
               View child = group.getChildAt(--childCount);
               if (isTouchInChild(group, child, touch.x, touch.y, offset)) {
                  Object tag = child.getTag(R.id.srl_tag);
                  if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                     return false;
                  }
                  touch.offset(offset.x, offset.y);
                  boolean result = hasScrollableChildBelow(child, touch);
                  touch.offset(-offset.x, -offset.y);
                  return result;
               }
            }
         }
         return true;
      }
      return false;
   }

   public static int dpToPx(float f) {
      // Adding 0.5 rounds to the nearest pixel for positive values: 3 dp at density 1.5 gives 4.5
      // + 0.5, which is 5 px.
      return (int) ((f * density) + 0.5F);
   }

   public static boolean isScrollableView(View view) {
      // A RefreshView is never counted, even if it also implements one of the scrolling types.
      // ViewPager and NestedScrollingParent count here, although hasScrollableChild does not treat
      // them as scrolling views.
      if (!(view instanceof RefreshView)) {
         if ((view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof ScrollingView) || (view instanceof WebView) || (view instanceof NestedScrollingChild) || (view instanceof ViewPager) || (view instanceof NestedScrollingParent)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public static boolean isTouchInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF outOffset) {
      if (child.getVisibility() != 0) {
         return false;
      }
      float point[] = new float[2];
      point[0] = x;
      point[1] = y;
      // Maps the parent-space point into the child's space. For example, x 50 with parent scrollX
      // 0 and child left 30 gives 20, which is inside if it is below the child's width; outOffset
      // then holds -30.
      point[0] = point[0] + (float) (parent.getScrollX() - child.getLeft());
      point[1] += parent.getScrollY() - child.getTop();
      boolean inside;
      if (point[0] >= 0.0F && point[1] >= 0.0F && point[0] < (float) child.getWidth() && point[1] < (float) child.getHeight()) {
         inside = true;
      } else {
         inside = false;
      }
      if (inside) {
         outOffset.set(point[0] - x, point[1] - y);
      }
      return inside;
   }

   public static int measureHeight(View view) {
      android.view.ViewGroup.LayoutParams layoutparams = view.getLayoutParams();
      if (layoutparams == null) {
         // Missing layout params default to match-parent width and wrap-content height.
         layoutparams = new android.view.ViewGroup.LayoutParams(-1, -2);
      }
      int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, ((android.view.ViewGroup.LayoutParams) (layoutparams)).width);
      int heightSpec;
      // A fixed positive height is measured exactly. Any other value is measured as unspecified,
      // so the view reports the height its content needs.
      if (((android.view.ViewGroup.LayoutParams) (layoutparams)).height > 0) {
         heightSpec = View.MeasureSpec.makeMeasureSpec(((android.view.ViewGroup.LayoutParams) (layoutparams)).height, 0x40000000);
      } else {
         heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      }
      view.measure(widthSpec, heightSpec);
      return view.getMeasuredHeight();
   }

   public static float viscousFluid(float f) {
      // The input is scaled by 8, so the first branch covers inputs below 0.125 and the second
      // branch covers the rest.
      float f1 = f * 8F;
      if (f1 < 1.0F) {
         return f1 - (1.0F - (float) Math.exp(-f1));
      } else {
         return (1.0F - (float) Math.exp(1.0F - f1)) * 0.63212055F + 0.36787945F;
      }
   }

   @Override
   public final float getInterpolation(float f) {
      f = viscousFluid(f);
      float f1 = scaleFactor;
      f1 = f * f1;
      // Only positive values get startOffset added. An input of 0 gives viscousFluid(0) = 0, which
      // is returned unchanged.
      if (f1 > 0.0F) {
         return f1 + startOffset;
      } else {
         return f1;
      }
   }

}
