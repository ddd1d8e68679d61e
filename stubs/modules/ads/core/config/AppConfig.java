// Stand-in for the ads/pay module's pay switch, which is not served here: it answers "pay enabled,
// no free trial". Only tests call the setters.
package modules.ads.core.config;

public class AppConfig {
    private static boolean payEnabled = true;
    private static boolean freeTrial = false;

    public static boolean isPayEnabled() {
        return payEnabled;
    }

    public static boolean isFreeTrial() {
        return freeTrial;
    }

    public static void setPayEnabled(boolean enabled) {
        payEnabled = enabled;
    }

    public static void setFreeTrial(boolean trial) {
        freeTrial = trial;
    }
}
