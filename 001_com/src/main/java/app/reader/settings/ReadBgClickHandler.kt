/*
 * Applies the background theme the user tapped. The row position indexes `ReadTheme.values()`, so
 * the list order must match the enum order and positions must stay within its size. The dialog's
 * colour fields and index are set first. The dialog then refreshes its own styling before the page
 * controller and page style are told of the change.
 */
package app.reader.settings

import app.reader.model.ReadTheme
import com.drake.brv.BindingAdapter
import com.qw.novel.dialog.DialogReadSetting

class ReadBgClickHandler(val dialog: DialogReadSetting) : Function2<Any?, Any?, Unit> {
    override fun invoke(viewHolder: Any?, viewId: Any?) {
        val holder = viewHolder as BindingAdapter.BindingViewHolder
        (viewId as Number).toInt()
        // A position beyond the enum's entries would throw an index exception.
        val theme = ReadTheme.values()[holder.modelPosition]
        dialog.barColor = theme.menuBackgroundColor
        dialog.menuFontColor = theme.menuFontColor
        dialog.menuFontColor2 = theme.tipFontColor
        dialog.accentColor = theme.selectedFontColor
        dialog.colorIndex = holder.modelPosition
        dialog.pageStyle = theme
        dialog.applyTheme()
        dialog.pageController?.onThemeChanged(theme)
        dialog.setPageStyle(theme)
        dialog.pageController?.onSettingChanged(false)
    }
}
