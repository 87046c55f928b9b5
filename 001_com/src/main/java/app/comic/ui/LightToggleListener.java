/*
 * Toggles the light panel of the comic reader's menu. It keeps the light, chapter and setting
 * panels exclusive of one another and keeps the selected state of the tab buttons in step with
 * them.
 */
package app.comic.ui;

import android.view.View;

import com.qw.lvd.databinding.ActivityReadComicBinding;

public final class LightToggleListener implements View.OnClickListener {
    public final ActivityReadComicBinding binding;

    public LightToggleListener(ActivityReadComicBinding activityReadComicBinding) {
        this.binding = activityReadComicBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityReadComicBinding binding = this.binding;
        View lightButton = binding.tvLight;
        View llLight = binding.llLight;
        int visibility = llLight.getVisibility();
        boolean selected = true;
        // If the light panel is visible (0), closing it brings back the chapter row. Otherwise the
        // light panel opens and the other two panels are hidden. The settings tab is always
        // deselected, since its panel is hidden on both paths.
        if (visibility == 0) {
            binding.llLight.setVisibility(8);
            binding.llChapter.setVisibility(0);
            binding.llSetting.setVisibility(8);
            selected = false;
        } else {
            binding.llLight.setVisibility(0);
            binding.llChapter.setVisibility(8);
            binding.llSetting.setVisibility(8);
        }
        lightButton.setSelected(selected);
        binding.tvSetting.setSelected(false);
    }
}
