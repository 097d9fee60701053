package com.daltadex.scf.commonhead.models;

/**
 * None must stay first, because MeetingSummaryActionResultInfo uses values()[0] as its default.
 * Parcel.writeValue carries the enum as a Serializable, which Java writes by constant name.
 * Renaming a constant therefore breaks reading a parcel written with the old name, while appending
 * or reordering constants does not.
 */
public enum MeetingSummaryActionType {
  /** Initial value. **/
  None,
  /** Gets the meeting summary. **/
  GetMeetingSummary,
  /** Reverts the meeting summary notes. **/
  RevertMeetingSummaryNotes,
  /** Reverts the meeting summary action items. **/
  RevertMeetingSummaryActionItems,
  /** Updates the meeting summary notes. **/
  UpdateMeetingSummaryNotes,
  /** Updates the meeting summary action items. **/
  UpdateMeetingSummaryActionItems,
  /** Copies the meeting summary notes. **/
  CopyMeetingSummaryNotes,
  /** Copies the meeting summary action items. **/
  CopyMeetingSummaryActionItems,
  /** Changes the meeting translation language for FTE use. **/
  ChangeTranslationLanguageFTE,
  /** View original meeting notes. **/
  ViewOriginalMeetingNotes,
  /** View original meeting action items. **/
  ViewOriginalMeetingActionItems,
  /** Meeting summary AI action link click. **/
  AiActionLinkClick,
  /** Copy about information. **/
  CopyAboutInformation,
  /** Copy link. **/
  CopyAboutLink,
  /** Open about global call in numbers. **/
  OpenAboutGlobalCallInNumbers,
  /** Open about toll free restrictions. **/
  OpenAboutTollFreeRestrictions,
  /** Translate summary's notes. **/
  TranslateSummaryNotes,
  /** Edit summary's notes. **/
  EditSummaryNotes,
  /** Mark summary notes helpful. **/
  MarkSummaryNotesHelpful,
  /** Mark summary notes not helpful. **/
  MarkSummaryNotesNotHelpful,
  /** Translate summary's action items. **/
  TranslateSummaryActionItems,
  /** Edit summary's action items. **/
  EditSummaryActionItems,
  /** Mark summary action items helpful. **/
  MarkSummaryActionItemsHelpful,
  /** Mark summary action items not helpful. **/
  MarkSummaryActionItemsNotHelpful,
  /** Search transcript content. **/
  SearchTranscriptContent,
  /** Edit speaker name in meeting recap transcript. **/
  EditSpeakerNameInRecapTranscript,
  /** Play the recorded meeting. **/
  PlayRecording,
  /** Copy recording link. **/
  CopyRecordingLink
}
