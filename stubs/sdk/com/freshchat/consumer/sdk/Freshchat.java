// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk, not served by any registry): one
// instance per application context holding one user; tracked events are written to the log.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class Freshchat {
    private static Freshchat instance;
    private final Context context;
    private FreshchatUser user = new FreshchatUser();
    private String pushRegistrationToken;

    private Freshchat(Context context) {
        this.context = context;
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static void trackEvent(Context context, String eventName, Map<String, ?> properties) {
        Log.d("Freshchat", "event " + eventName + " " + properties);
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    // Identifies the user by the app's id; a user without a restore id gets a new one.
    public void identifyUser(String externalId, String restoreId) {
        user.externalId = externalId;
        user.restoreId = restoreId != null ? restoreId : java.util.UUID.randomUUID().toString();
    }

    // Opens the support conversation: written to the log, counted, and its screen started.
    public static int conversationsShown;

    public static void showConversations(Context context) {
        conversationsShown++;
        Log.d("Freshchat", "conversation opened for " + getInstance(context).user.externalId);
        // As the SDK does, its conversation screen starts (an activity this stand-in does not have).
        context.startActivity(new android.content.Intent().setClassName(context, "com.freshchat.consumer.sdk.ConversationActivity")
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void setPushRegistrationToken(String token) {
        this.pushRegistrationToken = token;
    }
}
