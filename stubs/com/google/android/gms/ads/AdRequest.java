// Stand-in for the Mobile Ads request: an ad service is not rebuilt here, the request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
