/*
 * Holds one possibly-null value. Instances come from the of and empty factories, since the
 * constructor is private, and the static methods forward to the shared Companion instance.
 */
package pt.alvoria.somossantander.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple primitive for containing an optional value.
 */
public final class Optional<T> {

    public static final class Companion {
        private Companion() {
        }

        public final <T> Optional<T> of(T v) {
            // of also accepts null, which gives an instance where isPresent is false, the same as
            // empty.
            return new Optional<>(v);
        }

        public final <T> Optional<T> empty() {
            return new Optional<>(null);
        }
    };

    private Optional(T v) {
        value = v;
    }

    public static final Companion Companion = new Companion();

    public static <T> Optional<T> of(T v) {
        return Companion.of(v);
    }

    public static <T> Optional<T> empty() {
        return Companion.empty();
    }

    public final T requireValue() {
        T v = value;
        // Throws a NullPointerException when the value is absent; check isPresent first, or use
        // getValue, which returns null instead.
        if (v == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return v;
    }

    public final T getValue() {
        return value;
    }

    public final boolean isPresent() {
        return value != null;
    }

    private final T value;
}
