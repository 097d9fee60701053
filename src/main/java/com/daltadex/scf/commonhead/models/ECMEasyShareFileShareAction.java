/*
 * Three easy-share actions: two on the confirmation alert, one on the staging area.
 */
package com.daltadex.scf.commonhead.models;

public enum ECMEasyShareFileShareAction {
    ConfirmationAlertHover,
    ConfirmationAlertCancel,
    StagingAreaCancel,
}
