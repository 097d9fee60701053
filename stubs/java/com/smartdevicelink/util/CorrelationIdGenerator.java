/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * Hands out ids for requests and choice sets.
 */
package com.smartdevicelink.util;

import java.util.concurrent.atomic.AtomicInteger;

public final class CorrelationIdGenerator {
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private CorrelationIdGenerator() {
    }

    public static int generateId() {
        return NEXT.getAndIncrement();
    }
}
