/*
 * Runnable that refreshes ChatManager's sessions and then has the fragment reload them. It does
 * this only when the PublicKeyHolder is not destroyed and PublicKeyHolder.foreground is set.
 */
package com.zenviro.client;

import mobi.normerio.lib.im.ChatManager;

final class DeferredRefreshTask implements Runnable {
    final PublicKeyHolder fragment;
    
    DeferredRefreshTask(PublicKeyHolder fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void run() {
	    if (!fragment.isDestroyed() && PublicKeyHolder.foreground) {
	        ChatManager.INSTANCE.refreshSessions();
	        fragment.reloadSessions();
	    }
    }
}
