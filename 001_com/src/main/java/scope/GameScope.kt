package scope

import androidx.fragment.app.Fragment
import bubble.LoadingBubbleDialog
import com.drake.net.utils.scopeDialog
import com.qw.lvd.ui.game.GameListLoader

/** Runs one page load of a game list while the fragment's loading dialog shows. */
fun Fragment.launch(dialog: LoadingBubbleDialog, loader: GameListLoader) =
    requireActivity().scopeDialog(dialog) { loader.load(this) }
