package com.qw.lvd.bean

/** Reply of /api.php/v1.home/ng: novel or comic home banners and sections. */
data class NGBean(
    var banners: ArrayList<Banner> = arrayListOf(),
    var contents: List<Content> = listOf()
) {
    /** type 2 is the ad slot, whose AdLoader is ad. */
    data class Banner(
        var type: Int = 1,
        var title: String = "",
        var ad: Any? = null,
        var pic: String = ""
    )

    /** A section; modelType 0 shows the title row. ad is set when an ad goes with it. */
    data class Content(
        var modelName: String = "",
        var modelType: Int = 0,
        var models: List<Model> = listOf(),
        var ad: Any? = null
    ) {
        data class Model(
            var id: Int = 0,
            var title: String = "",
            var pic: String = "",
            var blurb: String = "",
            var class_name: String = "",
            var sub_title: String = "",
            var type: Int = 0,
            var goods: List<String> = listOf()
        )
    }
}
