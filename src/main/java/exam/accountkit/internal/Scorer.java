/*
 * Maps a value of type V to an integer score.
 */
package exam.accountkit.internal;

public interface Scorer<V> {
    int score(V v);
}
