/*
 * Measures a window's status bar, navigation bar, toolbar and screen heights and caches one
 * DeviceInfo per orientation. Each getDeviceInfo call first refreshes the orientation, navigation
 * bar and fullscreen fields. It then returns the cached entry for the current orientation, or
 * measures again and replaces that entry.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import java.util.Locale
import util.ScreenUtils

class DeviceInfoHelper(val context: Context, val window: Window) {

    /**
     * True for the large size class or bigger; computed once at construction and never refreshed.
     */
    var isTablet = (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * Filled only by getDeviceInfo; stays null until the first measurement in that orientation.
     */
    var portraitInfo: DeviceInfo? = null

    var landscapeInfo: DeviceInfo? = null

    var isPortrait = ScreenUtils.isPortrait(context)

    var hasNavigationBar = ScreenUtils.hasNavigationBar(context, window)

    var isFullscreen = (window.attributes.flags and LayoutParams.FLAG_FULLSCREEN) == 1024

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getDeviceInfo(useCache: Boolean): DeviceInfo {
        // Refreshed even when a cached value is returned, so these fields always match the latest
        // call.
        isPortrait = ScreenUtils.isPortrait(context)
        hasNavigationBar = ScreenUtils.hasNavigationBar(context, window)
        isFullscreen = (window.attributes.flags and LayoutParams.FLAG_FULLSCREEN) == 1024

        // Only the current orientation's entry is consulted; a miss falls through to a fresh
        // measurement.
        if (useCache) {
            if (isPortrait) {
                portraitInfo?.let { return it }
            }
            if (!isPortrait) {
                landscapeInfo?.let { return it }
            }
        }

        // getIdentifier returns 0 when the dimension is absent, so the height falls back to 0.
        val identifier = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var navigationBarH = if (identifier > 0) {
            context.resources.getDimensionPixelSize(identifier)
        } else 0

        // A null manufacturer becomes empty, and lowercasing makes the check below ignore case.
        val manufacturer = (Build.MANUFACTURER ?: "").trim().lowercase(Locale.getDefault())

        if (manufacturer.contains("samsung") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 三星 Android 9 设备上，导航栏高度取底部稳定 inset 与资源值中较小者
            var navigationBarHeightV = window.decorView.rootWindowInsets.stableInsetBottom
            if (navigationBarHeightV >= navigationBarH) {
                navigationBarHeightV = navigationBarH
            }
            navigationBarH = navigationBarHeightV
        }

        // This is the top edge of the visible display frame, so it is 0 when nothing covers the
        // window's top.
        val statusBarH = run {
            val contentRect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(contentRect)
            contentRect.top
        }

        val toolbarH = run {
            val contentTop = window.decorView.findViewById<View>(android.R.id.content).top
            // A content top equal to statusBarH means no toolbar, so 63 against 63 gives 0 while
            // 207 gives 207.
            if (contentTop == statusBarH) 0 else contentTop
        }

        val screenH = run {
            val wm = window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            val defDisplay = wm.defaultDisplay
            // Real metrics include system decorations, unlike the resource metrics used below.
            defDisplay.getRealMetrics(metrics)
            metrics.heightPixels
        }


        val screenWithoutSystemUiH = run {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            // For example, a top of 63 and a bottom of 2200 give 2137.
            r.bottom - r.top
        }

        val screenWithoutNavigationH = run {
            context.resources.displayMetrics.heightPixels
        }

        // Only the current orientation's slot is overwritten, so the other orientation's entry
        // survives.
        return if (isPortrait) {
            portraitInfo = DeviceInfo(window, true, statusBarH, navigationBarH, toolbarH, screenH, screenWithoutSystemUiH, screenWithoutNavigationH)
            portraitInfo!!
        } else {
            landscapeInfo = DeviceInfo(window, false, statusBarH, navigationBarH, toolbarH, screenH, screenWithoutSystemUiH, screenWithoutNavigationH)
            landscapeInfo!!
        }
    }
}
