package kotlin.jvm.internal

/**
 * A class reference backed by a plain Java class, used when Kotlin reflection is not available.
 */
class h(@JvmField val a: Class<*>) {

    fun a(): Class<*> = a

    /**
     * Equal only when both wrap the same Class, consistent with hashCode.
     */
    override fun equals(other: Any?) = other is h && a == other.a

    override fun hashCode() = a.hashCode()

    override fun toString() = "$a (Kotlin reflection is not available)"
}
