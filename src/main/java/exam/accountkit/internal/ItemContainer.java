package exam.accountkit.internal;

/**
 * Holder of the Item type that MenuItemUtils takes.
 */
public final class ItemContainer {
    /**
     * Has no members.
     */
    public static class Item {
    }
}
