package common.base.core.util;

/**
 * Reasons shown when a permission is refused.
 */
public class Permissions {
    /**
     * Shown as a toast by PermissionUtils when passed as its hint.
     */
    public static final String locationHint = "需要定位权限才能使用此功能，请在设置中允许定位";
    public static final String storageHint = "需要存储权限才能读取本地音乐，请在设置中允许";
}
