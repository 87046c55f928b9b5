/*
 * Teaches Markwon's HTML plugin to render a set of tags through one handler that turns tag names,
 * inline style declarations and the color, size and href attributes into Android text spans.
 * configure requires HtmlPlugin and passes it a shared registrar action, which adds SpanTagHandler
 * to that plugin. For each tag, getSpans collects spans in a fixed order: tag-based styling first,
 * then the style attribute, then the color, size and href attributes. Colors from CSS and from
 * attributes both go through parseColor, which reads hex, rgb() and rgba() values and a few color
 * names.
 */
package app.color

import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler

import java.util.Locale
import java.util.regex.Pattern

class HtmlSpanPlugin : AbstractMarkwonPlugin() {
    override fun configure(registry: MarkwonPlugin.Registry) {
        // The action passed to require runs against the HtmlPlugin instance itself, so the tag
        // handler is added to that plugin rather than to this one.
        registry.require(HtmlPlugin::class.java, HtmlHandlerRegistrar.instance)
    }

    class HtmlHandlerRegistrar<P : MarkwonPlugin> : MarkwonPlugin.Action<P> {
        override fun apply(plugin: P) {
            // The cast expects the required plugin to be an HtmlPlugin; the shared instance below
            // is typed that way.
            val htmlPlugin = plugin as HtmlPlugin
            htmlPlugin.addHandler(SpanTagHandler())
        }

        companion object {
            /**
             * The registrar holds no state, so one instance serves every configure call.
             */
            val instance = HtmlHandlerRegistrar<HtmlPlugin>()
        }
    }

    class SpanTagHandler : SimpleTagHandler() {
        override fun supportedTags(): Collection<String> {
            // Tags such as p, div, ul, li or td get no tag-based span in getSpans, so only their
            // style, color, size or href attributes can produce spans.
            return listOf("span", "p", "div", "font", "h1", "h2", "h3", "h4", "h5", "h6", "strong", "b", "em", "i", "u", "strike", "del", "s", "code", "pre", "a", "blockquote", "ul", "ol", "li", "table", "tr", "td", "th")
        }

