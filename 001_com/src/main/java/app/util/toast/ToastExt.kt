package app.util.toast

/** Shows this text as a short toast (ToastUtils.showShortToast). */
fun String?.showShortToast() = ToastUtils.showShortToast(this)
