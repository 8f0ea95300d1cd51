package kotlin.jvm.internal

object q {

    /** Casts an object to a mutable list or throws an exception if the object is not a mutable list. */
    @JvmStatic
    fun <T> a(obj: Any?): MutableList<T>? {
        // Kotlin read-only collections are rejected before the cast, even when they would cast to
        // MutableList.
        if (obj is kotlin.jvm.internal.markers.KMappedMarker && obj !is kotlin.jvm.internal.markers.KMutableList) {
            val e = ClassCastException(obj::class.java.name + " cannot be cast to kotlin.collections.MutableList")
            throw e
        }
        try {
            // Null passes the cast and is returned as null.
            return obj as MutableList<T>?
        } catch (e: ClassCastException) {
            throw e
        }
    }
}
