/*
 * Unchecked exception SupportedVersions throws when a checked call finds a zero native handle.
 */
package com.cisco.newb;

public class NoSupportedVersionsException extends RuntimeException {
    NoSupportedVersionsException(String function) { super(function); }


}
