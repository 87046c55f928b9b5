package com.qw.lvd.bean

/** The header row of a rank list. */
class HeaderTag
