/*
 * Listener built on the a_2 base class that reports hm to MetricsManager as an ad click; bP, hl,
 * hn and ho do nothing, and the PublicKeyHolder passed in is only stored.
 */
package com.zenviro.client;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;

final class AdEventListener extends com.google.android.gms.ads.a_2 {
    final PublicKeyHolder fragment;
    
    AdEventListener(PublicKeyHolder fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void bP(int errorCode) {
    }
    
    @Override
    public void hm() {
        MetricsManager.INSTANCE.reportAdClick();
    }
    
    @Override
    public void hl() {}
    
    @Override
    public void hn() {}
    
    @Override
    public void ho() {}
}
