/*
 * Runnable that sets the reader seek bar to a progress value fixed at construction. This lets the
 * update be posted and run later.
 */
package app.novel;

import com.qw.lvd.databinding.ActivityReadNovelBinding;

public final class ProgressRunnable implements Runnable {

    public final ActivityReadNovelBinding binding;
    public final int progress;

    public ProgressRunnable(ActivityReadNovelBinding activityReadNovelBinding, int progress) {
        this.binding = activityReadNovelBinding;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ActivityReadNovelBinding binding = this.binding;
        int progress = this.progress;

        binding.seekBar.setProgress(progress);
    }
}
