/*
 * Returns a new FrequencyCapFilters.Builder, built with no arguments, on each call.
 */
package unnamed;

import android.adservices.common.FrequencyCapFilters;

public abstract class FrequencyCapFiltersBuilderFactory {
    public static FrequencyCapFilters.Builder newFrequencyCapFiltersBuilder() {
        return new FrequencyCapFilters.Builder();
    }
}
