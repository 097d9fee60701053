/*
 * Two origins of a move-out action: call control or device panel.
 */
package com.daltadex.scf.commonhead.models;

public enum MoveCallOutActionSource {
    CallControl,
    DevicePanel
}
