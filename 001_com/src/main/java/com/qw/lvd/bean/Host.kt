package com.qw.lvd.bean

/** A JSON array of URLs: the host-list URLs, or the API base URLs they answer. */
class Host : ArrayList<String>()
