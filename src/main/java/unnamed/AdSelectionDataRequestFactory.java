/*
 * Creates a new GetAdSelectionDataRequest.Builder on every call using its no-argument constructor.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataRequest;

public abstract class AdSelectionDataRequestFactory {

    public static GetAdSelectionDataRequest.Builder newBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }
}
