package app.messages;

import java.io.IOException;

/**
 * Registration record of the TCP control channel (Envelope2 field 100). All fifteen fields are
 * optional: 1 board, 2 sdkVersion, 3 clientInfo, 4 deviceId, 5 deviceManufacturer, 6 model,
 * 7 brand, 8 product, 9 hardware, 10 serial, 11 screenDensity, 12 cpuCount, 13 simSerial,
 * 14 fingerprint, 15 displayName.
 */
public final class DeviceInfo extends ah.cf_2 {

    /**
     * Regular construction sets every message field to its type's default instance, so no
     * getter returns null.
     */
    DeviceInfo() { initFields(); }

    private DeviceInfo(boolean noInit) {}

    private static final DeviceInfo defaultInstance = new DeviceInfo(true);

    static {
        // The shared default instance skips initFields in its constructor.
        defaultInstance.initFields();
    }

    @Override
    public ah.cy wg() {
        return newBuilderForType();
    }

    @Override
    public ah.cx wh() {
        return getDefaultInstanceForType();
    }

    @Override
    public ah.da wi() {
        return toBuilder();
    }

    public static DeviceInfo getDefaultInstance() {
        return defaultInstance;
    }

    public DeviceInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final ah.bg_2 getDescriptor() {
        return app.messages.Descriptors2.deviceInfoDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return app.messages.Descriptors2.deviceInfoFieldAccessorTable;
    }

    /* field board - 1 */
    boolean hasBoard;
    public boolean hasBoard() {
        return hasBoard;
    }

    String board = "";
    public String getBoard() {
        return board;
    }

    /* field sdkVersion - 2 */
    boolean hasSdkVersion;
    public boolean hasSdkVersion() {
        return hasSdkVersion;
    }

    int sdkVersion = 0;
    public int getSdkVersion() {
        return sdkVersion;
    }

    /* field clientInfo - 3 */
    boolean hasClientInfo;
    public boolean hasClientInfo() {
        return hasClientInfo;
    }

    RegionInfo clientInfo;
    public RegionInfo getClientInfo() {
        return clientInfo;
    }

    /* field deviceId - 4 */
    boolean hasDeviceId;
    public boolean hasDeviceId() {
        return hasDeviceId;
    }

    String deviceId = "";
    public String getDeviceId() {
        return deviceId;
    }

    /* field deviceManufacturer - 5 */
    boolean hasDeviceManufacturer;
    public boolean hasDeviceManufacturer() {
        return hasDeviceManufacturer;
    }

    String deviceManufacturer = "";
    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    /* field model - 6 */
    boolean hasModel;
    public boolean hasModel() {
        return hasModel;
    }

    String model = "";
    public String getModel() {
        return model;
    }

    /* field brand - 7 */
    boolean hasBrand;
    public boolean hasBrand() {
        return hasBrand;
    }

    String brand = "";
    public String getBrand() {
        return brand;
    }

    /* field product - 8 */
    boolean hasProduct;
    public boolean hasProduct() {
        return hasProduct;
    }

    String product = "";
    public String getProduct() {
        return product;
    }

    /* field hardware - 9 */
    boolean hasHardware;
    public boolean hasHardware() {
        return hasHardware;
    }

    String hardware = "";
    public String getHardware() {
        return hardware;
    }

    /* field serial - 10 */
    boolean hasSerial;
    public boolean hasSerial() {
        return hasSerial;
    }

    String serial = "";
    public String getSerial() {
        return serial;
    }

    /* field screenDensity - 11 */
    boolean hasScreenDensity;
    public boolean hasScreenDensity() {
        return hasScreenDensity;
    }

    int screenDensity = 0;
    public int getScreenDensity() {
        return screenDensity;
    }

    /* field cpuCount - 12 */
    boolean hasCpuCount;
    public boolean hasCpuCount() {
        return hasCpuCount;
    }

    int cpuCount = 0;
    public int getCpuCount() {
        return cpuCount;
    }

    /* field simSerial - 13 */
    boolean hasSimSerial;
    public boolean hasSimSerial() {
        return hasSimSerial;
    }

