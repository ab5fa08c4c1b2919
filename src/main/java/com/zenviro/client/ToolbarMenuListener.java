/*
 * Gives toolbar menu-click handling a package-local type and adds no methods.
 */
package com.zenviro.client;

import android.support.v7.widget.Toolbar;

public interface ToolbarMenuListener extends Toolbar.OnMenuItemClickListener {
}
