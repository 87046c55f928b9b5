/*
 * Toggles the reader's brightness panel on click. A visible llLight is hidden and the chapter
 * panel shown, while a hidden one is shown and the chapter panel hidden.
 */
package app.novel;

import android.view.View;

import com.qw.lvd.databinding.ActivityReadNovelBinding;

public final class ToggleLightClickListener2 implements View.OnClickListener {

    public final ActivityReadNovelBinding binding;

    public ToggleLightClickListener2(ActivityReadNovelBinding activityReadNovelBinding) {
        this.binding = activityReadNovelBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityReadNovelBinding binding = this.binding;

        View tv_light = binding.tvLight;
        View ll_light = binding.llLight;

        boolean lightVisible = ll_light.getVisibility() == View.VISIBLE;
        // z is the panel's new visibility, so the light tab is selected exactly when the panel
        // opens, while the settings panel and its tab are always turned off.
        boolean z = !lightVisible;

        if (lightVisible) {
            binding.llLight.setVisibility(View.GONE);
            binding.llChapter.setVisibility(View.VISIBLE);
            binding.llSetting.setVisibility(View.GONE);
        } else {
            binding.llLight.setVisibility(View.VISIBLE);
            binding.llChapter.setVisibility(View.GONE);
            binding.llSetting.setVisibility(View.GONE);
        }

        tv_light.setSelected(z);
        binding.tvSetting.setSelected(false);

    }
}
