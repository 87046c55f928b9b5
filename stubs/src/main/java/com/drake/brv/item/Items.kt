// Stand-in for drake BRV's item interfaces: an expandable item (its sublist, expanded state and group position) and a hover (sticky) item.
package com.drake.brv.item

interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    val itemSublist: List<Any?>?
}

interface ItemHover {
    var itemHover: Boolean
}
