/*
 * Holds a rule set as one immutable tree of Kotlin data classes and moves it between Android
 * components through Parcel. Each class writes its fields in constructor order in writeToParcel,
 * and its companion CREATOR reads them back in that same order by position. That makes the two
 * methods of each class one format that must change together. Nested objects are written inline
 * through their own writeToParcel, and lists go out as an element count followed by each element.
 * Television also plugs into the BRV list library as an expandable, hoverable group whose children
 * are its Tv entries.
 */
package com.qw.lvd.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover

@Keep
data class RuleData(
    val analysisApi: List<AnalysisApi> = listOf(),
    val author: String = "",
    val contact: String = "",
    val editable: String = "",
    val mateTitleList: List<MateTitle> = listOf(),
    val message: String = "",
    val name: String = "",
    val rules: List<Rule> = listOf(),
    val searchConfig: List<SearchConfig> = listOf(),
    val targetVersion: Int = 0,
    val televisionList: List<Television> = listOf(),
    val version5Link: String = "",
) : Parcelable {

    /**
     * One entry of analysisApi: seven strings and three flags. Its parcel layout is api,
     * dataIsArray, dataRegex, name, params, show, sniff, typeRegex, urlRegex, value. This matches
     * the constructor so that CREATOR can pass the values positionally.
     */
    @Keep
    data class AnalysisApi(
        val api: String = "",
        val dataIsArray: Boolean = false,
        val dataRegex: String = "",
        val name: String = "",
        val params: String = "",
        val show: Boolean = false,
        val sniff: Boolean = false,
        val typeRegex: String = "",
        val urlRegex: String = "",
        val value: String = ""
    ) : Parcelable {
        /**
         * Returns 0 because no field holds a file descriptor; each class in this tree returns the
         * same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the ten fields in constructor order. For example, dataIsArray = true, show =
         * false and sniff = true put the ints 1, 0 and 1 in the second, sixth and seventh slots,
         * with strings in the other seven.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(api)
                // Booleans go out as 1 or 0, and the reader treats any nonzero int as true, so the
                // value round-trips exactly.
                writeInt(if (dataIsArray) 1 else 0)
                writeString(dataRegex)
                writeString(name)
                writeString(params)
                writeInt(if (show) 1 else 0)
                writeInt(if (sniff) 1 else 0)
                writeString(typeRegex)
                writeString(urlRegex)
                writeString(value)
            }
        }

        /**
         * Named CREATOR so the companion is exposed as the static CREATOR field that Android looks
         * up when it recreates a Parcelable of this type.
         */
        companion object CREATOR : Parcelable.Creator<AnalysisApi> {
            override fun createFromParcel(parcel: Parcel): AnalysisApi {
                // Kotlin evaluates arguments left to right, so each read consumes the next slot in
                // write order. readString()!! throws NullPointerException if the slot held a null
                // string. Values written from these non-null properties are never null, but the
                // reads must stay aligned with the writes slot for slot.
                return AnalysisApi(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            /**
             * Allocates the array Parcel fills when it reads typed arrays of this class; every
             * slot starts as null until filled.
             */
            override fun newArray(size: Int): Array<AnalysisApi?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs a mate string with a title; parcelled as mate, then title.
     */
    @Keep
    data class MateTitle(
        val mate: String = "",
        val title: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(mate)
                writeString(title)
            }
        }

        companion object CREATOR : Parcelable.Creator<MateTitle> {
            override fun createFromParcel(parcel: Parcel): MateTitle {
                return MateTitle(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MateTitle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One rule: twelve strings, a referer flag and an int type, followed by three nested rule
     * objects. type defaults to 1, while the other ints in this tree default to 0. The nested
     * ListRule, SearchRule and ContentRule are written inline after type, so their own layouts
     * become part of Rule's format.
     */
    @Keep
    data class Rule(
        val author_rule: String = "",
        val charset: String = "",
        val description_rule: String = "",
        val host: String = "",
        val detailPrefix: String = "",
        val isReferer: Boolean = false,
        val pic_rule: String = "",
        val page_rule: String = "",
        val name_rule: String = "",
        val imgPrefix: String = "",
        val linkPrefix: String = "",
        val title: String = "",
        val type: Int = 1,
        val list_rule: ListRule = ListRule(),
        val search_rule: SearchRule = SearchRule(),
        val content_rule: ContentRule = ContentRule(),
    ) : Parcelable {
        /**
         * List settings for a rule. Its parcel layout is pos as an int, three strings, then
         * isPrefix and sort as 1/0 ints.
         */
        @Keep
        data class ListRule(
            val pos: Int = 0,
            val ruleHref: String = "",
            val ruleLabel: String = "",
            val ruleTitle: String = "",
            val isPrefix: Boolean = false,
            val sort: Boolean = false
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeInt(pos)
                    writeString(ruleHref)
                    writeString(ruleLabel)
                    writeString(ruleTitle)
                    writeInt(if (isPrefix) 1 else 0)
                    writeInt(if (sort) 1 else 0)
                }
            }

            /**
             * Rule's creator calls this to read list_rule inline from the same parcel.
             */
            companion object CREATOR : Parcelable.Creator<ListRule> {
                override fun createFromParcel(parcel: Parcel): ListRule {
                    // Reads pos first with readInt, then the three strings and two flags, matching
                    // the write order. Swapping any two of these reads would shift every later
                    // field in the enclosing Rule.
                    return ListRule(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ListRule?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Request settings belonging to a Rule. This is a different class from
         * SearchConfig.SearchRule, with a different layout; inside Rule the simple name resolves
         * to this one. Its headers and params lists use their own Header and Param types, with
         * headKey/headValue and paramsKey/paramsValue fields.
         */
        @Keep
        data class SearchRule(
            val cookie: String = "",
            val page: String = "",
            val pagePos: Int = 0,
            val reqCharset: String = "",
            val reqType: String = "",
            val ruleLinkList: String = "",
            val url: String = "",
            val headers: List<Header> = listOf(),
            val params: List<Param> = listOf(),
        ) : Parcelable {
            /**
             * A header key and value pair, parcelled key first.
             */
            @Keep
            data class Header(
                val headKey: String = "",
                val headValue: String = ""
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel) {
                        writeString(headKey)
                        writeString(headValue)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Header> {
                    override fun createFromParcel(parcel: Parcel): Header {
                        return Header(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Header?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * A parameter key and value pair, parcelled key first. It has the same layout as
             * Header but is a separate type.
             */
            @Keep
            data class Param(
                val paramsKey: String = "",
                val paramsValue: String = ""
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel) {
                        writeString(paramsKey)
                        writeString(paramsValue)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Param> {
                    override fun createFromParcel(parcel: Parcel): Param {
                        return Param(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Param?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes the seven scalar fields, then each list as its size followed by its elements
             * written inline.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(cookie)
                    writeString(page)
                    writeInt(pagePos)
                    writeString(reqCharset)
                    writeString(reqType)
                    writeString(ruleLinkList)
                    writeString(url)
                    // The count tells the reader how many Header records follow, since elements
                    // carry no marker of their own. With two headers and no params, the tail of
                    // the parcel is 2, key, value, key, value, 0.
                    writeInt(headers.size)
                    headers.forEach {
                        it.writeToParcel(this, flags)
                    }
                    writeInt(params.size)
                    params.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<SearchRule> {
                override fun createFromParcel(parcel: Parcel): SearchRule {
                    // List(n) { } calls the creator n times in index order, and each call consumes
                    // one element. A count of 0 gives an empty list and reads nothing, while a
                    // negative count throws IllegalArgumentException. The header count and all
                    // header entries are consumed before the params count is read, which the
                    // argument order guarantees.
                    return SearchRule(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        List(parcel.readInt()) { Header.CREATOR.createFromParcel(parcel) },
                        List(parcel.readInt()) { Param.CREATOR.createFromParcel(parcel) }
                    )
                }

                override fun newArray(size: Int): Array<SearchRule?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Content settings for a rule: four strings parcelled in constructor order.
         */
        @Keep
        data class ContentRule(
            val pageAllRule: String = "",
            val decode: String = "",
            val contentPattern: String = "",
            val chapterHostPrefix: String = "",
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(pageAllRule)
                    writeString(decode)
                    writeString(contentPattern)
                    writeString(chapterHostPrefix)
                }
            }

            companion object CREATOR : Parcelable.Creator<ContentRule> {
                override fun createFromParcel(parcel: Parcel): ContentRule {
                    return ContentRule(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ContentRule?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the scalar fields, then hands the same parcel to each nested object in the order
         * list_rule, search_rule, content_rule.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(author_rule)
                writeString(charset)
                writeString(description_rule)
                writeString(host)
                writeString(detailPrefix)
                writeInt(if (isReferer) 1 else 0)
                writeString(pic_rule)
                writeString(page_rule)
                writeString(name_rule)
                writeString(imgPrefix)
                writeString(linkPrefix)
                writeString(title)
                writeInt(type)
                // Nested objects are written with no null marker or length. The reader must
                // therefore call the matching creators in exactly this order, and each creator
                // must read exactly what its writer wrote.
                list_rule.writeToParcel(this, flags)
                search_rule.writeToParcel(this, flags)
                content_rule.writeToParcel(this, flags)
            }
        }

        /**
         * Creator for Rule; RuleData's creator calls it once for each element of rules.
         */
        companion object CREATOR : Parcelable.Creator<Rule> {
            override fun createFromParcel(parcel: Parcel): Rule {
                // Reads the thirteen scalar slots, then delegates to the three nested creators in
                // write order, each one advancing the shared parcel position.
                return Rule(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    ListRule.CREATOR.createFromParcel(parcel),
                    SearchRule.CREATOR.createFromParcel(parcel),
                    ContentRule.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Rule?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One search configuration: five strings, a RealRule, an int sort, a DetailsRule and a
     * SearchRule, all parcelled in constructor order. Each of the three nested rule classes
     * defines its own Header and Param types. Values cannot be passed between them without
     * conversion, even though their fields match.
     */
    @Keep
    data class SearchConfig(
        val configName: String = "",
        val configType: String = "",
        val itemNameRegex: String = "",
        val itemRangeRegex: String = "",
        val itemUrlRegex: String = "",
        val realRule: RealRule = RealRule(),
        val sort: Int = 0,
        val detailsRule: DetailsRule = DetailsRule(),
        val searchRule: SearchRule = SearchRule(),
    ) : Parcelable {
        /**
         * Request description made of api, a header list, a param list and type; in the parcel the
         * two lists sit between the two strings.
         */
        @Keep
        data class RealRule(
            val api: String = "",
            val headers: List<Header> = listOf(),
            val params: List<Param> = listOf(),
            val type: String = "",
        ) : Parcelable {
            /**
             * key/value header used only by RealRule. DetailsRule and SearchConfig.SearchRule
             * declare their own identical but separate Header classes.
             */
            @Keep
            data class Header(
                val key: String = "",
                val value: String = ""
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel) {
                        writeString(key)
                        writeString(value)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Header> {
                    override fun createFromParcel(parcel: Parcel): Header {
                        return Header(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Header?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            @Keep
            data class Param(
                val key: String = "",
                val value: String = ""
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel) {
                        writeString(key)
                        writeString(value)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Param> {
                    override fun createFromParcel(parcel: Parcel): Param {
                        return Param(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Param?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Layout: api, header count, headers, param count, params, type. type is written last,
             * after the lists, as in the constructor.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(api)
                    writeInt(headers.size)
                    headers.forEach {
                        it.writeToParcel(this, flags)
                    }
                    writeInt(params.size)
                    params.forEach {
                        it.writeToParcel(this, flags)
                    }
                    writeString(type)
                }
            }

            companion object CREATOR : Parcelable.Creator<RealRule> {
                override fun createFromParcel(parcel: Parcel): RealRule {
                    // Reads type after both lists, so type comes from the slot that follows the
                    // last param; this read must stay after the two List calls.
                    return RealRule(
                        parcel.readString()!!,
                        List(parcel.readInt()) { Header.CREATOR.createFromParcel(parcel) },
                        List(parcel.readInt()) { Param.CREATOR.createFromParcel(parcel) },
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<RealRule?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same shape and parcel layout as RealRule, but a separate type with its own nested Header
         * and Param.
         */
        @Keep
        data class DetailsRule(
            val api: String = "",
            val headers: List<Header> = listOf(),
            val params: List<Param> = listOf(),
            val type: String = ""
        ) : Parcelable {
            @Keep
            data class Header(
                val key: String = "",
                val value: String = ""
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel) {
                        writeString(key)
                        writeString(value)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Header> {
                    override fun createFromParcel(parcel: Parcel): Header {
                        return Header(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Header?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            @Keep
            data class Param(
                val key: String = "",
                val value: String = ""
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel) {
                        writeString(key)
                        writeString(value)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Param> {
                    override fun createFromParcel(parcel: Parcel): Param {
                        return Param(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Param?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(api)
                    writeInt(headers.size)
                    headers.forEach {
                        it.writeToParcel(this, flags)
                    }
                    writeInt(params.size)
                    params.forEach {
                        it.writeToParcel(this, flags)
                    }
                    writeString(type)
                }
            }

            companion object CREATOR : Parcelable.Creator<DetailsRule> {
                override fun createFromParcel(parcel: Parcel): DetailsRule {
                    return DetailsRule(
                        parcel.readString()!!,
                        List(parcel.readInt()) { Header.CREATOR.createFromParcel(parcel) },
                        List(parcel.readInt()) { Param.CREATOR.createFromParcel(parcel) },
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<DetailsRule?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Search request for a SearchConfig: api, two lists, then four strings. Unlike
         * Rule.SearchRule, the lists come right after api and the strings follow them.
         */
        @Keep
        data class SearchRule(
            val api: String = "",
            val headers: List<Header> = listOf(),
            val params: List<Param> = listOf(),
            val searchStateRegex: String = "",
            val titleRegex: String = "",
            val type: String = "",
            val urlRegex: String = ""
        ) : Parcelable {
            @Keep
            data class Header(
                val key: String = "",
                val value: String = ""
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel) {
                        writeString(key)
                        writeString(value)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Header> {
                    override fun createFromParcel(parcel: Parcel): Header {
                        return Header(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Header?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            @Keep
            data class Param(
                val key: String = "",
                val value: String = ""
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel) {
                        writeString(key)
                        writeString(value)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Param> {
                    override fun createFromParcel(parcel: Parcel): Param {
                        return Param(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Param?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes api, the header count and headers, the param count and params, then
             * searchStateRegex, titleRegex, type and urlRegex.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(api)
                    writeInt(headers.size)
                    headers.forEach {
                        it.writeToParcel(this, flags)
                    }
                    writeInt(params.size)
                    params.forEach {
                        it.writeToParcel(this, flags)
                    }
                    writeString(searchStateRegex)
                    writeString(titleRegex)
                    writeString(type)
                    writeString(urlRegex)
                }
            }

            companion object CREATOR : Parcelable.Creator<SearchRule> {
                override fun createFromParcel(parcel: Parcel): SearchRule {
                    return SearchRule(
                        parcel.readString()!!,
                        List(parcel.readInt()) { Header.CREATOR.createFromParcel(parcel) },
                        List(parcel.readInt()) { Param.CREATOR.createFromParcel(parcel) },
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SearchRule?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Interleaves scalars and nested objects. The sort int sits between realRule and
         * detailsRule, so the reader must take it from that same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(configName)
                writeString(configType)
                writeString(itemNameRegex)
                writeString(itemRangeRegex)
                writeString(itemUrlRegex)
                // realRule writes its api, lists and type inline here; SearchConfig's own fields
                // resume after them.
                realRule.writeToParcel(this, flags)
                writeInt(sort)
                detailsRule.writeToParcel(this, flags)
                searchRule.writeToParcel(this, flags)
            }
        }

        /**
         * RuleData's creator calls this once for each searchConfig element. It reads the nested
         * RealRule, DetailsRule and SearchRule through their own creators.
         */
        companion object CREATOR : Parcelable.Creator<SearchConfig> {
            override fun createFromParcel(parcel: Parcel): SearchConfig {
                return SearchConfig(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    RealRule.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    DetailsRule.CREATOR.createFromParcel(parcel),
                    SearchRule.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SearchConfig?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * A named group of channels shown in a BRV list. Besides Parcelable, it implements ItemExpand,
     * so the adapter can show tvList as children, and ItemHover. Only tvList, tvLogo, tvName and
     * uiType are constructor properties, so only they take part in equals, hashCode, copy and
     * parcelling.
     */
    @Keep
    data class Television(
        val tvList: List<Tv> = listOf(),
        val tvLogo: String = "",
        val tvName: String = "",
        val uiType: String = "",
    ) : Parcelable, ItemExpand, ItemHover {
        /**
         * One entry of a group: a sniff flag and four strings, parcelled flag first.
         */
        @Keep
        data class Tv(
            val sniff: Boolean = false,
            val tvDefinition: String = "",
            val tvLogo: String = "",
            val tvName: String = "",
            val tvUrl: String = "",
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeInt(if (sniff) 1 else 0)
                    writeString(tvDefinition)
                    writeString(tvLogo)
                    writeString(tvName)
                    writeString(tvUrl)
                }
            }

            companion object CREATOR : Parcelable.Creator<Tv> {
                override fun createFromParcel(parcel: Parcel): Tv {
                    return Tv(
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Tv?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Body property, so it is left out of equals, hashCode, copy and the parcel. A recreated
         * or copied Television starts with true again.
         */
        override var itemHover: Boolean = true
        /**
         * Exposes tvList as the expandable children; a List<Tv> can be returned as List<Any>
         * because List is covariant. The getter returns the current tvList on each call.
         */
        override val itemSublist: List<Any>
            get() {
                return tvList
            }
        /**
         * Expansion state, false by default. As a body property it is not parcelled, so a group
         * comes back collapsed after unparcelling or copy.
         */
        override var itemExpand: Boolean = false
        /**
         * Group position for the expandable list, starting at 0; it is neither parcelled nor
         * compared by equals.
         */
        override var itemGroupPosition: Int = 0


        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the Tv count and each Tv inline first, then the three strings. The BRV state
         * properties are not written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(tvList.size)
                tvList.forEach {
                    it.writeToParcel(this, flags)
                }
                writeString(tvLogo)
                writeString(tvName)
                writeString(uiType)
            }
        }

        /**
         * RuleData's creator calls this once for each televisionList element.
         */
        companion object CREATOR : Parcelable.Creator<Television> {
            override fun createFromParcel(parcel: Parcel): Television {
                // Reads the Tv list first, because the count and entries were written before
                // tvLogo, tvName and uiType.
                return Television(
                    List(parcel.readInt()) { Tv.CREATOR.createFromParcel(parcel) },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Television?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Root layout: analysisApi list, author, contact, editable, mateTitleList list, message, name,
     * rules list, searchConfig list, targetVersion, televisionList list, version5Link. Each list
     * is its size followed by the elements, written inline by their own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // With two AnalysisApi entries, the parcel starts with 2, then ten slots for the first
            // entry and ten for the second, and author follows. An empty list writes only 0.
            writeInt(analysisApi.size)
            analysisApi.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(author)
            writeString(contact)
            writeString(editable)
            writeInt(mateTitleList.size)
            mateTitleList.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(message)
            writeString(name)
            writeInt(rules.size)
            rules.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(searchConfig.size)
            searchConfig.forEach {
                it.writeToParcel(this, flags)
            }
            // targetVersion is an int slot between the last searchConfig entry and the
            // televisionList count. Any change to a nested layout written above shifts where this
            // value is read.
            writeInt(targetVersion)
            writeInt(televisionList.size)
            televisionList.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(version5Link)
        }
    }

    companion object CREATOR : Parcelable.Creator<RuleData> {
        override fun createFromParcel(parcel: Parcel): RuleData {
            // Mirrors writeToParcel argument by argument. Arguments are evaluated left to right,
            // so each List call reads its count and every element before the next argument reads.
            // A parcel written in any other field order cannot be read back by this creator.
            return RuleData(
                List(parcel.readInt()) { AnalysisApi.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { MateTitle.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { Rule.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { SearchConfig.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                List(parcel.readInt()) { Television.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!
            )
        }

        /**
         * Allocates the array used when Parcel reads a RuleData array; every slot starts as null.
         */
        override fun newArray(size: Int): Array<RuleData?> {
            return arrayOfNulls(size)
        }
    }
}
