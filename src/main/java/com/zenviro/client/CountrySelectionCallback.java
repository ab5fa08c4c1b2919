/*
 * Callback that receives a chosen country's dial code, short name and display name.
 */
package com.zenviro.client;

public interface CountrySelectionCallback {
    public void onCountrySelected(int code, String shortName, String name);
}
