/*
 * Supplies the player abstraction with a DefaultVideoPlayer, creating a new instance bound to the
 * given context on each call.
 */
package app.util;

import android.content.Context;

import com.welvivio.vd.help.player.DefaultVideoPlayer;
import com.welvivio.vd.help.player.VideoPlayer;

public final class PlayerFactory implements player.PlayerFactory {
    @Override
    public VideoPlayer createPlayer(Context context) {
        return new DefaultVideoPlayer(context);
    }

}
