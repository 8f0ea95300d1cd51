package kotlin.jvm.internal

import java.io.Serializable

/**
 * Base class for lambda classes; [toString] renders the function interface the lambda implements.
 */
abstract class g<R> : Serializable {

    final override fun toString(): String {
        // Only the first generic interface is rendered, with the kotlin.jvm.functions. prefix
        // stripped.
        return javaClass.genericInterfaces[0].toString().removePrefix("kotlin.jvm.functions.")
    }
}
