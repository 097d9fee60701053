/*
 * Plain enum of seventeen step constants with no fields or methods, so each value carries only its
 * name and declaration position.
 */
package com.daltadex.scf.commonhead.models;

public enum CustomTabStep {

    AddApp,
    AppSelector,
    AppSelected,
    AppLaunched,
    ResourceReceived,
    ConvoInit,
    ConvoSuccess,
    ConvoFail,
    EditClicked,
    WebsiteDialog,
    CustomDialog,
    SaveClicked,
    EditResource,
    BoardPickerLaunched,
    RemoveClicked,
    ConfirmDialog,
    CancelClicked
}
