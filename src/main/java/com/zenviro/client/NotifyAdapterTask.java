/*
 * Runnable that calls notifyDataSetChanged on the fragment's adapter, but only while the
 * PublicKeyHolder does not report itself destroyed.
 */
package com.zenviro.client;

final class NotifyAdapterTask implements Runnable {
    final PublicKeyHolder fragment;
    
    NotifyAdapterTask(PublicKeyHolder fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void run() {
	    if (!fragment.isDestroyed()) {
	        fragment.adapter.notifyDataSetChanged();
	    }
    }
}
