/*
 * Reads a keyframe list for an animation composition from a JSON object. Only its "k" property is
 * used: it may be a single value, an array that is itself one value, or an array of keyframe
 * entries, and each is passed to q_2.b. Once reading ends, fixEndpoints makes each keyframe take
 * fields from the next one, so it must run only after the whole list exists. The second parse
 * overload is a separate helper that grows a value into a list.
 */
package animation.parse

import android.util.JsonReader
import android.util.JsonToken

import com.bytedance.adsdk.lottie.h_2

import i1.q_2
import i1.s_2

import c1.a_2

import java.io.IOException

class JsonKeyframeParser {

    companion object {

        @JvmField
        val INSTANCE: JsonKeyframeParser = JsonKeyframeParser()

        @JvmStatic
        @Throws(IOException::class)
        fun parse(
            reader: JsonReader,
            composition: h_2,
            f: Float,
            valueParser: s_2,
            z: Boolean
        ): ArrayList<a_2> {
            val arrayList: ArrayList<a_2> = ArrayList<a_2>()

            // A string in place of the object is treated as an expression. The message goes to
            // composition.a, and an empty list comes back without the string being consumed.
            if (reader.peek() == JsonToken.STRING) {
                composition.a("Lottie doesn't support expressions.")
                return arrayList
            }

            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() != "k") {
                    reader.skipValue()
                } else if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                    reader.beginArray()
                    // If the first array element is a number, the array as a whole is one value,
                    // so q_2.b is called once with false while the reader is inside the array.
                    // Otherwise each element goes through with true. A "k" that is not an array
                    // also goes through once with false.
                    if (reader.peek() == JsonToken.NUMBER) {
                        (arrayList) +=
                            (q_2.b(reader, composition, f, valueParser, false, z))
                    } else {
                        while (reader.hasNext()) {
                            (arrayList) += (q_2.b(
                                reader,
                                composition,
                                f,
                                valueParser,
                                true,
                                z
                            ))
                        }
                    }

                    reader.endArray()
                } else {
                    (arrayList) += (q_2.b(reader, composition, f, valueParser, false, z))
                }
            }
            reader.endObject()

            fixEndpoints(arrayList)

            return arrayList
        }

        /**
         * Copies values from each keyframe's successor and drops an incomplete last keyframe.
         */
        @JvmStatic
        fun fixEndpoints(keyframes: ArrayList<a_2>) {
            val size = keyframes.size
            val lastIndex = size - 1
            for (i in 0 until lastIndex) {
                val keyframe = keyframes[i]
                val nextKeyframe = keyframes[i + 1]
                // Example with three keyframes: entry 0 takes h from entry 1's g, and entry 1
                // takes h from entry 2's g. Entry 2 keeps its own h, and c is only filled from the
                // next b when c is still null.
                keyframe.h = nextKeyframe.g
                if (keyframe.c == null && nextKeyframe.b != null) {
                    keyframe.c = nextKeyframe.b
                    if (keyframe is z0.h_2) {
                        keyframe.d()
                    }
                }
            }

            val lastKeyframe = keyframes[lastIndex]
            // The size > 1 check keeps a lone keyframe even when it lacks b or c.
            if ((lastKeyframe.b == null || lastKeyframe.c == null) && keyframes.size > 1) {
                keyframes.remove(lastKeyframe)
            }
        }

        /**
         * Accumulates element onto current. parse(null, x) returns x, and parse(x, y) returns a
         * new list [x, y] with capacity 4. parse([x, y], z) appends to that same list and returns
         * it, so a list passed in is changed.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun parse(current: Any?, element: Any?): Any? {
            val arrayList: ArrayList<Any?>
            if (current == null) {
                return element
            }
            if (current is ArrayList<*>) {
                arrayList = current as ArrayList<Any?>
            } else {
                val arrayList2: ArrayList<Any?> = ArrayList(4)
                arrayList2.add(current)
                arrayList = arrayList2
            }
            arrayList.add(element)
            return arrayList
        }
    }
}
