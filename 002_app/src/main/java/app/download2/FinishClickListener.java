/*
 * Closes the FullScreenActivity given at construction whenever the view this listener is attached
 * to is clicked.
 */
package app.download2;

import android.view.View;

import com.qw.lvd.ui.mine.download.FullScreenActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final FullScreenActivity activity;

    public FinishClickListener(FullScreenActivity fullScreenActivity) {
        this.activity = fullScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        FullScreenActivity screen = this.activity;
        screen.finish();
    }
}
