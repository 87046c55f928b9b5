/*
 * Shows or hides the tvComicPro view of the novel reading screen's binding as a compound button is
 * checked or unchecked.
 */
package app.novel;

import android.view.View;
import android.widget.CompoundButton;

import com.qw.lvd.databinding.ActivityReadNovelBinding;
import com.qw.lvd.ui.novel.NovelReadActivity;

public final class AutoHideCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityReadNovelBinding binding;

    public AutoHideCheckListener(ActivityReadNovelBinding activityReadNovelBinding) {
        binding = activityReadNovelBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ActivityReadNovelBinding binding = this.binding;
        int n = NovelReadActivity.DEFAULT_MODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        binding.tvComicPro.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
