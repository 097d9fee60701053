/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The result codes of a head unit's responses.
 */
package com.smartdevicelink.proxy.rpc.enums;

public enum Result {
    SUCCESS, UNSUPPORTED_REQUEST, UNSUPPORTED_RESOURCE, DISALLOWED, REJECTED, ABORTED, IGNORED, RETRY, IN_USE, DATA_NOT_AVAILABLE, TIMED_OUT, INVALID_DATA, CHAR_LIMIT_EXCEEDED, INVALID_ID, DUPLICATE_NAME, APPLICATION_NOT_REGISTERED, WRONG_LANGUAGE, OUT_OF_MEMORY, TOO_MANY_PENDING_REQUESTS, TOO_MANY_APPLICATIONS, APPLICATION_REGISTERED_ALREADY, WARNINGS, GENERIC_ERROR, USER_DISALLOWED, TRUNCATED_DATA, SAVED, READ_ONLY
}
