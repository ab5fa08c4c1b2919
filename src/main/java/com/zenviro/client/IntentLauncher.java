/*
 * Starts an Intent and expects a result identified by reqCode.
 */
package com.zenviro.client;

import android.content.Intent;

public interface IntentLauncher {
	void startForResult(Intent intent, int reqCode);
}
