/*
 * Click handler for the comic reader's light button that shows or hides the brightness panel. It
 * swaps that panel with the chapter panel and hides the settings panel in both cases.
 */
package app.comic.ui;

import android.view.View;

import com.qw.lvd.databinding.ActivityReadComicBinding;

public final class ToggleLightListener implements View.OnClickListener {
    public final ActivityReadComicBinding binding;

    @Override
    public final void onClick(View view) {
        ActivityReadComicBinding binding = this.binding;
        View tvLight = binding.tvLight;
        View llLight = binding.llLight;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. A visible light panel means this click
        // closes it and brings the chapter bar back.
        boolean visible = (llLight.getVisibility() == 0) ? true : false;
        if (visible) {
            binding.llLight.setVisibility(8);
            binding.llChapter.setVisibility(0);
            binding.llSetting.setVisibility(8);
            tvLight.setSelected(false);
        } else {
            binding.llLight.setVisibility(0);
            binding.llChapter.setVisibility(8);
            binding.llSetting.setVisibility(8);
            tvLight.setSelected(true);
        }
        ((View) binding.tvSetting).setSelected(false);
    }

    public ToggleLightListener(ActivityReadComicBinding binding) { this.binding = binding; }
}
