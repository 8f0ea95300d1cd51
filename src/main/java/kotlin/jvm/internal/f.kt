/*
 * Gathers static helpers in a companion object: flag checks that compare integers stored through
 * SPUtil with fixed values, hash mixing, MediaFormat and byte-range utilities, an input hint
 * lookup through the view hierarchy, animator set padding, map sizing and primitive boxing. The
 * helpers keep no state of their own. They read their arguments or app-wide singletons such as
 * SPUtil, Utils.getApp() and App.d at call time, so no call order is required. The class itself
 * holds no fields. Its companion exposes three ready-made f instances and an attribute array as
 * constant fields.
 */
package kotlin.jvm.internal

import com.dradaza.bible.utils.LanguageUtils
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.media.MediaFormat
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.WithHint
import androidx.core.content.ContextCompat

import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.Utils
import com.dradaza.bible.App
import com.dradaza.bible.utils.MyEnvironment
import com.dradaza.bible.utils.SPUtil

import java.nio.ByteBuffer
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

open class f() {

    // The array is ignored; behaves like the no-arg constructor.
    constructor(bs: ByteArray?) : this()

    /**
     * Returns a new, empty LinkedHashMap on every call, so callers get insertion-ordered maps that
     * are not shared with other callers.
     */
    fun j(): Any = LinkedHashMap<Any, Any>()

