/*
 * Static null-tolerant helpers for equality, hashing, string fallback and null checks, where
 * equals and hash go through the nested a_2 class to java.util.Objects.
 */
package androidx.core.util;

import java.util.Objects;

public abstract class c_2 {
    public static boolean equals(Object obj, Object obj2) {
        return a_2.a(obj, obj2);
    }

    public static int hash(Object... objArr) {
        return a_2.b(objArr);
    }

    public static <T> T requireNonNull(T t) {
        // Calling getClass on null throws NullPointerException, so the argument comes back only
        // when it is non-null.
        t.getClass();
        return t;
    }

    public static String toString(Object obj, String str) {
        return obj != null ? obj.toString() : str;
    }

    public static <T> T requireNonNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    abstract static class a_2 {
        static boolean a(Object obj, Object obj2) {
            return Objects.equals(obj, obj2);
        }

        static int b(Object... objArr) {
            return Objects.hash(objArr);
        }
    }
}
