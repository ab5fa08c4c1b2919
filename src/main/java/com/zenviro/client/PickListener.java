/*
 * Receives notice that a selection has been made.
 */
package com.zenviro.client;

public interface PickListener {
	void onPicked();
}
