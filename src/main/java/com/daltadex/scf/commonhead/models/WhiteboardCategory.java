/*
 * Sorts whiteboards as private or space boards, with Unknown first.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Enum WhiteboardCategory
 */
public enum WhiteboardCategory {
    Unknown,
    PrivateBoards,
    SpaceBoards
}
