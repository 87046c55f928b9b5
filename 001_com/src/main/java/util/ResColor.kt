package util

import resource.ResourceUtils

/** A colour resource of the app, read through the application context. */
fun getResColor(id: Int): Int = ResourceUtils.getColor(id)
