/*
 * Bottom-anchored reading-settings dialog. initView reads brightness, text size, the default-size
 * flag and the page-turn mode from reader preferences and shows them in the controls. It then
 * fills a five-column background grid from six colour entries and tints every control from the
 * current reading theme. initListener hands each control to a separate listener class that
 * receives the binding and/or this dialog. setTextSize pushes a new size into the attached page
 * loader, which re-paginates the current chapter and refreshes the view.
 */
package com.qw.novel.dialog

import android.content.DialogInterface
import android.util.TypedValue
import android.view.Gravity
import android.widget.SeekBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.click.DialogReadSettingListener
import app.click.VisibilityOrIncrementListener
import app.common.DensityUtils
import common.AppContextHolder
import app.reader.config.SettingManager
import app.reader.model.NovelPageLoader
import app.reader.model.PageTurnMode
import app.reader.model.ReadTheme
import app.reader.settings.BrightnessAutoListener
import app.reader.settings.DefaultReadConfigProvider
import app.reader.settings.NoOpBooleanConsumer
import app.reader.settings.NoOpIntTripleConsumer
import app.reader.settings.ReadBgAdapterSetup
import app.reader.settings.ReadBrightnessDownListener
import app.reader.settings.ReadBrightnessUpListener
import app.reader.settings.ReadModeCheckListener
import app.reader.settings.ReadPageJumpListener
import com.drake.brv.utils.bindingAdapter
import app.ui.click.ViewStyles
import app.util.BrightnessController
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.base.LBaseDialogFragment
import com.qw.novel.R
import com.qw.novel.bean.ReadColorBean
import com.qw.novel.databinding.DialogReadSettingBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup

