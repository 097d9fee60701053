package com.daltadex.wme;

/**
 * Receives the proximity results that MediaProximity forwards from the media engine.
 */
public interface MediaProximitySink {
    void OnMediaProximityResult(WmeProximityResult result);
}
