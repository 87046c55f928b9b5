/*
 * Forwards each download Progress to the popup's progress bar by setting the bar to progress().
 */
package app.update

import com.welvivio.core.databinding.DialogUpdateBinding
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

class PopupProgressListener(private val binding: DialogUpdateBinding) : ProgressListener(0) {
    override fun onProgress(progress: Progress) {
        binding.progressBar.setProgress(progress.progress())
    }
}
