/*
 * Creates a WebSourceRegistrationRequest.Builder from a list of source params and a top origin
 * Uri; the list is passed by reference, not copied here.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRegistrationBuilderFactory {
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationBuilder(List sourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }
}
