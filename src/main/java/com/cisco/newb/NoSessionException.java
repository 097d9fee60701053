/*
 * Unchecked exception Session throws when a checked call finds a zero native handle.
 */
package com.cisco.newb;

public class NoSessionException extends RuntimeException {
    NoSessionException(String function) { super(function); }


}
