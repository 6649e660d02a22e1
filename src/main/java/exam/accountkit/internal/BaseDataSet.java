/*
 * Exposes only how many entries a data set holds.
 */
package exam.accountkit.internal;

public interface BaseDataSet {
    int getEntryCount();
}
