/* Stand-in for the analytics service behind JuliangAnalytics (not served): logs each event and keeps it. */
package com.talrevo.base.track;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class EventSink {
    /** The events sent so far, each as "name {json}". */
    public static final List<String> events = new ArrayList<>();

    private EventSink() {
    }

    public static void onEvent(String name, JSONObject params) {
        String event = name + " " + params;
        events.add(event);
        Log.i("EventSink", event);
    }
}
