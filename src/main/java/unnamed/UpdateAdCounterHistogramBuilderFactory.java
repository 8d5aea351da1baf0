/*
 * Creates an UpdateAdCounterHistogramRequest.Builder from an ad selection id, an event type int
 * and the caller's AdTechIdentifier, all handed to the constructor unchanged.
 */
package unnamed;

import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdTechIdentifier;

public abstract class UpdateAdCounterHistogramBuilderFactory {
    public static UpdateAdCounterHistogramRequest.Builder newUpdateAdCounterHistogramBuilder(long adSelectionId, int eventType, AdTechIdentifier callerAdTech) {
        return new UpdateAdCounterHistogramRequest.Builder(adSelectionId, eventType, callerAdTech);
    }
}
