// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): an inbox message as the local inbox keeps it.
package com.salesforce.marketingcloud.messages.inbox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.time.Instant;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class InboxMessage {
    private final String id;
    private final String requestId;
    private final String title;
    private final String subject;
    private final String url;
    private final Date sendDateUtc;
    private final Date endDateUtc;
    private final Map<String, String> customKeys;
    boolean read;

    public InboxMessage(String id, String requestId, String title, String subject, String url, Date sendDateUtc,
                 Date endDateUtc, Map<String, String> customKeys, boolean read) {
        this.id = id;
        this.requestId = requestId;
        this.title = title;
        this.subject = subject;
        this.url = url;
        this.sendDateUtc = sendDateUtc;
        this.endDateUtc = endDateUtc;
        this.customKeys = customKeys;
        this.read = read;
    }

    @NonNull public String id() { return id; }
    @Nullable public String requestId() { return requestId; }
    @Nullable public String title() { return title; }
    @Nullable public String subject() { return subject; }
    @Nullable public String url() { return url; }
    @Nullable public Date sendDateUtc() { return sendDateUtc; }
    @Nullable public Date endDateUtc() { return endDateUtc; }
    @Nullable public Map<String, String> customKeys() { return customKeys; }
    public boolean read() { return read; }

    /** Reads a message as the stand-in server sends it and as the local inbox stores it. */
    static InboxMessage fromJson(JSONObject json) throws JSONException {
        Map<String, String> keys = null;
        JSONObject custom = json.optJSONObject("customKeys");
        if (custom != null) {
            keys = new HashMap<>();
            for (Iterator<String> it = custom.keys(); it.hasNext(); ) {
                String key = it.next();
                keys.put(key, custom.getString(key));
            }
            keys = Collections.unmodifiableMap(keys);
        }
        return new InboxMessage(json.getString("id"), optString(json, "requestId"), optString(json, "title"),
                optString(json, "subject"), optString(json, "url"), optDate(json, "sendDateUtc"),
                optDate(json, "endDateUtc"), keys, json.optBoolean("read", false));
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject()
                .put("id", id).put("requestId", requestId).put("title", title).put("subject", subject)
                .put("url", url).put("read", read);
        if (sendDateUtc != null) json.put("sendDateUtc", sendDateUtc.toInstant().toString());
        if (endDateUtc != null) json.put("endDateUtc", endDateUtc.toInstant().toString());
        if (customKeys != null) json.put("customKeys", new JSONObject(customKeys));
        return json;
    }

    private static String optString(JSONObject json, String name) {
        return json.isNull(name) ? null : json.optString(name, null);
    }

    private static Date optDate(JSONObject json, String name) {
        String value = optString(json, name);
        return value == null ? null : Date.from(Instant.parse(value));
    }

    @NonNull @Override public String toString() {
        return "InboxMessage(id=" + id + ", requestId=" + requestId + ", title=" + title + ", subject=" + subject
                + ", url=" + url + ", sendDateUtc=" + sendDateUtc + ", endDateUtc=" + endDateUtc
                + ", customKeys=" + customKeys + ", read=" + read + ")";
    }
}
