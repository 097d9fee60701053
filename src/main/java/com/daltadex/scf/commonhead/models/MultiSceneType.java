/*
 * Scene kinds, with Unknown first so it holds ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum MultiSceneType {
    Unknown,
    Chat,
    Plist,
    Share,
    Apps,
    Lobby
}
