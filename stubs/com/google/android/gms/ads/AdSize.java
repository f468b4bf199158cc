package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's (Google Mobile Ads) banner sizes: SMART_BANNER, full width and
 * 50 dp high.
 */
public final class AdSize {
    /**
     * Always 50 dp here, unlike the library's SMART_BANNER, whose height depends on the screen's
     * height.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
