/*
 * Returns a new PersistAdSelectionResultRequest.Builder on each call, built with no arguments.
 */
package unnamed;

import android.adservices.adselection.PersistAdSelectionResultRequest;

public abstract class PersistAdSelectionBuilderFactory {
    public static PersistAdSelectionResultRequest.Builder newPersistAdSelectionResultBuilder() {
        return new PersistAdSelectionResultRequest.Builder();
    }
}
