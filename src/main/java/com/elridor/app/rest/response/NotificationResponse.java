/*
 * The list form of the notification reply: "success" text plus the "details" array as
 * NotificationResult items, null when absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.NotificationResult;

import java.util.ArrayList;

public class NotificationResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<NotificationResult> notificationList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<NotificationResult> getNotificationList() {
        return notificationList;
    }
}
