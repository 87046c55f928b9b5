/*
 * Boolean callback that calls openChapter on the wrapped loader only when the flag and the loader
 * status both match.
 */
package com.qw.lvd.ui.novel

import app.reader.model.NovelPageLoader

/**
 * 参数为 true 且加载器状态为 1 时重新加载
 */
class ResumeLoadCallback(private val activity: NovelPageLoader) : (Boolean) -> Unit {
    override fun invoke(p: Boolean) {
        when {
            p && activity.status == 1 -> {
                activity.openChapter()
            }
        }
    }
}
