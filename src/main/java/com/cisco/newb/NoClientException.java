/*
 * Unchecked exception whose message is the text given to its package-private constructor.
 */
package com.cisco.newb;

public class NoClientException extends RuntimeException {
    NoClientException(String function) { super(function); }


}
