// Stand-in for the Adjust attribution SDK's event (not used here: events go to the log).
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
