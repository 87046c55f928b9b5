/*
 * Shows the reader's tvComicPro view while the switch is checked and sets it to GONE while
 * unchecked, so the checked state alone decides that view's visibility and layout space.
 */
package app.novel;

import android.view.View;
import android.widget.CompoundButton;

import com.qw.lvd.databinding.ActivityReadNovelBinding;

public final class AutoHideCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivityReadNovelBinding binding;

    public AutoHideCheckListener(ActivityReadNovelBinding activityReadNovelBinding) {
        this.binding = activityReadNovelBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ActivityReadNovelBinding binding = this.binding;

        View tv_comic_pro = binding.tvComicPro;
        tv_comic_pro.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
