/*
 * Result codes for voicemail editing: Succeed first, followed by nine error conditions.
 */
package com.daltadex.scf.commonhead.models;

public enum VoicemailEditableError {
    Succeed,
    NotExistingInService,
    TryToAddInvalidAttachment,
    FetchAttachmentWithError,
    SendVoicemailTimeout,
    SendVoicemailError,
    SearchSendtoContactError,
    SubjectIsEmpty,
    SubjectSizeOverLimitation,
    ServiceNotAvailable;
}
