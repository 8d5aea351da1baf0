/*
 * Returns a new TrustedBiddingData.Builder on each call, using its no-argument constructor.
 */
package unnamed;

import android.adservices.customaudience.TrustedBiddingData;

public abstract class TrustedBiddingDataFactory {

    public static TrustedBiddingData.Builder newBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
