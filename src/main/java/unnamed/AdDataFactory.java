/*
 * Returns a new AdData.Builder on each call, built with its no-argument constructor.
 */
package unnamed;

import android.adservices.common.AdData;

public abstract class AdDataFactory {

    public static AdData.Builder newBuilder() {
        return new AdData.Builder();
    }
}