        /**
         * Builds the span list for one tag, then returns null when nothing applies, the span
         * itself when there is one, or an array when there are several.
         */
        override fun getSpans(configuration: MarkwonConfiguration, renderProps: RenderProps, tag: HtmlTag): Any? {
            val spans = mutableListOf<Any>()
            // The name is lowercased so that "B" and "b" reach the same branch; attribute values
            // are not lowercased.
            val name = tag.name().lowercase(Locale.ROOT)

            // Handle Tag-Based Styling
            when (name) {
                "strong", "b" -> spans.add(StyleSpan(Typeface.BOLD))
                "em", "i" -> spans.add(StyleSpan(Typeface.ITALIC))
                "u" -> spans.add(UnderlineSpan())
                "strike", "s", "del" -> spans.add(StrikethroughSpan())
                "code" -> {
                    // Inline code gets two spans: a monospace face and a light background.
                    spans.add(TypefaceSpan("monospace"))
                    spans.add(BackgroundColorSpan(Color.parseColor("#f0f0f0")))
                }
                "blockquote" -> {
                    spans.add(QuoteSpan(Color.GRAY))
                    // The 30 pixel leading margin moves the quoted text beyond the gray quote
                    // stripe.
                    spans.add(LeadingMarginSpan.Standard(30))
                }
                "h1" -> spans.add(RelativeSizeSpan(1.5f))
                "h2" -> spans.add(RelativeSizeSpan(1.4f))
                "h3" -> spans.add(RelativeSizeSpan(1.3f))
                "h4" -> spans.add(RelativeSizeSpan(1.2f))
                "h5" -> spans.add(RelativeSizeSpan(1.1f))
                "h6" -> spans.add(RelativeSizeSpan(1.0f))
            }

            // Handle Attributes (style)
            val style = tag.attributes()["style"]
            // The checks below look for substrings anywhere in the raw style text, not in the
            // value of one particular property.
            if (style != null) {
                // Color
                parseCssColor(style, "color")?.let { spans.add(ForegroundColorSpan(it)) }
                // Background Color
                parseCssColor(style, "background-color")?.let { spans.add(BackgroundColorSpan(it)) }
                // Font Size
                val sizePattern = Pattern.compile("font-size:\\s*(\\d+)([a-z%]+)")
                // Only a whole number followed by at least one letter or % matches, so "12px"
                // matches, while "12.5px" and a bare "14" add no size span.
                val sizeMatcher = sizePattern.matcher(style)
                if (sizeMatcher.find()) {
                    val value = sizeMatcher.group(1)?.toIntOrNull()
                    val unit = sizeMatcher.group(2)
                    if (value != null) {
                        // Example conversions: 12pt gives 15 (15.96 truncated), 150% gives 24, and
                        // 2em gives 32; an unknown unit keeps the number unchanged.
                        val px = when (unit) {
                            "px" -> value
                            "pt" -> (value * 1.33).toInt()
                            "%" -> (value * 0.16).toInt()
                            "em", "rem" -> value * 16
                            else -> value
                        }
                        // Passing true makes the size count as density-independent pixels.
                        spans.add(AbsoluteSizeSpan(px, true))
                    }
                }
                // Font Weight
                if (style.contains("font-weight") && (style.contains("bold") || style.contains("700") || style.contains("800") || style.contains("900"))) {
                    spans.add(StyleSpan(Typeface.BOLD))
                }
                // Font Style
                if (style.contains("font-style") && style.contains("italic")) {
                    spans.add(StyleSpan(Typeface.ITALIC))
                }
                // Text Decoration
                if (style.contains("text-decoration")) {
                    // When both underline and line-through appear, only the underline span is
                    // added.
                    if (style.contains("underline")) spans.add(UnderlineSpan())
                    else if (style.contains("line-through")) spans.add(StrikethroughSpan())
                }
                // Alignment
                if (style.contains("text-align")) {
                    // Only center and right produce an alignment span; left, justify or any other
                    // value adds nothing.
                    when {
                        style.contains("center") -> spans.add(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER))
                        style.contains("right") -> spans.add(AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE))
                    }
                }
                // Margin / Indent
                val marginPattern = Pattern.compile("margin-left:\\s*(\\d+)([a-z%]+)")
                val marginMatcher = marginPattern.matcher(style)
                if (marginMatcher.find()) {
                    val value = marginMatcher.group(1)?.toIntOrNull()
                    val unit = marginMatcher.group(2)
                    if (value != null) {
                        // Uses the same unit mapping as font-size, so "margin-left: 2em" gives a
                        // 32 pixel indent.
                        val px = when (unit) {
                            "px" -> value
                            "pt" -> (value * 1.33).toInt()
                            "%" -> (value * 0.16).toInt()
                            "em", "rem" -> value * 16
                            else -> value
                        }
                        // This span takes plain pixels, unlike the size span above, which uses
                        // density-independent pixels.
                        spans.add(LeadingMarginSpan.Standard(px))
                    }
                }
            }
            
            // Legacy Attributes (FONT tag)
            // Color
            tag.attributes()["color"]?.let { colorValue ->
                try {
                    // parseColor throws on hex it cannot read; that exception is caught here, so
                    // the attribute adds nothing.
                    spans.add(ForegroundColorSpan(parseColor(colorValue)))
                } catch (e: Exception) { /* ignore */ }
            }
            
            // Size (Basic Mapping)
            tag.attributes()["size"]?.let { sizeValue ->
                try {
                    // Text that is not an integer throws here and is ignored, so it adds no size
                    // span.
                    val size = sizeValue.toInt()
                    // Map 1-7 to relative size multiplier; other sizes add no span
                    val multiplier = when (size) {
                        1 -> 0.75f
                        2 -> 0.875f
                        3 -> 1.0f
                        4 -> 1.125f
                        5 -> 1.25f
                        6 -> 1.5f
                        7 -> 2.0f
                        else -> null
                    }
                    multiplier?.let { spans.add(RelativeSizeSpan(it)) }
                } catch (e: Exception) { /* ignore */ }
            }

