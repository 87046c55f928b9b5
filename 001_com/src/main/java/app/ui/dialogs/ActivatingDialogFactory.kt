/*
 * A no-argument function that, on every call, builds a new LoadingBubbleDialog showing "激活中..."
 * with the given PersonActivity as its context.
 */
package app.ui.dialogs

import android.content.Context

import bubble.LoadingBubbleDialog

import com.qw.lvd.ui.mine.person.PersonActivity

import kotlin.jvm.internal.Lambda

final class ActivatingDialogFactory : Lambda<LoadingBubbleDialog>, Function0<LoadingBubbleDialog> {
    @JvmField
    val context: Context

    constructor(personActivity: PersonActivity) : super(0) {
        context = personActivity
    }

    public override fun invoke(): LoadingBubbleDialog {
        return LoadingBubbleDialog(context, "激活中...")
    }
}
