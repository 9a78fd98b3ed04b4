// Stand-in for GeTui's GsManager (user-event statistics): a plain local service. onEvent records
// the event in the log; nothing is sent anywhere.
package com.getui.gs.sdk;

import android.util.Log;

import org.json.JSONObject;

public class GsManager {
    private static final String TAG = "GsManager";
    private static final GsManager INSTANCE = new GsManager();

    private GsManager() {
    }

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId, JSONObject properties) {
        Log.i(TAG, "event " + eventId + " " + properties);
    }
}
