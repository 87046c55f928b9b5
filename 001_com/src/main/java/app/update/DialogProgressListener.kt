package app.update

import com.welvivio.core.databinding.DialogUpdateBinding
import app.progress2.a_2
import com.drake.net.interfaces.ProgressListener

class DialogProgressListener(private val binding: DialogUpdateBinding) : ProgressListener(0) {
    override fun onProgress(progress: Progress) {
        binding.progressBar.setProgress(progress.progress())
    }
}
