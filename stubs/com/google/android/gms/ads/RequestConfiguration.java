// Stand-in for Google Mobile Ads' RequestConfiguration (an ad service, not rebuilt): holds the test device ids.
package com.google.android.gms.ads;

import java.util.List;

import e.c.b.b.a.p;

public class RequestConfiguration extends p {
    public RequestConfiguration(List<String> testDeviceIds) {
        super(-1, -1, null, testDeviceIds, null);
    }

    public static class Builder {
        public List<String> testDeviceIds;

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
