// Stand-in: a copy of the host's one-method interface that Fresco 0.9.0 needs and that the
// android-all jar of SDK 35 no longer holds.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
