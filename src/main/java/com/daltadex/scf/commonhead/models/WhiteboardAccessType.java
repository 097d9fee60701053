/*
 * Names the two whiteboard access kinds, Persistent and Temporary.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Enum WhiteboardAccessType
 */
public enum WhiteboardAccessType {
    Persistent,
    Temporary
}
