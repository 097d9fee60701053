/*
 * Declares three constants, and the first is PersonalDevice's default type.
 */
package com.daltadex.scf.commonhead.models;

public enum PersonalDeviceType {
    Deskphone,
    Laptop,
    Endpoint,
}