    String simSerial = "";
    public String getSimSerial() {
        return simSerial;
    }

    /* field fingerprint - 14 */
    boolean hasFingerprint;
    public boolean hasFingerprint() {
        return hasFingerprint;
    }

    String fingerprint = "";
    public String getFingerprint() {
        return fingerprint;
    }

    /* field displayName - 15 */
    boolean hasDisplayName;
    public boolean hasDisplayName() {
        return hasDisplayName;
    }

    String displayName = "";
    public String getDisplayName() {
        return displayName;
    }

    private void initFields() {
        clientInfo = RegionInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // A message field that is present must itself be initialized.
        if (hasClientInfo() && !getClientInfo().isInitialized()) return false;
        return true;
    }

    @Override
    public void a(ah.i_2 output) throws IOException {
        // Force initialization of memoized size
        uw();
        // Fields are written in field-number order, and only those whose has-flag is set.
        if (hasBoard()) {
            output.g(1, getBoard());
        }
        if (hasSdkVersion()) {
            output.ae(2, getSdkVersion());
        }
        if (hasClientInfo()) {
            output.b(3, getClientInfo());
        }
        if (hasDeviceId()) {
            output.g(4, getDeviceId());
        }
        if (hasDeviceManufacturer()) {
            output.g(5, getDeviceManufacturer());
        }
        if (hasModel()) {
            output.g(6, getModel());
        }
        if (hasBrand()) {
            output.g(7, getBrand());
        }
        if (hasProduct()) {
            output.g(8, getProduct());
        }
        if (hasHardware()) {
            output.g(9, getHardware());
        }
        if (hasSerial()) {
            output.g(10, getSerial());
        }
        if (hasScreenDensity()) {
            output.ae(11, getScreenDensity());
        }
        if (hasCpuCount()) {
            output.ae(12, getCpuCount());
        }
        if (hasSimSerial()) {
            output.g(13, getSimSerial());
        }
        if (hasFingerprint()) {
            output.g(14, getFingerprint());
        }
        if (hasDisplayName()) {
            output.g(15, getDisplayName());
        }
        Cg().a(output);
    }

    /**
     * -1 marks "not yet computed". Once computed, the value is cached for good, so fields must
     * not change after the first uw() call.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSize;
        if (size == -1) {
            size = 0;
            if (hasBoard()) {
                size += ah.i_2.h(1, getBoard());
            }
            if (hasSdkVersion()) {
                size += ah.i_2.ai(2, getSdkVersion());
            }
            if (hasClientInfo()) {
                size += ah.i_2.e(3, getClientInfo());
            }
            if (hasDeviceId()) {
                size += ah.i_2.h(4, getDeviceId());
            }
            if (hasDeviceManufacturer()) {
                size += ah.i_2.h(5, getDeviceManufacturer());
            }
            if (hasModel()) {
                size += ah.i_2.h(6, getModel());
            }
            if (hasBrand()) {
                size += ah.i_2.h(7, getBrand());
            }
            if (hasProduct()) {
                size += ah.i_2.h(8, getProduct());
            }
            if (hasHardware()) {
                size += ah.i_2.h(9, getHardware());
            }
            if (hasSerial()) {
                size += ah.i_2.h(10, getSerial());
            }
            if (hasScreenDensity()) {
                size += ah.i_2.ai(11, getScreenDensity());
            }
            if (hasCpuCount()) {
                size += ah.i_2.ai(12, getCpuCount());
            }
            if (hasSimSerial()) {
                size += ah.i_2.h(13, getSimSerial());
            }
            if (hasFingerprint()) {
                size += ah.i_2.h(14, getFingerprint());
            }
            if (hasDisplayName()) {
                size += ah.i_2.h(15, getDisplayName());
            }
            size += Cg().uw();
            memoizedSize = size;
        }
        return size;
    }


    public static DeviceInfoBuilder newBuilder() { return DeviceInfoBuilder.create(); }
    public DeviceInfoBuilder newBuilderForType() { return newBuilder(); }

    public static DeviceInfoBuilder newBuilderFrom(DeviceInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public DeviceInfoBuilder toBuilder() { return newBuilderFrom(this); }
}
