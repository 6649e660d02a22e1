package exam.accountkit.internal;

/**
 * Data bound to one item view.
 */
public class ItemModel {
}
