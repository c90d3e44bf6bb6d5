// Stand-in for the cyclemenuwidget library (com.cleveroad:cyclemenuwidget, not served here): the
// listener of CycleMenuWidget's items, called with the item's position in the menu resource.
package com.cleveroad.sy.cyclemenuwidget;

import android.view.View;

public interface OnMenuItemClickListener {

    void onMenuItemClick(View view, int itemPosition);

    void onMenuItemLongClick(View view, int itemPosition);
}
