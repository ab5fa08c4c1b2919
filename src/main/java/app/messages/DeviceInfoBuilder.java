package app.messages;

/**
 * Each builder owns one mutable DeviceInfo until it is built. After buildPartial, result is
 * null, and the setters and isInitialized would throw NullPointerException.
 */
public final class DeviceInfoBuilder extends ah.ch_2 {

    // Use DeviceInfo.newBuilder() to construct.
    private DeviceInfoBuilder() {}
    private DeviceInfo result;

    @Override
    public ah.c_2 a(ah.cx other) {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public Object clone() {
        return cloneBuilder();
    }

    @Override
    public ah.cy d(ah.cx other) {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 ux() {
        return cloneBuilder();
    }

    @Override
    public ah.e_2 uy() {
        return cloneBuilder();
    }

    @Override
    protected ah.cf_2 wp() {
        return internalGetResult();
    }

    @Override
    public ah.ch_2 wq() {
        return cloneBuilder();
    }

    @Override
    public ah.cx wr() {
        return build();
    }

    @Override
    public ah.cz ws() {
        return build();
    }

    static DeviceInfoBuilder create() {
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        builder.result = new DeviceInfo();
        return builder;
    }

    protected DeviceInfo internalGetResult() {
        return result;
    }

    public DeviceInfoBuilder cloneBuilder() {
        // The copy is made by merging into a new builder, so later edits to either builder do not
        // affect the other.
        return create().mergeFrom(result);
    }

    @Override
    public ah.bg_2 wm() {
        return DeviceInfo.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public DeviceInfo build() {
        // The null check lets a second build() fall through to buildPartial's
        // IllegalStateException instead of failing inside isInitialized.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public DeviceInfo buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                "build() has already been called on this Builder.");
        }
        // This hands over the instance itself and drops the reference, so the builder can no
        // longer change the returned message.
        DeviceInfo returnMe = result;
        result = null;
        return returnMe;
    }

    public DeviceInfoBuilder mergeFromMessage(ah.cx other) {
        if (other instanceof DeviceInfo) {
            return mergeFrom((DeviceInfo) other);
        } else {
            super.a(other);
            return this;
        }
    }

    public DeviceInfoBuilder mergeFrom(DeviceInfo other) {
        // Merging the default instance would change nothing, so identity lets it return early.
        if (other == DeviceInfo.getDefaultInstance()) return this;
        if (other.hasBoard()) {
            setBoard(other.getBoard());
        }
        if (other.hasSdkVersion()) {
            setSdkVersion(other.getSdkVersion());
        }
        if (other.hasClientInfo()) {
            mergeClientInfo(other.getClientInfo());
        }
        if (other.hasDeviceId()) {
            setDeviceId(other.getDeviceId());
        }
        if (other.hasDeviceManufacturer()) {
            setDeviceManufacturer(other.getDeviceManufacturer());
        }
        if (other.hasModel()) {
            setModel(other.getModel());
        }
        if (other.hasBrand()) {
            setBrand(other.getBrand());
        }
        if (other.hasProduct()) {
            setProduct(other.getProduct());
        }
        if (other.hasHardware()) {
            setHardware(other.getHardware());
        }
        if (other.hasSerial()) {
            setSerial(other.getSerial());
        }
        if (other.hasScreenDensity()) {
            setScreenDensity(other.getScreenDensity());
        }
        if (other.hasCpuCount()) {
            setCpuCount(other.getCpuCount());
        }
        if (other.hasSimSerial()) {
            setSimSerial(other.getSimSerial());
        }
        if (other.hasFingerprint()) {
            setFingerprint(other.getFingerprint());
        }
        if (other.hasDisplayName()) {
            setDisplayName(other.getDisplayName());
        }
        this.f(other.Cg());
        return this;
    }

    public DeviceInfoBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
        ah.dj unknownFields = ah.dh.h(this.Cg());
        while (true) {
            // A tag is (field number << 3) | wire type: 0 for varints, 2 for strings and messages.
            int tag = input.uA();
            switch (tag) {
                case 0:
                    this.e(unknownFields.CO());
                    return this;
                default: {
                    // A false return stops parsing. Both exits store the collected unknownFields.
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        this.e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                case 10: {
                    setBoard(input.readString());
                    break;
                }
                case 16: {
                    setSdkVersion(input.uE());
                    break;
                }
                case 26: {
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    // Seeded with the present value, so a repeated field merges into it.
                    if (hasClientInfo()) {
                        subBuilder.mergeFrom(getClientInfo());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setClientInfo(subBuilder.buildPartial());
                    break;
                }
                case 34: {
                    setDeviceId(input.readString());
                    break;
                }
                case 42: {
                    setDeviceManufacturer(input.readString());
                    break;
                }
                case 50: {
                    setModel(input.readString());
                    break;
                }
                case 58: {
                    setBrand(input.readString());
                    break;
                }
                case 66: {
                    setProduct(input.readString());
                    break;
                }
                case 74: {
                    setHardware(input.readString());
                    break;
                }
                case 82: {
                    setSerial(input.readString());
                    break;
                }
                case 88: {
                    setScreenDensity(input.uE());
                    break;
                }
                case 96: {
                    setCpuCount(input.uE());
                    break;
                }
                case 106: {
                    setSimSerial(input.readString());
                    break;
                }
                case 114: {
                    setFingerprint(input.readString());
                    break;
                }
                case 122: {
                    setDisplayName(input.readString());
                    break;
                }
            }
        }
    }

    public boolean hasBoard() {
        return result.hasBoard();
    }

    public String getBoard() {
        return result.getBoard();
    }

    public DeviceInfoBuilder setBoard(String value) {
        // Null is rejected, so hasBoard is never true with a null board.
        if (value == null) { throw new NullPointerException(); }
        result.hasBoard = true;
        result.board = value;
        return this;
    }

    public boolean hasSdkVersion() {
        return result.hasSdkVersion();
    }

    public int getSdkVersion() {
        return result.getSdkVersion();
    }

    public DeviceInfoBuilder setSdkVersion(int value) {
        result.hasSdkVersion = true;
        result.sdkVersion = value;
        return this;
    }

    public boolean hasClientInfo() {
        return result.hasClientInfo();
    }

    public RegionInfo getClientInfo() {
        return result.getClientInfo();
    }

    public DeviceInfoBuilder setClientInfo(RegionInfo value) {
        // Null is rejected, so hasClientInfo is never true with a null clientInfo.
        if (value == null) { throw new NullPointerException(); }
        result.hasClientInfo = true;
        result.clientInfo = value;
        return this;
    }

    public DeviceInfoBuilder mergeClientInfo(RegionInfo value) {
        // Merges field by field only into a non-default value already set; otherwise the
        // argument is stored by reference.
        if (result.hasClientInfo() && result.clientInfo != RegionInfo.getDefaultInstance()) {
            result.clientInfo = RegionInfo.toBuilder(result.clientInfo).mergeFrom(value).buildPartial();
        } else {
            result.clientInfo = value;
        }
        result.hasClientInfo = true;
        return this;
    }

    public boolean hasDeviceId() {
        return result.hasDeviceId();
    }

    public String getDeviceId() {
        return result.getDeviceId();
    }

    public DeviceInfoBuilder setDeviceId(String value) {
        // Null is rejected, so hasDeviceId is never true with a null deviceId.
        if (value == null) { throw new NullPointerException(); }
        result.hasDeviceId = true;
        result.deviceId = value;
        return this;
    }

    public boolean hasDeviceManufacturer() {
        return result.hasDeviceManufacturer();
    }

    public String getDeviceManufacturer() {
        return result.getDeviceManufacturer();
    }

    public DeviceInfoBuilder setDeviceManufacturer(String value) {
        // Null is rejected, so hasDeviceManufacturer is never true with a null deviceManufacturer.
        if (value == null) { throw new NullPointerException(); }
        result.hasDeviceManufacturer = true;
        result.deviceManufacturer = value;
        return this;
    }

    public boolean hasModel() {
        return result.hasModel();
    }

    public String getModel() {
        return result.getModel();
    }

    public DeviceInfoBuilder setModel(String value) {
        // Null is rejected, so hasModel is never true with a null model.
        if (value == null) { throw new NullPointerException(); }
        result.hasModel = true;
        result.model = value;
        return this;
    }

    public boolean hasBrand() {
        return result.hasBrand();
    }

    public String getBrand() {
        return result.getBrand();
    }

    public DeviceInfoBuilder setBrand(String value) {
        // Null is rejected, so hasBrand is never true with a null brand.
        if (value == null) { throw new NullPointerException(); }
        result.hasBrand = true;
        result.brand = value;
        return this;
    }

    public boolean hasProduct() {
        return result.hasProduct();
    }

    public String getProduct() {
        return result.getProduct();
    }

    public DeviceInfoBuilder setProduct(String value) {
        // Null is rejected, so hasProduct is never true with a null product.
        if (value == null) { throw new NullPointerException(); }
        result.hasProduct = true;
        result.product = value;
        return this;
    }

    public boolean hasHardware() {
        return result.hasHardware();
    }

    public String getHardware() {
        return result.getHardware();
    }

    public DeviceInfoBuilder setHardware(String value) {
        // Null is rejected, so hasHardware is never true with a null hardware.
        if (value == null) { throw new NullPointerException(); }
        result.hasHardware = true;
        result.hardware = value;
        return this;
    }

    public boolean hasSerial() {
        return result.hasSerial();
    }

    public String getSerial() {
        return result.getSerial();
    }

    public DeviceInfoBuilder setSerial(String value) {
        // Null is rejected, so hasSerial is never true with a null serial.
        if (value == null) { throw new NullPointerException(); }
        result.hasSerial = true;
        result.serial = value;
        return this;
    }

    public boolean hasScreenDensity() {
        return result.hasScreenDensity();
    }

    public int getScreenDensity() {
        return result.getScreenDensity();
    }

    public DeviceInfoBuilder setScreenDensity(int value) {
        result.hasScreenDensity = true;
        result.screenDensity = value;
        return this;
    }

    public boolean hasCpuCount() {
        return result.hasCpuCount();
    }

    public int getCpuCount() {
        return result.getCpuCount();
    }

    public DeviceInfoBuilder setCpuCount(int value) {
        result.hasCpuCount = true;
        result.cpuCount = value;
        return this;
    }

    public boolean hasSimSerial() {
        return result.hasSimSerial();
    }

    public String getSimSerial() {
        return result.getSimSerial();
    }

    public DeviceInfoBuilder setSimSerial(String value) {
        // Null is rejected, so hasSimSerial is never true with a null simSerial.
        if (value == null) { throw new NullPointerException(); }
        result.hasSimSerial = true;
        result.simSerial = value;
        return this;
    }

    public boolean hasFingerprint() {
        return result.hasFingerprint();
    }

    public String getFingerprint() {
        return result.getFingerprint();
    }

    public DeviceInfoBuilder setFingerprint(String value) {
        // Null is rejected, so hasFingerprint is never true with a null fingerprint.
        if (value == null) { throw new NullPointerException(); }
        result.hasFingerprint = true;
        result.fingerprint = value;
        return this;
    }

    public boolean hasDisplayName() {
        return result.hasDisplayName();
    }

    public String getDisplayName() {
        return result.getDisplayName();
    }

    public DeviceInfoBuilder setDisplayName(String value) {
        // Null is rejected, so hasDisplayName is never true with a null displayName.
        if (value == null) { throw new NullPointerException(); }
        result.hasDisplayName = true;
        result.displayName = value;
        return this;
    }
}
