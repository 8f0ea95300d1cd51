package kotlin.jvm.internal

object q {

    /** Casts an object to a mutable list or throws an exception if the object is not a mutable list. */
    @JvmStatic
    fun <T> a(obj: Any?): MutableList<T>? {
        // Instances of markers.a are rejected before the cast, even when they would cast to
        // MutableList.
        if (obj is kotlin.jvm.internal.markers.a) {
            val e = ClassCastException(obj::class.java.name + " cannot be cast to kotlin.collections.MutableList")
            androidx.constraintlayout.widget.f.B(e, q::class.java.name)
            throw e
        }
        try {
            // Null passes the cast and is returned as null.
            return obj as MutableList<T>?
        } catch (e: ClassCastException) {
            androidx.constraintlayout.widget.f.B(e, q::class.java.name)
            throw e
        }
    }
}
