// Stand-in for AppLovin MAX's ad formats (an ad service, not rebuilt): the banner's size in dp.
package com.applovin.mediation;

import android.content.Context;
import android.util.Size;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);

    public final Size size;

    public MaxAdFormat(int widthDp, int heightDp) {
        this.size = new Size(widthDp, heightDp);
    }

    public Size getAdaptiveSize(Context context) {
        return size;
    }
}
