/*
 * Answers questions about the running device: SDK-level thresholds, whether the model is in fixed
 * lists of model strings, and the JVM architecture, plus a random-number helper. The model checks
 * upper-case Build.MODEL and test each listed token as a substring, so a model string with extra
 * text around a token still matches.
 */
package telephony;

import android.os.Build;

import java.util.Random;

public final class DeviceInfo {
    private static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Each SDK check compares Build.VERSION.SDK_INT against a constant, so its answer stays the
     * same for the life of the process.
     */
    public static boolean isAtLeastKitKat() {
        return getSdkInt() >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAtLeastLollipop() {
        return getSdkInt() >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAtLeastHoneycomb() {
        return getSdkInt() >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isAtLeastIceCreamSandwich() {
        return getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isAtLeastHoneycombMr1() {
        return getSdkInt() >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isAtLeastJellyBeanMr1() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isAtLeastJellyBeanMr2() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static boolean isAtLeastLollipopMr1() {
        return getSdkInt() >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Because this is a substring match, "Nexus 5X" or "Nexus 6P" also count.
     */
    public static boolean isNexus5Or6() {
        String device = Build.MODEL.toUpperCase();
        if (device.contains("NEXUS 5") || device.contains("NEXUS 6")) {
            return true;
        }
        return false;
    }

    /**
     * True if the upper-cased model contains any listed token; for example "SAMSUNG-SGH-I897"
     * matches through "SGH-I897".
     */
    public static boolean isOldSamsungDevice() {
        String device = Build.MODEL.toUpperCase();
        if (device.contains("GT-I9000") || device.contains("GT-I9010") || device.contains("SPH-D700") || device.contains("SGH-I897") || device.contains("SGH-T959") || device.contains("SCH-I500") || device.contains("SCH-I400") || device.contains("SC-02B") || device.contains("SCH-R910") || device.contains("SCH-I909") || device.contains("SHW-M110S") || device.contains("SHW-M130") || device.contains("SCH-I909") || device.contains("SCH-M190") || device.contains("SPH-D700")) {
            return true;
        }
        return false;
    }

    public static boolean isSamsungDevice() {
        String device = Build.MODEL.toUpperCase();
        if (device.contains("GT-N7100") || device.contains("GT-N7102") || device.contains("GT-N7105") || device.contains("GT-N7108") || device.contains("SCH-I605") || device.contains("SCH-R950") || device.contains("SGH-I317") || device.contains("SGH-I317M") || device.contains("SGH-T889") || device.contains("SGH-T889V") || device.contains("SPH-L900") || device.contains("SCH-N719") || device.contains("SGH-N025") || device.contains("SHV-E250K") || device.contains("SHV-E250L") || device.contains("SHV-E250S")) {
            return true;
        }
        return false;
    }

    public static boolean isXt907() {
        return Build.MODEL.toUpperCase().contains("XT907");
    }

    public static boolean isSamsungModelGroup() {
        String device = Build.MODEL.toUpperCase();
        if (device.contains("GT-I9300") || device.contains("GT-I9305") || device.contains("SHV-E210") || device.contains("SGH-T999") || device.contains("SGH-I747") || device.contains("SGH-N064") || device.contains("SGH-N035") || device.contains("SCH-J021") || device.contains("SCH-R530") || device.contains("SCH-I535") || device.contains("SPH-L710") || device.contains("GT-I9308") || device.contains("SCH-I939")) {
            return true;
        }
        return false;
    }

    /**
     * Inclusive at both ends: nextInt(max - min + 1) yields 0 up to the span minus one, so (3, 5)
     * gives 3, 4 or 5. If max is below min, the bound is zero or negative and nextInt throws
     * IllegalArgumentException. A new Random is created on every call.
     */
    public static int randomInRange(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Returns the os.arch system property in lower case, or null when the property is not set.
     */
    public static String getOsArch() {
        String os_arch = System.getProperty("os.arch");
        if (os_arch == null) {
            return null;
        }
        return os_arch.toLowerCase();
    }
}
