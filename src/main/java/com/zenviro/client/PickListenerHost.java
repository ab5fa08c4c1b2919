/*
 * The host activity must implement this, because AvatarClickListener casts the activity to it.
 */
package com.zenviro.client;

public interface PickListenerHost {
	void addPickListener(PickListener listener);

	void onPicked();
}
