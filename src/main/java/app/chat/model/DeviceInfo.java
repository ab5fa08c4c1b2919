/*
 * Record of device and build properties plus a locale number. No field has an initializer, so the
 * strings start null and buildNumber starts at 0.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class DeviceInfo extends BaseRecord {
    public int buildNumber;
    public String androidId;
    public String hardware;
    public String osVersion;
    public String carrier;
    public String appVersion;
    public String product;
    public String networkType;
    public String board;
    public String brand;
    public String deviceManufacturer;
    public GlobalizedNumber locale;
}
