/*
 * Three stage sync notification kinds, each named after its message.
 */
package com.daltadex.scf.commonhead.models;

public enum StageSyncNotificationType {
    StartSyncingStage,
    MoveYourVideoToStage,
    StopSyncingStage,
}
