// Stand-in for Google Mobile Ads' RequestConfiguration under its short name (an ad service, not rebuilt).
package e.c.b.b.a;

import java.util.List;

public class p {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;
    public final Object e;

    public p(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
             List<String> testDeviceIds, Object other) {
        this.a = tagForChildDirectedTreatment;
        this.b = tagForUnderAgeOfConsent;
        this.c = maxAdContentRating;
        this.d = testDeviceIds;
        this.e = other;
    }
}
