package observer

import androidx.lifecycle.Observer
import com.qw.lvd.ui.MainActivity

/**
 * The main screen's observer of the "record" event (the player and the history screen post it when
 * the watch history changes). MainActivity only takes it off the bus; no page of the main screen
 * needs a refresh on it.
 */
class RecordObserver(private val activity: MainActivity) : Observer<Int> {
    override fun onChanged(value: Int) {}
}
