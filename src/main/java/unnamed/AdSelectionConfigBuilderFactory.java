/*
 * Returns a new AdSelectionConfig.Builder on every call, so no two callers share builder state.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AdSelectionConfigBuilderFactory {
    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
