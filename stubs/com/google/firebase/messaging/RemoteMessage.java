// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage): a message
// built from a Bundle as FCM delivers it (data keys as extras; the notification part under
// "gcm.notification.title" / "gcm.notification.body"), or from a data map through the Builder.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    static final String KEY_TITLE = "gcm.notification.title";
    static final String KEY_BODY = "gcm.notification.body";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = null;
        String body = null;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String)) {
                    continue;
                }
                if (KEY_TITLE.equals(key)) {
                    title = (String) value;
                } else if (KEY_BODY.equals(key)) {
                    body = (String) value;
                } else if (!key.startsWith("google.") && !key.startsWith("gcm.")
                        && !"from".equals(key) && !"collapse_key".equals(key)) {
                    data.put(key, (String) value);
                }
            }
        }
        notification = (title != null || body != null) ? new Notification(title, body) : null;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    /** Null when the message carries no notification part. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    /** Builds a data-only message from a data map. */
    public static class Builder {

        private final Bundle bundle = new Bundle();

        public Builder(String to) {
            // The recipient is stored under "google.to", a key that the constructor leaves out of
            // getData. This stub also has no getTo, so the built message cannot return its
            // recipient, unlike the real RemoteMessage, whose getTo does.
            bundle.putString("google.to", to);
        }

        public Builder setData(Map<String, String> data) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public Builder addData(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(bundle);
        }
    }
}
