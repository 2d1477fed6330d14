/*
 * Unlike the list replies, this reads a single "detail" object into one NotificationResult, next
 * to the "success" text.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.NotificationResult;

public class FullNotificationResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("detail")
    private NotificationResult notificationDetail;

    public String getIsSuccess() {
        return isSuccess;
    }

    public NotificationResult getNotificationDetail() {
        return notificationDetail;
    }
}
