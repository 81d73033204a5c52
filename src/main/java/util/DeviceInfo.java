/*
 * Reads the device's SDK level once, when the class is initialised.
 */
package util;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;

    private DeviceInfo() {}
}
