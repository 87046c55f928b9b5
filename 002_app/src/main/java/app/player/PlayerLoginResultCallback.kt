/*
 * Handles an activity result. It acts only on RESULT_OK when the stored user has a non-empty uid,
 * and then runs FindCollectCoroutine in the mine view model's scopeLife. That call gets the uid,
 * the fragment's vodId as a string, and the model itself.
 */
package app.player

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.scopeLife
import app.collect.FindCollectCoroutine
import com.qw.lvd.ui.player.fragment.PlayerFragment
import app.download.AppSettings

class PlayerLoginResultCallback(private val fragment: PlayerFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val userInfo = AppSettings.userInfo
            // A result other than RESULT_OK, or an empty uid, ends here, so no collect lookup is
            // started.
            if (userInfo.uid.isNotEmpty()) {
                val model = fragment.mineViewModel
                val uid = userInfo.uid
                val vodId = fragment.vodId.toString()
                model.scopeLife(block = FindCollectCoroutine(uid, vodId, model))
            }
        }
    }
}
