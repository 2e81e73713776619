/*
 * Picks a device type character from a zdmac string: its first character, or its second when the
 * first is '"' or '#', and '\0' when the string is null or empty.
 */
package com.obmetra.main.util;

import android.text.TextUtils;

public class TypeUtils {


    public static char getDeviceType(String zdmac) {
        char deviceType = '\0';
        if (!TextUtils.isEmpty(zdmac)) {
            deviceType = zdmac.charAt(0);
            // 以 '"' 或 '#' 开头时，设备类型取第二个字符
            if ('"' == deviceType || '#' == deviceType) {
                deviceType = zdmac.charAt(1);
            }
        }
        return deviceType;
    }

}
