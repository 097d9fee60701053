/*
 * Enumerates keys for the text used while composing, recording, replying to or forwarding a voice
 * message, including tips, button captions, hints and error notices. Each constant names one piece
 * of text and carries no value of its own.
 */
package com.daltadex.scf.commonhead.models;

public enum VoicemailDialogString {
    SendVoicemail,
    ReplyVoicemail,
    ReplyAllVoicemail,
    FowardVoicemail,
    Subject,
    SendTo,
    ClickRecordTip,
    ClickRecordForFWTip,
    Record,
    Pause,
    Finish,
    RecordAtBeepTip,
    RecordingTip,
    Play,
    Retry,
    VoicemailRecordedTip,
    DiscardVoicemailTitle,
    DiscardVoicemailContent,
    ContinueEditing,
    Discard,
    Send,
    Cancel,
    DontAskAgain,
    Resume,
    RecordPausedTip,
    Reply,
    ReplyAll,
    Forward,
    SearchContactHint,
    InputSubjectHint,
    SendingVoiceMessage,
    ReachMaxLengthOfVoicemail,
    SearchNoResultPeople,
    VoiceMessageTooShort,
}
