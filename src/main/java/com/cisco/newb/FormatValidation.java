/*
 * Three validation outcomes; InitializationResult carries one with the stroke-handling version.
 */
package com.cisco.newb;

public enum FormatValidation {
    SUPPORTED, NOT_SUPPORTED, CONVERTIBLE_VERSION
}
