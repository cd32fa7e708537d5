// Stand-in for the Tencent GDT ad SDK's global settings: the stand-in reads no device data.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> policy) {
    }
}
