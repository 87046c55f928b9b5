/*
 * Static helpers for TextView compound drawables that load, size, tint, read and place them by
 * gravity, plus a mapping from style to Typeface. getCompoundDrawable and setCompoundDrawable both
 * pass gravity through absoluteGravity first, so START and END follow the view's layout direction
 * before being matched to the left, top, right and bottom slots.
 */
package app.drawable;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class DrawableUtils {

    public static Drawable loadDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId, context.getTheme());
    }

    /**
     * BOLD maps to the shared DEFAULT_BOLD, and ITALIC and BOLD_ITALIC go through
     * defaultFromStyle. NORMAL and any unknown value fall back to DEFAULT.
     */
    public static Typeface getTypeface(int style) {
        switch (style) {
            case Typeface.BOLD:
                return Typeface.DEFAULT_BOLD;
            case Typeface.ITALIC:
            case Typeface.BOLD_ITALIC:
                return Typeface.defaultFromStyle(style);
            case Typeface.NORMAL:
            default:
                return Typeface.DEFAULT;
        }
    }

    /**
     * Checks the TextView has text or drawable.
     */
    public static boolean hasTextOrDrawable(TextView textView) {
        if (!TextUtils.isEmpty(textView.getText())) {
            return true;
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the absolute gravity which is considered the layout-direction.
     */
    public static int absoluteGravity(int gravity, View view) {
        // Turns relative START and END bits into LEFT and RIGHT using the view's configuration.
        // For example, START in a right-to-left layout becomes RIGHT.
        return Gravity.getAbsoluteGravity(gravity, view.getResources().getConfiguration().getLayoutDirection());
    }

    public static Drawable getCompoundDrawable(TextView textView, int gravity) {
        Drawable[] drawables = textView.getCompoundDrawables();
        // Only a pure side value matches a case, so a combined gravity such as LEFT|TOP, or
        // CENTER, returns null. The indexes follow the getCompoundDrawables order: left, top,
        // right, bottom.
        switch (absoluteGravity(gravity, textView)) {
            case Gravity.LEFT:
                return drawables[0]; // left
            case Gravity.TOP:
                return drawables[1]; // top
            case Gravity.RIGHT:
                return drawables[2]; // right
            case Gravity.BOTTOM:
                return drawables[3]; // bottom
            default:
                return null;
        }
    }

    public static void setDrawableBounds(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return;
        }
        // 都不大于0则使用默认值
        if (width <= 0 && height <= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return;
        }
        // 两者都大0则直接使用
        if (width > 0 && height > 0) {
            drawable.setBounds(0, 0, width, height);
        } else {
            // 确保原始尺寸有效（避免除零或负值）
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // If a drawable reports no intrinsic size (-1, as a plain color does), the given
            // dimension takes its place. This keeps the divisor positive in whichever branch below
            // uses it.
            int intrinsicHeight = drawable.getIntrinsicHeight();

            // 如果原始尺寸无效，使用指定的宽/高作为默认值
            if (intrinsicWidth <= 0) intrinsicWidth = width;
            if (intrinsicHeight <= 0) intrinsicHeight = height;
            // When only one side is positive, the other side is scaled to keep the intrinsic
            // aspect ratio. For an intrinsic size of 48x24 and width 96, the height becomes
            // 24*96/48 = 48.
            if (width > 0) {
                // 按比例调整高度
                drawable.setBounds(0, 0, width, intrinsicHeight * width / intrinsicWidth);
            } else {
                // 按比例调整宽度
                drawable.setBounds(0, 0, intrinsicWidth * height / intrinsicHeight, height);
            }
        }
    }

    public static void tintDrawable(Drawable drawable, int tintColor) {
        if (drawable == null) {
            return;
        }
        // A color of 0 (fully transparent) counts as no tint and leaves the drawable untouched.
        if (tintColor == 0) {
            return;
        }
        // mutate() gives this drawable its own state, so the color filter does not carry over to
        // other drawables loaded from the same resource.
        drawable.mutate();
        // API 29 and later use BlendModeColorFilter, and older versions use the PorterDuff
        // overload. With SRC_IN the drawable keeps its alpha shape and is painted in tintColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(tintColor, BlendMode.SRC_IN));
        } else {
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Set compound drawable with gravity.
     */
    public static void setCompoundDrawable(TextView textView, Drawable drawable, int gravity) {
        // All four slots are replaced, so a drawable that sat on another side is cleared. A
        // gravity that matches no case clears all four.
        switch (absoluteGravity(gravity, textView)) {
            case Gravity.LEFT:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case Gravity.TOP:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case Gravity.RIGHT:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case Gravity.BOTTOM:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                textView.setCompoundDrawables(null, null, null, null);
                break;
        }
    }
}
