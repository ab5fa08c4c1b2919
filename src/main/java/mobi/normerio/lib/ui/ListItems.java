/*
 * Pairs an array resource id with the listener that buildListDialog passes to setItems.
 */
package mobi.normerio.lib.ui;

import android.content.DialogInterface;

public final class ListItems {
  final int itemsResId;
  final DialogInterface.OnClickListener clickListener;
  
  public ListItems(int itemsResId, DialogInterface.OnClickListener clickListener) {
    this.itemsResId = itemsResId;
    this.clickListener = clickListener;
  }
}
