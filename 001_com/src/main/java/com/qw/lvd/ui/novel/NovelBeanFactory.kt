/*
 * Each call returns a new, empty NovelBean.
 */
package com.qw.lvd.ui.novel

import com.qw.novel.bean.NovelBean

val NovelBeanFactory = {
    NovelBean()
}
