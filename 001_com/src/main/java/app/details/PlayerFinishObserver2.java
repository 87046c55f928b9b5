/*
 * Finishes the player activity on every emission from the observed LiveData; the emitted string is
 * ignored, so any value, null included, closes the screen.
 */
package app.details;

import androidx.lifecycle.Observer;

import com.qw.lvd.ui.player.PlayerActivity;

public final class PlayerFinishObserver2 implements Observer<String> {
    public final PlayerActivity activity;

    public PlayerFinishObserver2(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String value) {
        activity.finish();
    }
}
