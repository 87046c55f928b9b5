package html

import org.ccil.cowan.tagsoup.HTMLSchema

/** One TagSoup HTML schema shared by every parser that reads notice HTML. */
object HtmlSchemaHolder {
    @JvmField val schema = HTMLSchema()
}
