/*
 * Enumerates three tab description kinds: info, warning and general.
 */
package com.daltadex.scf.commonhead.models;

/**
 * TabDescriptionType enumerator.
 */
public enum TabDescriptionType {
    Info,
    Warning,
    General
}
