/*
 * Sets the reading screen's seek bar to a progress value captured at construction, as a Runnable
 * that can be posted to run later.
 */
package app.novel;

import com.qw.lvd.databinding.ActivityReadNovelBinding;

public final class ProgressRunnable implements Runnable {
    public final ActivityReadNovelBinding binding;
    public final int progress;

    public ProgressRunnable(ActivityReadNovelBinding activityReadNovelBinding, int i) {
        this.binding = activityReadNovelBinding;
        this.progress = i;
    }

    @Override
    public final void run() {
        ActivityReadNovelBinding binding = this.binding;
        int progress = this.progress;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The value is passed as it is, and SeekBar clamps it to its own range.
        binding.seekBar.setProgress(progress);
    }
}
