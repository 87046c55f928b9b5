/*
 * Wraps a list of Video entries, which is empty by default.
 */
package com.qw.lvd.bean

data class RankData(var videos: List<Video> = listOf())
