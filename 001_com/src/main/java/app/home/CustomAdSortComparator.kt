/*
 * Orders two CustomAd entries by their sort field using compareValues, ascending; inputs of any
 * other type fail the cast.
 */
package app.home

import com.qw.lvd.bean.ConfigBean

class CustomAdSortComparator<T> : Comparator<Any?> {
    override fun compare(p1: Any?, p2: Any?): Int {
        val customAd1 = p1 as ConfigBean.CustomAd
        val customAd2 = p2 as ConfigBean.CustomAd

        return compareValues(customAd1.sort, customAd2.sort)
    }
}
