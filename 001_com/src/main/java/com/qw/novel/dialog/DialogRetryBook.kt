/*
 * Retry dialog whose background and three text labels take the menu colours of the current reading
 * theme, read as resource ids when the dialog is constructed. initView binds a ClickHandler into
 * the layout and applies the colours; onStart sizes the window.
 */
package com.qw.novel.dialog

import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.reader.config.SettingManager
import app.reader.settings.DefaultReadConfigSupplier
import app.reader.settings.NoOpIntConsumer
import app.ui.click.ViewStyles
import com.welvivio.core.base.LBaseDialogFragment
import com.qw.novel.R
import com.qw.novel.databinding.DialogRetryBookBinding

class DialogRetryBook() :
    LBaseDialogFragment<DialogRetryBookBinding>(R.layout.dialog_retry_book) {
    private val callback : (Int) -> Unit = NoOpIntConsumer
    private val settingManager: SettingManager by lazy(DefaultReadConfigSupplier)

    /**
     * The first read of the lazy settingManager happens here, during construction.
     */
    private var bgColor = settingManager.readTheme().menuBackgroundColor // 背景颜色
    private var tipColor = settingManager.readTheme().menuFontColor
    private var retryColor = settingManager.readTheme().tipFontColor
    private var changeColor = settingManager.readTheme().selectedFontColor // 选中颜色

    override fun initView() {
        binding.apply {
            setDialogBean(ClickHandler())
            llBack.run {
                setBackgroundColor(ContextCompat.getColor(context, bgColor))
            }
            ViewStyles.setTextColorRes(tvTip, tipColor)
            ViewStyles.setTextColorRes(tvRetry, retryColor)
            ViewStyles.setTextColorRes(tvChange, changeColor)
        }
    }

    /**
     * As an inner class, each instance holds a reference to this dialog.
     */
    inner class ClickHandler

    override fun onStart() {
        super.onStart()
        val dm = resources.displayMetrics
        val window = dialog?.window
        window?.run {
            // Width is 80% of the screen and height wraps the content: a 1080px-wide screen gives
            // 864px.
            setLayout((dm.widthPixels * .8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }


}
