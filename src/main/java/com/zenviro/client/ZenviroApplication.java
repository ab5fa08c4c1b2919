/*
 * Application class whose debug mode is always off.
 */
package com.zenviro.client;

public class ZenviroApplication extends SettingsStore {

    @Override
    public boolean isDebugMode() {
        return false;
    }
}