class DialogReadSetting() :
    LBaseDialogFragment<DialogReadSettingBinding>(R.layout.dialog_read_setting) {

    /**
     * Loader that setTextSize re-paginates; when null, a size change only updates the default flag
     * and labels, because the size itself is stored through the loader.
     */
    @JvmField var pageController: app.reader.model.NovelPageLoader? = null
    /**
     * First accessed during construction, because the colour fields below read the theme from it.
     */
    private val settingManager: SettingManager by lazy(DefaultReadConfigProvider)
    private var brightness = 0
    private var textSize = 0
    private var brightnessAuto = false
    private var textDefault = false
    /**
     * Pixel value of 19sp; setTextSize stores a flag that is true when the chosen size differs
     * from this value.
     */
    @JvmField val defaultTextSize = DensityUtils.sp2px(19)
    lateinit var pageMode: PageTurnMode
    internal lateinit var pageStyle: ReadTheme
    /**
     * Six entries added in initView (backgrounds 1 to 5, then night); colorIndex indexes into it
     * inside applyTheme.
     */
    @JvmField val colorList = ArrayList<ReadColorBean>()

    /**
     * Colour resource ids taken from the theme once, when the dialog is constructed; applyTheme
     * resolves them per view rather than asking the theme again.
     */
    private var bgColor = settingManager.readTheme().backgroundColor // 背景颜色
    var barColor = settingManager.readTheme().menuBackgroundColor
    var menuFontColor = settingManager.readTheme().menuFontColor
    var menuFontColor2 = settingManager.readTheme().tipFontColor
    var accentColor = settingManager.readTheme().selectedFontColor
    /**
     * Theme ordinal; a value outside 0..5 makes the colorList lookups in applyTheme throw, and the
     * surrounding try then skips the rest of the checkbox and radio tinting.
     */
    @JvmField var colorIndex = settingManager.readTheme().ordinal

    override fun initView() {

        // Each entry holds background, menu-font and selected-font colours already resolved to
        // ARGB ints; requireContext means the dialog must be attached here.
        colorList.add(ReadColorBean(getColor(R.color.read_bg_1),getColor(R.color.read_menu_font_1),getColor(R.color.read_sel_font_1)))
        colorList.add(ReadColorBean(getColor(R.color.read_bg_2),getColor(R.color.read_menu_font_2),getColor(R.color.read_sel_font_2)))
        colorList.add(ReadColorBean(getColor(R.color.read_bg_3),getColor(R.color.read_menu_font_3),getColor(R.color.read_sel_font_3)))
        colorList.add(ReadColorBean(getColor(R.color.read_bg_4),getColor(R.color.read_menu_font_4),getColor(R.color.read_sel_font_4)))
        colorList.add(ReadColorBean(getColor(R.color.read_bg_5),getColor(R.color.read_menu_font_5),getColor(R.color.read_sel_font_5)))
        colorList.add(ReadColorBean(getColor(R.color.read_bg_night),getColor(R.color.read_menu_font_night),getColor(R.color.read_sel_font_night)))

        // 初始化参数
        val mSettingManager = settingManager
        // Stored defaults are used on first run: auto-brightness off and brightness 40.
        brightnessAuto = mSettingManager.readerPrefs.prefs.getBoolean("shared_read_is_brightness_auto", false)
        brightness = mSettingManager.readerPrefs.prefs.getInt("shared_read_brightness", 40)
        // With no stored size, this falls back to 19sp converted to pixels using the app context's
        // display metrics.
        textSize = mSettingManager.readerPrefs.prefs.getInt(
            "shared_read_text_size",
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 19f,
                AppContextHolder.getContext().resources.displayMetrics
            ).toInt()
        )
        textDefault = mSettingManager.readerPrefs.prefs.getBoolean("shared_read_text_default", false)
        // The stored mode is an ordinal into PageTurnMode, so 0 selects the first declared
        // constant; a stored number at or beyond the constant count throws here.
        pageMode = PageTurnMode.values()[mSettingManager.readerPrefs.prefs.getInt("shared_read_mode", 0)]
        pageStyle = mSettingManager.readTheme()
        binding.apply {
            brightnessBar.progress = brightness
            fontValueText.text = textSize.toString()
            brightnessAutoBox.isChecked = brightnessAuto
            fontDefaultText.isEnabled = textDefault
        }
        when (pageMode) {
            PageTurnMode.COVER -> binding.coverRadio.isChecked = true
            PageTurnMode.SIMULATION -> binding.simulationRadio.isChecked = true
            PageTurnMode.SLIDE -> binding.slideRadio.isChecked = true
            PageTurnMode.NONE -> binding.noneRadio.isChecked = true
            PageTurnMode.SCROLL -> binding.scrollRadio.isChecked = true
        }
        // With five columns, the six colour entries lay out as one full row of five and a second
        // row holding the night entry.
        binding.bgList.grid(5)
        binding.bgList.setup(ReadBgAdapterSetup(this))
        // Must run after the adapter is attached, because setPageStyle fetches it from bgList.
        setPageStyle(pageStyle)
        applyTheme()
    }
    override fun initListener() {
        binding.apply {
            // Each handler gets the binding and this dialog; fontDefaultText's handler instead
            // gets the code 1 and the dialog, and fontPlusButton's also gets the value 2.
            brightnessMinusButton.setOnClickListener(ReadBrightnessDownListener(this,this@DialogReadSetting))
            brightnessPlusButton.setOnClickListener(ReadBrightnessUpListener(this,this@DialogReadSetting))
            brightnessBar.setOnSeekBarChangeListener(SeekBarListener(this,this@DialogReadSetting))
            brightnessAutoBox.setOnCheckedChangeListener(BrightnessAutoListener(this,this@DialogReadSetting))
            fontMinusButton.setOnClickListener(ReadPageJumpListener(this,this@DialogReadSetting))
            fontPlusButton.setOnClickListener(VisibilityOrIncrementListener(this,this@DialogReadSetting, 2))
            fontDefaultText.setOnClickListener(DialogReadSettingListener(1,this@DialogReadSetting))
            pageModeGroup.setOnCheckedChangeListener(ReadModeCheckListener(this,this@DialogReadSetting))
        }
    }
    /**
     * Acts only when the drag ends, so neither the screen brightness nor the preference changes
     * while the thumb is moving.
     */
    class SeekBarListener(private val binding: DialogReadSettingBinding,private val setting: DialogReadSetting):SeekBar.OnSeekBarChangeListener{
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        }
        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            val progress = seekBar.progress
            // A manual value overrides auto mode; setting isChecked to false also fires the
            // checkbox's own change listener before the new brightness is applied.
            if (binding.brightnessAutoBox.isChecked) {
                binding.brightnessAutoBox.isChecked = false
            }
            BrightnessController.setBrightness(setting.requireActivity(), progress)
            // Writes through the SettingManager singleton rather than this dialog's lazily created
            // instance.
            SettingManager.getInstance().readerPrefs.putIntPref("shared_read_brightness", progress)
        }
    }
    private val colorCallback: (Int, Int, Int) -> Unit = NoOpIntTripleConsumer

    /**
     * Turns a colour resource id into an ARGB int; requireContext throws if the fragment is not
     * attached.
     */
    fun getColor(@ColorRes colorRes:Int):Int{
        return ContextCompat.getColor(requireContext(),colorRes)
    }
    private val dismissCallback: (Boolean) -> Unit = NoOpBooleanConsumer

    fun applyTheme() {
        // The callback receives resource ids (background, bar, menu font), not resolved colours.
        colorCallback.invoke(bgColor,barColor,menuFontColor)

        // Gives the system navigation bar the menu background colour, so the bar matches the sheet
        // sitting above it.
        ImmersionBar.with(this)
            .navigationBarColor(barColor)
            .init()
        binding.apply {
            rootLayout.run { setBackgroundColor(ContextCompat.getColor(context, barColor)) }
            ViewStyles.setTextColorRes(fontValueText, menuFontColor)
            ViewStyles.setTextColorRes(fontValueText, menuFontColor)
            ViewStyles.setTextColorByState(fontDefaultText, menuFontColor2, menuFontColor)
            ViewStyles.setTextColorRes(fontStyleText, menuFontColor2)
            ViewStyles.setTextColorRes(pageText, menuFontColor2)
            ViewStyles.setTextColorRes(themeText, menuFontColor2)
            ViewStyles.styleImageButton(fontMinusButton, menuFontColor, accentColor)
            ViewStyles.styleImageButton(fontPlusButton, menuFontColor, accentColor)
            brightnessMinusButton.setColorFilter(ContextCompat.getColor(requireContext(), menuFontColor))
            brightnessPlusButton.setColorFilter(ContextCompat.getColor(requireContext(), menuFontColor))
            // These tints use the resolved ints in colorList rather than the resource-id fields;
            // if the first lookup throws, none of the six controls are restyled.
            try {
                ViewStyles.styleCheckBox(brightnessAutoBox, colorList[colorIndex].getSelColor(), colorList[colorIndex].getMenuFontColor())
                ViewStyles.styleRadioButton(coverRadio, colorList[colorIndex].getSelColor(), colorList[colorIndex].getMenuFontColor())
                ViewStyles.styleRadioButton(noneRadio, colorList[colorIndex].getSelColor(), colorList[colorIndex].getMenuFontColor())
                ViewStyles.styleRadioButton(scrollRadio, colorList[colorIndex].getSelColor(), colorList[colorIndex].getMenuFontColor())
                ViewStyles.styleRadioButton(simulationRadio, colorList[colorIndex].getSelColor(), colorList[colorIndex].getMenuFontColor())
                ViewStyles.styleRadioButton(slideRadio, colorList[colorIndex].getSelColor(), colorList[colorIndex].getMenuFontColor())
            }catch (e:Exception){}
        }
    }

    /**
     * Marks the default button disabled, stores the default-size flag, updates the label, and then
     * re-paginates through the loader if one is attached.
     */
    fun setTextSize(paramInt: Int) {
        val str = binding.fontDefaultText
        if (str.isEnabled) {
            binding.fontDefaultText.isEnabled = false
        }
        val mSettingManager = settingManager
        // Example: with defaultTextSize 57 and paramInt 57, the flag is false and the button stays
        // disabled; with 60, it is true and the button is enabled.
        val bool = paramInt != defaultTextSize
        mSettingManager.readerPrefs.editor.putBoolean("shared_read_text_default", bool)
        // commit writes synchronously, so the flag is on disk before the loader starts
        // re-paginating.
        mSettingManager.readerPrefs.editor.commit()
        binding.fontDefaultText.isEnabled = paramInt != defaultTextSize
        binding.fontValueText.text = (paramInt.toString())
        // The loader derives textSize and titleSize from the given value; the paints and the
        // stored preference use those derived sizes.
        pageController?.let { loader ->
            loader.initTextParams(paramInt)
            loader.textPaint.textSize = loader.textSize.toFloat()
            loader.titlePaint.textSize = loader.titleSize.toFloat()
            loader.settingManager.readerPrefs.putIntPref("shared_read_text_size", loader.textSize)
            // Cached neighbouring pages were split at the old size, so they are dropped and
            // rebuilt later.
            loader.prePageList = null
            loader.nextPageList = null
            // 按新字号重新分页当前章节
            if (loader.chapterListReady && loader.status == 2) {
                loader.loadPageList(loader.chapterPos)
                // Clamps the page index to the new page count: a reader on index 12 whose chapter
                // now has 10 pages moves to index 9.
                if (loader.curPage!!.index >= loader.curPageList!!.size) {
                    loader.curPage!!.index = loader.curPageList!!.size - 1
                }
                loader.curPage = loader.curPageList!![loader.curPage!!.index]
            }
            loader.pageView!!.refresh()
        }
        ViewStyles.setTextColorByState(binding.fontDefaultText, menuFontColor2, menuFontColor)
    }

    var pageStyleIndex = 0

    /**
     * Records the theme ordinal and gives colorList to the grid's adapter; bindingAdapter requires
     * that setup has already run on bgList.
     */
    fun setPageStyle(theme: ReadTheme) {
        pageStyleIndex = theme.ordinal
        val adapter = binding.bgList.bindingAdapter
        adapter.models = colorList
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss callback always receives true here.
        dismissCallback.invoke(true)
    }
    override fun onStart() {
        super.onStart()
        val dm = this.resources.displayMetrics
        val window = dialog?.window
        window?.run {
            setWindowAnimations(R.style.ReadSettingDialog)
            // Full screen width and 40% of the height: on a 2400px-tall screen the sheet is 960px.
            setLayout(dm.widthPixels, (dm.heightPixels * .4).toInt())
            setGravity(Gravity.BOTTOM)
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
