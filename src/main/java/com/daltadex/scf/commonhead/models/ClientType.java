/*
 * Offers two constants and has no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

/**
 * ClientType Model
 */
public enum ClientType{
    Phone,
    VisionPro,
}
