package player;

import android.content.Context;

import com.welvivio.vd.help.player.VideoPlayer;

/** Makes the player engine a VideoView plays with. */
public interface PlayerFactory {
    VideoPlayer createPlayer(Context context);
}
