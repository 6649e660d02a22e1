package exam.accountkit.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public class MenuItemAdapter extends BaseAdapter {
   public boolean forceShowIcon;
   /**
    * -1 means no expanded item, or it is not among the visible items.
    */
   public int expandedIndex = -1;
   public final LayoutInflater inflater;
   public MenuBuilder menu;
   public final int itemLayoutRes;
   public final boolean showVisibleItems;

   public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater, boolean showVisibleItems, int itemLayoutRes) {
      this.showVisibleItems = showVisibleItems;
      this.inflater = inflater;
      this.menu = menu;
      this.itemLayoutRes = itemLayoutRes;
      // Set before the first getCount or getItem so the hidden slot is already known.
      this.updateExpandedIndex();
   }

   public void updateExpandedIndex() {
      MenuItemImpl expandedItem = this.menu.getExpandedItem();
      if(expandedItem != null) {
         ArrayList items = this.menu.getVisibleItems();
         int count = items.size();

         for(int i = 0; i < count; ++i) {
            // Compares by identity, so only the same object matches.
            if((MenuItemImpl)items.get(i) == expandedItem) {
               this.expandedIndex = i;
               return;
            }
         }
      }

      this.expandedIndex = -1;
   }

   public MenuItemImpl getItem(int position) {
      ArrayList items;
      if(this.showVisibleItems) {
         items = this.menu.getVisibleItems();
      } else {
         items = this.menu.getNonActionItems();
      }

      // Skip over the expanded item, which is not listed
      int index;
      // Positions at or past the hidden item shift up one. With expandedIndex 2, position 2 reads
      // index 3.
      if(this.expandedIndex >= 0 && position >= this.expandedIndex) {
         index = position + 1;
      } else {
         index = position;
      }

      return (MenuItemImpl)items.get(index);
   }

   public int getCount() {
      ArrayList items;
      if(this.showVisibleItems) {
         items = this.menu.getVisibleItems();
      } else {
         items = this.menu.getNonActionItems();
      }

      // The expanded item occupies a list slot but is never shown, so it is not counted.
      return this.expandedIndex < 0?items.size():items.size() - 1;
   }

   public long getItemId(int position) {
      // Ids equal positions, so they change when items move.
      return (long)position;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      if(convertView == null) {
         convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
      }

      int groupId = this.getItem(position).getGroupId();
      int previous = position - 1;
      int previousGroupId;
      // The first row has no previous row, so it takes its own group and never shows a divider.
      if(previous >= 0) {
         previousGroupId = this.getItem(previous).getGroupId();
      } else {
         previousGroupId = groupId;
      }

      ListMenuItemView listItemView = (ListMenuItemView)convertView;
      boolean dividerEnabled = false;
      if(this.menu.isGroupDividerEnabled()) {
         dividerEnabled = false;
         // A divider appears only where the group id changes from the row above.
         if(groupId != previousGroupId) {
            dividerEnabled = true;
         }
      }

      listItemView.setGroupDividerEnabled(dividerEnabled);
      MenuView.ItemView itemView = (MenuView.ItemView)convertView;
      if(this.forceShowIcon) {
         listItemView.setForceShowIcon(true);
      }

      itemView.initialize(this.getItem(position), 0);
      return convertView;
   }

   public MenuBuilder getMenu() {
      return this.menu;
   }

   public void setForceShowIcon(boolean forceShowIcon) {
      this.forceShowIcon = forceShowIcon;
   }

   public void notifyDataSetChanged() {
      // Recomputed before notifying so views read counts with the current index.
      this.updateExpandedIndex();
      super.notifyDataSetChanged();
   }
}
