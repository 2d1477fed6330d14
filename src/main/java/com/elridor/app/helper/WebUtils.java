package com.elridor.app.helper;

import com.google.gson.Gson;
import com.elridor.app.model.ChatResult;
import com.elridor.app.model.NotificationResult;

/**
 * Reads the JSON "message" of a push (flag 0 chat, 1 general, 2 bubble) into its model. Bad JSON
 * throws an unchecked JsonSyntaxException, which the callers catch.
 */
public class WebUtils {

    public static ChatResult getChatNotificationDetail(String messageJson) {
        return new Gson().fromJson(messageJson, ChatResult.class);
    }

    public static NotificationResult getGeneralNotificationDetail(String messageJson) {
        return new Gson().fromJson(messageJson, NotificationResult.class);
    }
}
