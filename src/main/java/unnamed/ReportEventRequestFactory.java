/*
 * Creates a ReportEventRequest.Builder from an ad selection id, an event key, event data and a
 * reporting destinations int, all passed as given.
 */
package unnamed;

import android.adservices.adselection.ReportEventRequest;

public abstract class ReportEventRequestFactory {
    public static ReportEventRequest.Builder newReportEventRequestBuilder(long adSelectionId, String eventKey, String eventData, int reportingDestinations) {
        return new ReportEventRequest.Builder(adSelectionId, eventKey, eventData, reportingDestinations);
    }
}
