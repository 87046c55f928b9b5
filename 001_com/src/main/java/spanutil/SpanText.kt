package spanutil

import android.text.SpannableStringBuilder

/** Appends plain text to a (possibly styled) char sequence, keeping its spans. */
fun CharSequence.appendText(text: CharSequence): CharSequence = SpannableStringBuilder(this).append(text)
