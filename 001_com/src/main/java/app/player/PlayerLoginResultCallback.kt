/*
 * Reacts to an activity result for PlayerFragment: when the result is RESULT_OK and AppSettings
 * holds a non-empty uid, it runs findCollect for that uid and the fragment's vodId as a string.
 */
package app.player

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.scopeLife
import app.collect.findCollect
import com.qw.lvd.ui.player.fragment.PlayerFragment
import app.download.AppSettings

class PlayerLoginResultCallback(private val fragment: PlayerFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode

        if (resultCode == Activity.RESULT_OK) {
            val user = AppSettings.userInfo
            if (user.uid.length > 0) {
                val mine = fragment.mineViewModel
                val id = fragment.vodId.toString()
                // The block runs in mineViewModel's scopeLife, and mineViewModel is also passed to
                // findCollect.
                mine.scopeLife(block = { findCollect(user.uid, id, mine) })
            }
        }
    }
}
