/*
 * Models one page of a comment listing and makes each comment and reply bindable for list rows.
 * Each Comment keeps its replies in comment_child_list, and comments() joins their getSpannable()
 * output into one styled block that ends in a colored label and an icon. The favorite and annoying
 * toggles adjust the vote counts on the object itself, then call notifyChange so bound views
 * re-read every property.
 */
package com.qw.lvd.bean

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.qw.lvd.App
import app.config.AppConfig
import app.permission.DateFormatUtils
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.CenterImageSpan
import tabs.DpUtils
import java.io.Serializable

data class Comments(
    var comment_count: Int = 0,
    var max_page: Int = 0,
    val msg: String = "",
    var comment_list: MutableList<Comment> = mutableListOf()
) {


    data class Comment(
        var comment_child_list: MutableList<CommentChild> = mutableListOf(),
        var comment_content: String = "",
        var comment_id: Int = 0,
        var comment_name: String = "游客",
        var comment_pic: String = "",
        var comment_pid: Int = 0,
        var comment_time: Long = 0,
        var comment_up: Int = 0,
        var comment_down: Int = 0,
        var favorite: Boolean = false,
        var annoying: Boolean = false
    ) : BaseObservable(), Serializable {

        /**
         * isUp and isDown are kept apart from favorite and annoying; their setters notify only
         * their own bound property, while the actions below refresh everything.
         */
        @Bindable
        var isUp: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(32)
            }

        @Bindable
        var isDown: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(31)
            }

        fun favoriteAction() {
            // The count follows the flag: with up at 5 and favorite false, a call gives 6 and
            // true, and a second call gives back 5 and false.
            if (favorite) comment_up-- else comment_up++
            favorite = !favorite
            notifyChange()
        }

        fun annoyingAction() {
            if (annoying) comment_down-- else comment_down++
            annoying = !annoying
            notifyChange()
        }

        fun getHead_pic(): String {
            // Values that start with http, https included, are used as they are; a relative value
            // such as a.png becomes apiPath/a.png.
            return if (comment_pic.startsWith("http")) comment_pic else "${AppConfig.apiPath}/${comment_pic}"
        }

        fun getTime(): String {
            // comment_time is in seconds, so times 1000 turns 90 into 90000 milliseconds for the
            // formatter.
            return DateFormatUtils.formatDateLabel(comment_time.times(1000))
        }

        fun comments(): CharSequence {
            val list = SpannableStringBuilder()
            // Each reply's spannable ends in a newline, so replies stack one per line above the
            // trailing label.
            comment_child_list.forEach { list.append(it.getSpannable()) }
            val replies = list.addSpan("查看全部回复 ", ForegroundColorSpan(Color.parseColor("#3b87bf")))
            val image = CenterImageSpan(App.instance, 2131689513)
            image.setPaddingHorizontal(DpUtils.dp(App.instance, 8f).toInt())
            image.setPaddingVertical(DpUtils.dp(App.instance, 8f).toInt())
            // The word image is only the text under the image span; the icon is drawn in its place
            // with 8 dp of padding on each side.
            return replies.addSpan("image", image)
        }


        data class CommentChild(
            val comment_content: String = "",
            val comment_id: Int = 0,
            val comment_name: String = "",
            val comment_pid: Int = 0,
            val comment_time: Long = 0,
            var comment_down: Int = 0,
            var comment_up: Int = 0,
            var favorite: Boolean = false,
            var annoying: Boolean = false
        ) : BaseObservable(), Serializable {

            @Bindable
            var isUp: Boolean = false
                set(value) {
                    field = value
                    notifyPropertyChanged(32)
                }

            @Bindable
            var isDown: Boolean = false
                set(value) {
                    field = value
                    notifyPropertyChanged(31)
                }

            fun favoriteAction() {
                // Same toggle as on the parent comment; it changes only this reply's own fields.
                if (favorite) comment_up-- else comment_up++
                favorite = !favorite
                notifyChange()
            }

            fun annoyingAction() {
                if (annoying) comment_down-- else comment_down++
                annoying = !annoying
                notifyChange()
            }

            fun getTime(): String {
                return DateFormatUtils.formatDateLabel(comment_time.times(1000))
            }

            fun getSpannable(): CharSequence {
                // Only the name is colored here, with the span running from 0 to its length.
                val name = SpannableStringBuilder(comment_name).apply { setSpan(
                    ForegroundColorSpan(Color.parseColor("#3b87bf")), 0, comment_name.length, 33
                ) }
                val content = ": $comment_content\n"
                // Highlight every @mention
                return name.append(content).replaceSpan("@[^@]+?(?=\\s|$)".toRegex()) {
                    ForegroundColorSpan(Color.parseColor("#3b87bf"))
                }
            }

        }

    }

}
