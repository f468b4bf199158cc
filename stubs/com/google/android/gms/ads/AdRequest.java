package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's (Google Mobile Ads) ad request. It carries nothing: no ad network
 * is reached here.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
