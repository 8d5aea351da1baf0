/*
 * Returns a new AdFilters.Builder on each call, built with its no-argument constructor.
 */
package unnamed;

import android.adservices.common.AdFilters;

public abstract class AdFiltersFactory {

    public static AdFilters.Builder newBuilder() {
        return new AdFilters.Builder();
    }
}
