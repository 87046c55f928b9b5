package com.welvivio.vd.bean

/** The palette of dc.json, a JSON array of colours. */
class DmColors : ArrayList<DmColorItem>()
