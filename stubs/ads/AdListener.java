// Stand-in for the ad SDK, which no registry here serves: the listener of an ad load.
package ads;

public interface AdListener {
    void onAdLoaded();
}
