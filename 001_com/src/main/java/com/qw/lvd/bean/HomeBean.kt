package com.qw.lvd.bean

/** Reply of /api.php/v1.home/data: the banners and the rows of a home tab. */
data class HomeBean(
    var banners: ArrayList<Banner> = arrayListOf(),
    var verLandList: ArrayList<VerLand> = arrayListOf()
)
