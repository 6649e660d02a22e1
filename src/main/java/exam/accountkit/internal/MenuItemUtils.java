/*
 * Holds one static helper taking an item and a checked flag; its body performs no action.
 */
package exam.accountkit.internal;

public final class MenuItemUtils {
   public static void setItemChecked(ItemContainer.Item item, boolean checked) {
   }
}
