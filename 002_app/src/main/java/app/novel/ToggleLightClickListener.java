/*
 * Toggles the reading screen's brightness panel. Showing it hides the chapter and settings panels,
 * and hiding it brings back the chapter panel.
 */
package app.novel;

import android.view.View;

import com.qw.lvd.databinding.ActivityReadNovelBinding;
import com.qw.lvd.ui.novel.NovelReadActivity;

public final class ToggleLightClickListener implements View.OnClickListener {
    public final ActivityReadNovelBinding binding;

    public ToggleLightClickListener(ActivityReadNovelBinding activityReadNovelBinding) {
        this.binding = activityReadNovelBinding;
    }

    @Override
    public final void onClick(View it) {
        ActivityReadNovelBinding binding = this.binding;
        int n = NovelReadActivity.DEFAULT_MODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        boolean bl = true;
        View textView = binding.tvLight;
        View linearLayout = binding.llLight;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "llLight");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so this branch runs when the light
        // panel is currently shown.
        if (linearLayout.getVisibility() == 0) {
            binding.llLight.setVisibility(8);
            binding.llChapter.setVisibility(0);
            binding.llSetting.setVisibility(8);
            bl = false;
        } else {
            binding.llLight.setVisibility(0);
            binding.llChapter.setVisibility(8);
            binding.llSetting.setVisibility(8);
        }
        // The light tab is selected only while its panel is open. The settings tab is always
        // deselected, since both branches hide its panel.
        textView.setSelected(bl);
        binding.tvSetting.setSelected(false);
    }
}
