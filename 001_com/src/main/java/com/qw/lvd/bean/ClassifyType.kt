/*
 * Groups five filter option lists, each empty by default, whose entries all share one shape: a
 * mutable checked selection flag plus an id and a display name, observable for data binding.
 */
package com.qw.lvd.bean

import androidx.databinding.BaseObservable

data class ClassifyType(
    val area_list: List<Area> = listOf(),
    val rank_list: List<Rank> = listOf(),
    val lang_list: List<Lang> = listOf(),
    val type_list: List<Type> = listOf(),
    val year_list: List<Year> = listOf()
) {
    /**
     * Because checked is a constructor property, it takes part in equals and hashCode, so the same
     * option compares unequal once selected.
     */
    data class Area(
        var checked: Boolean = false,
        val type_id: Int = 0,
        val type_name: String = ""
    ) : BaseObservable()

    data class Rank(
        var checked: Boolean = false,
        val type_id: Int = 0,
        val type_name: String = ""
    ) : BaseObservable()

    data class Lang(
        var checked: Boolean = false,
        val type_id: Int = 0,
        val type_name: String = ""
    ) : BaseObservable()

    data class Type(
        var checked: Boolean = false,
        val type_id: Int = 0,
        val type_name: String = ""
    ) : BaseObservable()

    data class Year(
        var checked: Boolean = false,
        val type_id: Int = 0,
        val type_name: String = ""
    ) : BaseObservable()
}
