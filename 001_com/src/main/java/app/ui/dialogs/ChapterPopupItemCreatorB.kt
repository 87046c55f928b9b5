/*
 * Resolves the chapter_popup_item layout: the second argument, cast to Number, goes with the first
 * to BindingLayoutResolver.resolveLayout.
 */
package app.ui.dialogs

import classify.adapters.BindingLayoutResolver

import kotlin.jvm.internal.Lambda

final class ChapterPopupItemCreatorB : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    public override fun invoke(obj: Any?, num: Any?): Any? {
        return BindingLayoutResolver.resolveLayout(
            num as Number,
            obj,
            "\$this\$null",
            com.errpbc.bvh.R.layout.chapter_popup_item
        )
    }
}
