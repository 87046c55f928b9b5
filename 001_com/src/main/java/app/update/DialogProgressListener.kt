package app.update

import com.welvivio.core.databinding.DialogUpdateBinding
import app.progress2.a_2
import w3.c_2

class DialogProgressListener(private val binding: DialogUpdateBinding) : c_2(0) {
    override fun a(progress: a_2) {
        binding.progressBar.setProgress(progress.a())
    }
}
