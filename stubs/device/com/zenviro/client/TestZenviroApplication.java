package com.zenviro.client;

import android.content.Context;

import mobi.normerio.lib.serverproxy.TiklService;

/**
 * Part of the device stand-in: the application as the phone makes it. Robolectric takes this class in place of the
 * manifest's ZenviroApplication, and makes every receiver of the manifest as it makes the application, before its
 * onCreate, where a phone makes a receiver only when a broadcast comes to it. HeadsetControlReceiver's class reads
 * TiklService.appContext as it loads, so that is set first, to this application, as TiklService.initialize sets it
 * (once a process: a later application of the same tests' process leaves it as initialize does).
 */
public class TestZenviroApplication extends ZenviroApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (TiklService.appContext == null) TiklService.appContext = this;
    }
}
