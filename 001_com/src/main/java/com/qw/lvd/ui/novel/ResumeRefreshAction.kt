/*
 * Boolean callback that calls the loader's openChapter only when the argument is true and the
 * loader's status equals 1.
 */
package com.qw.lvd.ui.novel

import app.reader.model.NovelPageLoader

class ResumeRefreshAction(private val owner: NovelPageLoader) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        if (p1) {
            if (owner.status == 1) {
                owner.openChapter()
            }
        }
    }
}
