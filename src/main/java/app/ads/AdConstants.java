/*
 * Zero thresholds that the interstitial counters are compared against after unboxing.
 */
package app.ads;

public final class AdConstants {
    public final static Integer initialCount = 0;
    public final static Integer maxCount = initialCount;

}
