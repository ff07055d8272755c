/*
 * Holds shared static settings: the design screen size that other classes compare against, the
 * store URL and app ID copied from ApplicationMidlet, and the website addresses.
 */
package PellaNix;

public final class AppConfig {
    public static int designWidth = 240;
    public static int designHeight = 320;

    public static String websiteHost = "www.appmaker.example";

    public static String storeUrl = ApplicationMidlet.App_Store;
    public static String appId = ApplicationMidlet.App_ID;
    public static String privacyPolicyUrl = "http://www.appmaker.example/privacy-policy.html";
    static String siteUrl = "http://www.appmaker.example";
}
