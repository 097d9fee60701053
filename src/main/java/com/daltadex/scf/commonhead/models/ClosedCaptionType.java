/*
 * Offers three constants, starting with None, with no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

/**
 * ClosedCaptionType Model
 */
public enum ClosedCaptionType{
    None,
    Voicea,
    Manual,
}
