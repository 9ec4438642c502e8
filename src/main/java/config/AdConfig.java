package config;

/**
 * Ad settings, and the state flags that the ad listeners of MP3MainActivity set.
 */
public final class AdConfig {
    /** Setting: ads are on in this build. */
    public static boolean adsOn = true;
    /** Set when the banner has loaded. */
    public static boolean adsLoaded;
    /** Set when the interstitial has loaded. */
    public static boolean adsReady;
    public static String adUnitId = "interstitial-play";
    public static String interstitialAdId = "interstitial-main";
    public static String bannerAdId = "banner-main";
    /** Milliseconds that a loader waits before its ad shows. */
    public static long showDelay = 1000L;
}
