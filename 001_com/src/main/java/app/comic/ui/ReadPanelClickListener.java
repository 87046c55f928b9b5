/*
 * Click handler whose target object and meaning both depend on the type code. Type 0 expects the
 * comic reader's view binding and toggles its settings panel. It mirrors the light-panel toggle,
 * so only one of the light, chapter and setting panels is shown at a time. Any other type expects
 * a NovelReadActivity and opens a left-side chapter popup for its current SearchRuleData, with a
 * ReadChapterListener built on the same activity.
 */
package app.comic.ui;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.databinding.ActivityReadComicBinding;
import com.qw.lvd.ui.dialog.ChapterPopup;
import com.qw.lvd.ui.novel.NovelReadActivity;
import app.novel.ReadChapterListener;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.core.PopupInfo;

public final class ReadPanelClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as Object because the two branches need different classes; onClick casts it according
     * to the type.
     */
    public final Object target;

    public ReadPanelClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ActivityReadComicBinding binding = (ActivityReadComicBinding) this.target;
                View settingButton = binding.tvSetting;
                View llSetting = binding.llSetting;
                int visibility = llSetting.getVisibility();
                boolean selected = true;
                // Closing a visible settings panel (0) brings back the chapter row and deselects
                // the settings tab. The light tab is deselected on both paths.
                if (visibility == 0) {
                    binding.llLight.setVisibility(8);
                    binding.llChapter.setVisibility(0);
                    binding.llSetting.setVisibility(8);
                    selected = false;
                } else {
                    binding.llLight.setVisibility(8);
                    binding.llChapter.setVisibility(8);
                    binding.llSetting.setVisibility(0);
                }
                settingButton.setSelected(selected);
                binding.tvLight.setSelected(false);
                return;
            }
            default: {
                NovelReadActivity activity = (NovelReadActivity) this.target;
                SearchRuleData data = activity.searchRule;
                // With no SearchRuleData loaded yet, no popup is shown and the click does nothing.
                if (data != null) {
                    PopupInfo options = new PopupInfo();
                    options.popupPosition = PopupPosition.Left;
                    BasePopupView popupView = new ChapterPopup(activity, data, new ReadChapterListener(activity));
                    popupView.popupInfo = options;
                    popupView.show();
                }
                return;
            }
        }
    }
}
