/*
 * Creates an UpdateSignalsRequest.Builder for the given destination Uri, passed unchanged to its
 * constructor.
 */
package unnamed;

import android.adservices.signals.UpdateSignalsRequest;
import android.net.Uri;

public abstract class SignalsBuilderFactory {
    public static UpdateSignalsRequest.Builder newUpdateSignalsBuilder(Uri destinationUri) {
        return new UpdateSignalsRequest.Builder(destinationUri);
    }
}
