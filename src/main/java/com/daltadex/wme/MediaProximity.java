/*
 * Singleton that starts and stops two native proximity modes and forwards their results to one
 * shared sink. Each start or setProximityCallId call replaces the sink. Each stop clears its own
 * started flag and drops the sink only when the other mode is also stopped. OnProximityResult
 * hands each result to whichever sink is current and ignores it when there is none.
 */
package com.daltadex.wme;

public class MediaProximity {

    public static final MediaProximity INSTANCE = new MediaProximity();

    private MediaProximitySink proximitySink;

    private boolean ru1Started = false;
    private boolean rzssStarted = false;

    public void stopProximity() {
        NativeMediaSession.stopProximity();
        ru1Started = false;
        if (!rzssStarted) {
            proximitySink = null;
        }
    }

    public void stopProximityRZSS() {
        NativeMediaSession.stopProximityRZSS();
        rzssStarted = false;
        if (!ru1Started) {
            proximitySink = null;
        }
    }

    public void setProximityCallId(MediaProximitySink proximitySink, long callId) {
        this.proximitySink = proximitySink;
        NativeMediaSession.setProximityCallId(this, callId);
    }

    public void startProximity(MediaProximitySink proximitySink) {
        this.proximitySink = proximitySink;
        NativeMediaSession.startProximity(this);
        ru1Started = true;
    }

    public void startProximityRZSS(MediaProximitySink proximitySink) {
        this.proximitySink = proximitySink;
        NativeMediaSession.startProximityRZSS(this);
        rzssStarted = true;
    }

    // this is a callback
    public void OnProximityResult(WmeProximityResult result) {

        // Copied once into a local so the null check and the call see the same sink, even if a
        // stop clears the field in between.
        MediaProximitySink s = this.proximitySink;
        if (s != null) {
            s.OnMediaProximityResult(result);
        }
    }

    private MediaProximity() {
    }
}
