/*
 * Returns a new FetchAndJoinCustomAudienceRequest.Builder seeded with the given Uri, which the
 * builder's constructor takes as its only argument.
 */
package unnamed;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.net.Uri;

public abstract class FetchAndJoinCustomAudienceRequestFactory {

    public static FetchAndJoinCustomAudienceRequest.Builder newBuilder(Uri uri) {
        return new FetchAndJoinCustomAudienceRequest.Builder(uri);
    }
}
