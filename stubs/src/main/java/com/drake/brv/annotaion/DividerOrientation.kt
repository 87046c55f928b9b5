// Stand-in for drake BRV's DividerOrientation: which way DefaultDecoration draws its dividers.
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
