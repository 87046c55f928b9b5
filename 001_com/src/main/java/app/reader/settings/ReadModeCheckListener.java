/*
 * Switches the novel page-turn mode when a mode radio button is checked. It first restyles all
 * five mode buttons using the current color scheme's selected and menu font colors. It then maps
 * the checked id to a PageTurnMode and applies it to the page loader and its PageView. Finally it
 * saves the mode's ordinal and refreshes the view.
 */
package app.reader.settings;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.qw.novel.R;
import com.qw.novel.bean.ReadColorBean;
import com.qw.novel.databinding.DialogReadSettingBinding;
import com.qw.novel.dialog.DialogReadSetting;
import com.qw.novel.page.PageView;
import app.reader.config.SettingManager;
import app.reader.model.NovelPageLoader;
import app.reader.model.PageTurnMode;
import app.ui.click.ViewStyles;

public final class ReadModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final DialogReadSettingBinding binding;
    public final DialogReadSetting dialog;

    public ReadModeCheckListener(DialogReadSettingBinding dialogReadSettingBinding, DialogReadSetting dialogReadSetting) {
        binding = dialogReadSettingBinding;
        dialog = dialogReadSetting;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        DialogReadSettingBinding binding = this.binding;
        DialogReadSetting dialog = this.dialog;

        RadioButton coverButton = binding.coverRadio;
        // Colors come from colorList at colorIndex, so colorIndex must be a valid index. Every
        // button gets the same color pair, whether it is checked or not.
        ViewStyles.styleRadioButton(coverButton, ((ReadColorBean) dialog.colorList.get(dialog.colorIndex)).getSelColor(), ((ReadColorBean) dialog.colorList.get(dialog.colorIndex)).getMenuFontColor());
        RadioButton noneButton = binding.noneRadio;
        ViewStyles.styleRadioButton(noneButton, ((ReadColorBean) dialog.colorList.get(dialog.colorIndex)).getSelColor(), ((ReadColorBean) dialog.colorList.get(dialog.colorIndex)).getMenuFontColor());
        RadioButton scrollButton = binding.scrollRadio;
        ViewStyles.styleRadioButton(scrollButton, ((ReadColorBean) dialog.colorList.get(dialog.colorIndex)).getSelColor(), ((ReadColorBean) dialog.colorList.get(dialog.colorIndex)).getMenuFontColor());
        RadioButton simulationButton = binding.simulationRadio;
        ViewStyles.styleRadioButton(simulationButton, ((ReadColorBean) dialog.colorList.get(dialog.colorIndex)).getSelColor(), ((ReadColorBean) dialog.colorList.get(dialog.colorIndex)).getMenuFontColor());

        RadioButton slideButton = binding.slideRadio;
        ViewStyles.styleRadioButton(slideButton, ((ReadColorBean) dialog.colorList.get(dialog.colorIndex)).getSelColor(), ((ReadColorBean) dialog.colorList.get(dialog.colorIndex)).getMenuFontColor());

        // Any id other than the four listed falls through to SIMULATION. That includes the -1 that
        // RadioGroup passes when all checks are cleared.
        PageTurnMode pageMode = (checkedId == R.id.mRbCover ?
                PageTurnMode.COVER : checkedId == R.id.mRbSlide ? PageTurnMode.SLIDE : checkedId == R.id.mRbScroll ?
                PageTurnMode.SCROLL : checkedId == R.id.mRbNone ? PageTurnMode.NONE : PageTurnMode.SIMULATION);

        NovelPageLoader pageController = dialog.pageController;
        // Without a page loader, the buttons are restyled but the mode is neither applied nor
        // saved.
        if (pageController != null) {
            pageController.pageMode = pageMode;
            PageView view = pageController.pageView;

            view.setPageMode(pageController.pageMode);
            SettingManager settingManager = pageController.settingManager;
            // The mode is stored by ordinal, so reordering the PageTurnMode constants changes what
            // saved values mean.
            int ordinal = pageController.pageMode.ordinal();
            settingManager.readerPrefs.putIntPref("shared_read_mode", ordinal);
            PageView viewToRefresh = pageController.pageView;
            // The refresh comes after the mode is set, so the current page is redrawn in the new
            // mode.
            viewToRefresh.refresh();
        }
    }
}
