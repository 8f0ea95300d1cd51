/*
 * Erases a reflective Type to the Class it stands for, recursing through generic arrays and
 * wildcards.
 */
package com.dradaza.bible.utils;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public class TypeUtils {
    /** The class behind a generic type argument. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            Class<?> component = getRawType(((GenericArrayType) type).getGenericComponentType());
            // A zero-length array yields the array class, so List<String>[] resolves to List[].
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        } else if (type instanceof WildcardType) {
            // Only the first upper bound is used: ? extends Number gives Number, and ? super
            // Integer gives Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            // Type variables resolve to Object whatever their bounds.
            return Object.class;
        }
        throw new IllegalArgumentException("Unexpected type: " + type);
    }
}
