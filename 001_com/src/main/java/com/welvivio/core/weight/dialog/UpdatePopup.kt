/*
 * Centre popup for XPopup that reuses the update dialog layout. It chooses the action label from
 * the bean's gxfs value and from package validity. It renders the bean's content as Markdown, with
 * HTML, Glide images and tables, into a TextView that is added to webFrame at runtime. The close
 * image and the action text get click listeners. The binding field is assigned only at the end of
 * onCreate, so it stays null until the popup has been created.
 */
package com.welvivio.core.weight.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.click.ViewStyles
import app.color.HtmlSpanPlugin
import com.welvivio.core.R
import com.welvivio.core.bean.UpdateBean
import com.welvivio.core.databinding.DialogUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import app.permission.ApkInstaller
import app.update.ExitClickListener
import app.update.PopupBindingClickListener

@SuppressLint("ViewConstructor")
class UpdatePopup (context: Context, @JvmField val bean : UpdateBean) :CenterPopupView(context) {
    @JvmField var binding:DialogUpdateBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun onCreate() {
        val binding = DialogUpdateBinding.bind(popupImplView)
        binding.updateBean = bean
        // Update type "1" sends the user elsewhere to upgrade
        if (bean.gxfs == "1"){
            binding.updateText.text = "跳转升级"
        }else if (ApkInstaller.isApkValid(bean)){
            binding.progressBar.setProgress(100)
            binding.updateText.text = "安装"
        }else{
            binding.updateText.text = "立即升级"
        }

        val markwon: Markwon = Markwon.builder(context)
            .usePlugin(HtmlPlugin.create())
            .usePlugin(GlideImagesPlugin.create(context))
            .usePlugin(TablePlugin.create(context))
            .usePlugin(HtmlSpanPlugin())
            .build()

        val titleTxt = TextView(context)
        // Without this movement method, links in the rendered content would not respond to taps.
        titleTxt.movementMethod = LinkMovementMethod.getInstance()
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and the height
        // of the rendered text.
        val params = FrameLayout.LayoutParams(
            -1,
            -2
        )
        titleTxt.layoutParams = params
        binding.webFrame.addView(titleTxt)
        markwon.setMarkdown(titleTxt,bean.content)
        binding.updateText.isEnabled = true
        binding.updateText.isSelected = true
        ViewStyles.bindClick(ExitClickListener(this, 0), binding.imageView)
        ViewStyles.bindClick(PopupBindingClickListener(binding, this, 0), binding.updateText)
        this.binding = binding
    }
}
