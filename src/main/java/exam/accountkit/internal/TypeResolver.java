/*
 * Maps a reflective java.lang.reflect.Type to a result of type T.
 */
package exam.accountkit.internal;

import java.lang.reflect.Type;

public interface TypeResolver<T> {
    T resolve(Type type);
}