            // Link
            tag.attributes()["href"]?.let {
                // Any tag that carries href gets a link, not only "a"; the blue color and the
                // underline are added together with the URLSpan.
                spans.add(URLSpan(it))
                spans.add(ForegroundColorSpan(Color.BLUE))
                spans.add(UnderlineSpan())
            }

            return if (spans.isEmpty()) null else if (spans.size == 1) spans[0] else spans.toTypedArray()
        }

        /**
         * Returns null when the property is not found or when parseColor throws on its value.
         */
        fun parseCssColor(style: String, property: String): Int? {
            // The lookbehind stops "color" from matching inside "background-color", because a
            // preceding word character or hyphen blocks the match; the value ends at the first
            // semicolon or whitespace.
            val pattern = Pattern.compile("(?<![\\w-])$property:\\s*([^;\\s]+)")
            val matcher = pattern.matcher(style)
            if (matcher.find()) {
                val value = matcher.group(1)
                return try {
                    parseColor(value)
                } catch (e: Exception) {
                    null
                }
            }
            return null
        }

        /**
         * Accepts #RGB, any other hex form that Color.parseColor accepts, rgba(), rgb() and a few
         * lowercase names; unknown names and rgb or rgba text the patterns don't match give black.
         */
        fun parseColor(value: String): Int {
            return if (value.startsWith("#")) {
                if (value.length == 4) {
                    // #RGB -> #RRGGBB
                    Color.parseColor("#" + value[1] + value[1] + value[2] + value[2] + value[3] + value[3])
                } else {
                    Color.parseColor(value)
                }
            } else if (value.startsWith("rgba")) {
                // Basic parsing for rgba(r, g, b, a)
                val rgbaPattern = Pattern.compile("rgba\\((\\d+),\\s*(\\d+),\\s*(\\d+),\\s*([\\d.]+)\\)")
                // This test must come before the rgb branch, because "rgba" also starts with
                // "rgb".
                val rgbaMatcher = rgbaPattern.matcher(value)
                if (rgbaMatcher.find()) {
                    val r = rgbaMatcher.group(1)?.toInt() ?: 0
                    val g = rgbaMatcher.group(2)?.toInt() ?: 0
                    val b = rgbaMatcher.group(3)?.toInt() ?: 0
                    // Alpha runs from 0 to 1 and is scaled to 0–255; for example, 0.5 gives 127.5,
                    // which toInt truncates to 127.
                    val a = (rgbaMatcher.group(4)?.toFloat() ?: 1f) * 255
                    Color.argb(a.toInt(), r, g, b)
                } else {
                    Color.BLACK
                }
            } else if (value.startsWith("rgb")) {
                // Basic parsing for rgb(r, g, b)
                val rgbPattern = Pattern.compile("rgb\\((\\d+),\\s*(\\d+),\\s*(\\d+)\\)")
                val rgbMatcher = rgbPattern.matcher(value)
                if (rgbMatcher.find()) {
                    val r = rgbMatcher.group(1)?.toInt() ?: 0
                    val g = rgbMatcher.group(2)?.toInt() ?: 0
                    val b = rgbMatcher.group(3)?.toInt() ?: 0
                    Color.rgb(r, g, b)
                } else {
                    Color.BLACK
                }
            } else {
                // Named colors (simplified mapping for common ones)
                when (value) {
                    "red" -> Color.RED
                    "green" -> Color.GREEN
                    "blue" -> Color.BLUE
                    "black" -> Color.BLACK
                    "white" -> Color.WHITE
                    "gray", "grey" -> Color.GRAY
                    "yellow" -> Color.YELLOW
                    "cyan" -> Color.CYAN
                    "magenta" -> Color.MAGENTA
                    "transparent" -> Color.TRANSPARENT
                    else -> Color.BLACK // Default fallback
                }
            }
        }
    }
}
