package androidx.arch.core.executor

import android.graphics.Path
import android.graphics.Typeface
import com.google.android.exoplayer2.metadata.d
import java.nio.ByteBuffer
import java.util.Objects

abstract class c : com.google.android.exoplayer2.metadata.b, com.google.firebase.components.c {
    constructor()

    constructor(text: String?)

    override fun <T> a(clazz: Class<T>): T? {
        // A missing provider yields null rather than an exception.
        val provider = this.c(clazz)
        if (provider == null) {
            return null
        }
        return provider.get()
    }

    override fun b(metadataInputBuffer: d): com.google.android.exoplayer2.metadata.a? {
        val byteBuffer = metadataInputBuffer.c
        Objects.requireNonNull(byteBuffer)
        // The buffer must start at position 0 and be array-backed with a zero array offset, so g
        // can rely on the backing array and the buffer data lining up from index 0.
        com.google.android.exoplayer2.util.a.a(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)
        // When h() is true on the input buffer, g is never called and no metadata is produced.
        return if (metadataInputBuffer.h()) null else this.g(metadataInputBuffer, byteBuffer)
    }

    fun t(observer: io.reactivex.b?) {
        Objects.requireNonNull(observer, "observer is null")
        try {
            this.u(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            kotlin.jvm.internal.p.s(e)
            io.reactivex.plugins.a.b(e)
            val nullPointerException = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            nullPointerException.initCause(e)
            throw nullPointerException
        }
    }

    override fun <T> e(clazz: Class<T>): Set<T> {
        return this.d(clazz).get()
    }

    abstract fun g(metadataInputBuffer: d, byteBuffer: ByteBuffer): com.google.android.exoplayer2.metadata.a?

    open fun h(): String? {
        return null
    }

    open fun i(): String? {
        return null
    }

    abstract fun j(x1: Float, y1: Float, x2: Float, y2: Float): Path

    open fun k(): String? {
        return null
    }

    abstract fun l(obj: Any?): Float

    abstract fun m(obj: Any?)

    abstract fun n(i: Int)

    abstract fun o(typeface: Typeface?, bold: Boolean)

    open fun p() {}

    open fun q(obj: Any?) {}

    abstract fun r(obj: Any?)

    abstract fun s(obj: Any?, f: Float)

    abstract fun u(observer: io.reactivex.b?)
}
