/*
 * Lists the kinds of media group collection; None is first, so values()[0] yields it.
 */
package com.daltadex.scf.commonhead.models;

public enum MediaGroupCollectionType {
    None,
    Main,
    RemoteShareFloating,
    LocalShareFloating,
    Multitask,
    DualMonitor,
    CompanionMain,
    MultiScene,
    FloatingSignInterpreter,
    NDIPreview
}
