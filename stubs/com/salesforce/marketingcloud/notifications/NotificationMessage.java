// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): a push message as the SDK hands it to the app.
package com.salesforce.marketingcloud.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class NotificationMessage {
    private final String id;
    private final String title;
    private final String alert;
    private final String url;
    private final String mediaUrl;
    private final Map<String, String> customKeys;

    public NotificationMessage(String id, String title, String alert, String url, String mediaUrl,
                               Map<String, String> customKeys) {
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.url = url;
        this.mediaUrl = mediaUrl;
        this.customKeys = customKeys;
    }

    @NonNull public String id() { return id; }
    @Nullable public String title() { return title; }
    @NonNull public String alert() { return alert; }
    @Nullable public String url() { return url; }
    @Nullable public String mediaUrl() { return mediaUrl; }
    @NonNull public Map<String, String> customKeys() { return customKeys; }

    @NonNull @Override public String toString() {
        return "NotificationMessage(id=" + id + ", title=" + title + ", alert=" + alert + ", url=" + url
                + ", mediaUrl=" + mediaUrl + ", customKeys=" + customKeys + ")";
    }
}
