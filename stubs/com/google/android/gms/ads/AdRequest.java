// Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt): a plain request that nothing sends.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