    companion object {

        @JvmStatic
        fun n(): Boolean {
            // The stored integer defaults to 0 when never set, so this is false until 1 is stored;
            // A() reads the same key and wants 3, so the two are never both true.
            return SPUtil.getInstant().get("TestAppOpenNew", 0) == 1
        }

        @JvmStatic
        fun w(): Boolean {
            return LanguageUtils.isEnglish()
        }

        @JvmStatic
        fun C(): Boolean {
            // This check needs the value 2; a stored 1 gives false here.
            return SPUtil.getInstant().get("test_share_image", 0) == 2
        }

        @JvmStatic
        fun x(): Boolean {
            return SPUtil.getInstant().get("TEST_Reversion", 0) == 1
        }

        @JvmStatic
        fun m(): Boolean {
            return SPUtil.getInstant().get("TestAmenAnimation", 0) == 1
        }

        @JvmStatic
        fun F(): Boolean {
            return SPUtil.getInstant().get("TestTradPlusInters", 0) == 1
        }

        @JvmStatic
        fun l(): Boolean {
            return SPUtil.getInstant().get("TEST_Quiz_Icon_v2", 0) == 2
        }

        @JvmStatic
        fun s(): Boolean {
            return SPUtil.getInstant().get("TestDYK", 0) == 1
        }

        @JvmStatic
        fun o(): Boolean {
            return SPUtil.getInstant().get("TestBBEVersion", 0) == 1
        }

        @JvmStatic
        fun B(): Boolean {
            return SPUtil.getInstant().get("TestRPCommen", 0) == 1
        }

        @JvmStatic
        fun p(): Boolean {
            return SPUtil.getInstant().get("TestBMGVolume", 0) == 1
        }

        @JvmStatic
        fun q(): Boolean {
            return SPUtil.getInstant().get("TestChapterMenu", 0) == 2
        }

        @JvmStatic
        fun z(): Boolean {
            return SPUtil.getInstant().get("TEST_PushCustomization_2", 0) == 2
        }

        @JvmStatic
        fun y(): Boolean {
            return SPUtil.getInstant().get("TEST_push_content", 0) == 1
        }

        @JvmStatic
        fun r(): Boolean {
            return SPUtil.getInstant().get("TestDXDCopy", 0) == 1
        }

        @JvmStatic
        fun v(): Boolean {
            // Same key as u(), which wants 1, so v() and u() never both return true.
            return SPUtil.getInstant().get("TestMenuIcon", 0) == 2
        }

        @JvmStatic
        fun t(): Boolean {
            return SPUtil.getInstant().get("TEST_DARK_MODE", 0) == 1
        }

        @JvmStatic
        fun A(): Boolean {
            return SPUtil.getInstant().get("TestAppOpenNew", 0) == 3
        }

        @JvmStatic
        fun D(): Boolean {
            return SPUtil.getInstant().get("TEST_SoundSwitch", 0) == 1
        }

        @JvmStatic
        fun E(): Boolean {
            return SPUtil.getInstant().get("TestSpeedCDN", 0) == 1
        }

        @JvmStatic
        fun u(): Boolean {
            return SPUtil.getInstant().get("TestMenuIcon", 0) == 1
        }

        // Scrambles a hash code: multiply, rotate left by 15, multiply.
        @JvmStatic
        fun O(i: Int): Int {
            // Multiplication wraps on overflow rather than failing; an input of 0 stays 0 through
            // every step.
            return 0x1B873593 * i.times(-0x3361d2af).rotateLeft(15).toInt()
        }

        @JvmStatic
        fun P(o: Any?): Int {
            // A null object is treated as hash 0, which O returns as 0.
            return O(o?.hashCode() ?: 0)
        }

        @JvmField
        val b_3 = kotlin.jvm.internal.f()

        @JvmField
        val d = kotlin.jvm.internal.f()

        // The secondary constructor ignores the null array, so this is built exactly like b_3 and
        // d but is a distinct instance.
        @JvmField
        val c_3 = kotlin.jvm.internal.f(null)

        // Single-element attribute array, so index 0 refers to the elevation attribute.
        @JvmField
        val a_4 = intArrayOf(R.attr.elevation)

        @JvmStatic
        fun d(canShow: Boolean): Boolean {
            // A false canShow returns early, before the country lookup.
            if (!canShow) {
                return false
            }
            val country = MyEnvironment.getCountry(App.d)
            // Case-insensitive match against the country codes of Locale.US, FRANCE and GERMANY;
            // for example "fr" returns true and "GB" returns false.
            return Locale.US.country.equals(
                    country,
                    true
                ) || Locale.FRANCE.country.equals(
                    country,
                    true
                ) || Locale.GERMANY.country.equals(
                    country,
                    true
                )
        }

        // Parses the value under [key] as a long; -9223372036854775807 when absent or malformed.
        @JvmStatic
        fun i(map: Map<*, *>, key: String?): Long {
            // "42" gives 42, while "4x" reaches the catch; a value that is not a String makes the
            // cast throw ClassCastException, which is not caught here.
            return try {
                (map[key] as String?)?.toLong() ?: -9223372036854775807L
            } catch (e: NumberFormatException) {
                -9223372036854775807L
            }
        }

        @JvmStatic
        fun h(name: String): Int {
            // Looks the name up as a drawable in the app's own package; getIdentifier returns 0
            // when no such resource exists.
            return Utils.getApp().resources.getIdentifier(name, "drawable", Utils.getApp().packageName)
        }

        @JvmStatic
        fun g(resId: Int): Drawable? {
            return ContextCompat.getDrawable(Utils.getApp(), resId)
        }

        @JvmStatic
        fun K(format: MediaFormat, key: String, value: Int) {
            // -1 marks an absent value, so the key is left unset and the format keeps any value it
            // already had.
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        fun N(format: MediaFormat, csdBuffers: List<ByteArray>) {
            for (i in csdBuffers.indices) {
                // Buffers are named csd-0, csd-1 and so on, in list order. ByteBuffer.wrap shares
                // each array, so later writes to the arrays show through.
                format.setByteBuffer("csd-$i", ByteBuffer.wrap(csdBuffers[i]))
            }
        }

        @JvmStatic
        fun G(bitmap: ByteArray, start: Int, endExclusive: Int): Boolean {
            // Clamps the range to the array so bounds never throw. For example, start -2 and end
            // 10 on a 4-byte array checks indices 0 to 3. An empty range returns true.
            val rangeStart = Math.max(start, 0)
            val rangeEnd = Math.min(endExclusive, bitmap.size)
            for (i in rangeStart until rangeEnd) {
                // Only the byte value 1 counts as set; any other value counts as clear.
                if (bitmap[i].toInt() == 1) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun H(bitmaps: Array<ByteArray>, column: Int, start: Int, endExclusive: Int): Boolean {
            val rangeStart = Math.max(start, 0)
            // Clamps against the row count only; column is not checked, so every row in range must
            // be longer than column.
            val rangeEnd = Math.min(endExclusive, bitmaps.size)
            for (i in rangeStart until rangeEnd) {
                if (bitmaps[i][column].toInt() == 1) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun L(
            inputConnection: InputConnection?,
            outAttrs: EditorInfo,
            view: View
        ): InputConnection? {
            // Leaves the hint alone when there is no connection or the editor already has one.
            if (inputConnection == null || outAttrs.hintText != null) {
                return inputConnection
            }
            // Walk up the view hierarchy looking for a parent that supplies a hint.
            var parent = view.parent
            // Stops at the first parent that is not a View; the nearest WithHint ancestor supplies
            // the hint.
            while (parent is View) {
                if (parent is WithHint) {
                    outAttrs.hintText = parent.hint
                    return inputConnection
                }
                parent = parent.parent
            }
            return inputConnection
        }

        // Adds an empty animator lasting as long as the longest child so the set spans all of them.
        @JvmStatic
        fun M(playTogether: AnimatorSet, animators: MutableList<Animator>) {
            var maxDuration: Long = 0
            for (animator in animators) {
                // Delay 100 with duration 300 and delay 0 with duration 250 give maxDuration 400.
                maxDuration = Math.max(maxDuration, animator.startDelay + animator.duration)
            }
            val dummyAnimator: Animator = ValueAnimator.ofInt(0, 0)
            dummyAnimator.duration = maxDuration
            // Inserted at index 0 of the caller's own list, so that list grows by one.
            animators.add(0, dummyAnimator)
            playTogether.playTogether(animators)
        }

        @JvmStatic
        fun k(l: Long): Int {
            // Folds the high 32 bits into the low ones; for example 1L shl 32 gives 1 and -1L
            // gives 0.
            return (l xor (l ushr 32)).toInt()
        }

        // Map capacity for an expected size at a 0.75 load factor; negative sizes are returned as is.
        @JvmStatic
        fun J(capacity: Int): Int {
            return if (capacity < 0) {
                capacity
            } else if (capacity < 3) {
                // Sizes 0, 1 and 2 become 1, 2 and 3. From 3 upward the next branch applies, so 12
                // gives 12 / 0.75 + 1 = 17.
                capacity + 1
            } else if (capacity < 1 shl 30) {
                (capacity.toFloat() / 0.75f + 1.0f).toInt()
            } else {
                // At 2^30 and above, the result saturates at Int.MAX_VALUE.
                Int.MAX_VALUE
            }
        }

        @JvmStatic
        fun <K, V> Q(map: Map<out K, V>): Map<K, V> {
            // Only the first entry is kept and any others are dropped. An empty map makes next()
            // throw NoSuchElementException. The returned map is immutable.
            val singleEntry = map.entries.iterator().next()
            return Collections.singletonMap(singleEntry.key, singleEntry.value)
        }

        @JvmStatic
        fun c(radix: Int): Int {
            // Accepts 2 through 36 inclusive and returns the radix unchanged, so it can wrap an
            // argument inline.
            if (!(radix in 2..36)) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
            return radix
        }

        @JvmStatic
        fun e(exception: Throwable): Any {
            // Returned as Any, so the failed Result reaches callers boxed.
            return Result.failure<Any>(exception)
        }

        @JvmStatic
        fun R(c: Class<*>): Class<*> {
            // Maps each primitive class, void included, to its wrapper; any other class, wrappers
            // included, is returned unchanged.
            return when (c) {
                Int::class.javaPrimitiveType -> {
                    Int::class.javaObjectType
                }
                Float::class.javaPrimitiveType -> {
                    Float::class.javaObjectType
                }
                Byte::class.javaPrimitiveType -> {
                    Byte::class.javaObjectType
                }
                Double::class.javaPrimitiveType -> {
                    Double::class.javaObjectType
                }
                Long::class.javaPrimitiveType -> {
                    Long::class.javaObjectType
                }
                Char::class.javaPrimitiveType -> {
                    Char::class.javaObjectType
                }
                Boolean::class.javaPrimitiveType -> {
                    Boolean::class.javaObjectType
                }
                Short::class.javaPrimitiveType -> {
                    Short::class.javaObjectType
                }
                Void.TYPE -> {
                    Void::class.java
                }
                else -> {
                    c
                }
            }
        }

        @JvmStatic
        fun f(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
            // Identical characters match whatever ignoreCase says.
            if (char1 == char2) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Compare the upper-case forms, then their lower-case forms.
            val upperCaseChar1 = Character.toUpperCase(char1)
            val upperCaseChar2 = Character.toUpperCase(char2)
            return upperCaseChar1 == upperCaseChar2 || Character.toLowerCase(upperCaseChar1) == Character.toLowerCase(
                upperCaseChar2
            )
        }

        @JvmStatic
        fun I(c: Char) = Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

}
