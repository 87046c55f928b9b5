package color

import com.errpbc.bvh.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme
import resource.ResourceUtils

/** Markwon plugin that draws links of a notice in the app's theme blue. */
class MarkwonColorPlugin : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.linkColor(ResourceUtils.getColor(R.color.them_blue))
    }
}
