package com.daltadex.scf.commonhead.models;

/** Action that <b>can</b> be performed on the message. */
public enum MessageActionType {
  /** Action type is not known. In this case the 'title' field of message action needs to be used. */
  Unknown,
  /** Action is flag. */
  ToggleFlag,
  /** Action is delete. */
  Delete,
  /** Action is quote. */
  Quote,
  /** Action is forward. */
  Forward,
  /** Action is reply privately. */
  ReplyPrivately,
  /** Action is copy text. */
  CopyText,
  /** Copy informational message context */
  CopyInformationalMessage,
  /** Action is seen by. */
  SeenBy,
  /** Action is open link. */
  OpenLink,
  /** Action is copy link. */
  CopyLink,
  /** Action is add contact. */
  AddContact,
  /** Action is copy phone number. */
  CopyPhoneNumber,
  /** Action is cancel sending. */
  CancelSending,
  /** Action is resend. */
  Resend,
  /** Action is reply. */
  Reply,
  /** Action is edit */
  Edit,
  /** Action to add Top1FavEmoji via reaction cue */
  Top1FavEmoji,
  /** Action to add Top2FavEmoji via reaction cue */
  Top2FavEmoji,
  /** Action to add Top3FavEmoji via reaction cue */
  Top3FavEmoji,
  /** Action to download file */
  DownloadFile,
  /** Action to add reaction and get discoveries for tooltip */
  AddReaction,
  /** Mark message as unread */
  MarkUnread,
  /** Mark message as read */
  MarkRead,
  /** View attachments */
  Attachments,
  /** Show Message Information/Details */
  MessageDetails,
  /** Share recording */
  ShareRecording,
  /** Action to open in browser */
  OpenInBrowser,
  /** Action to pin or unpin a message */
  TogglePin,
  /** Action to send positive feedback to the AI Assistant */
  SendPositiveFeedback,
  /** Action to send negative feedback to the AI Assistant */
  SendNegativeFeedback,
  /** Action invoked from the ShareContent button */
  ShareContent,
  /** Copy code block */
  CopyCodeBlock,
  /** Expand a collapsed thread */
  ExpandThread,
  /** Collapse an expanded thread */
  CollapseThread,
  /** Summarize collapsed thread */
  SummarizeThread,
  /** Add reminder for message */
  Reminder,
  /** Copy message link, used for when it copies the entire thread as a message card link */
  CopyMessageLink,
  /** Translate message */
  Translate,
  /** Hide message translation */
  HideTranslation,
  /** Delete scheduled message */
  DeleteScheduledMessage,
  /** Edit scheduled message */
  EditScheduledMessage,
  /** Send now scheduled message */
  SendNow,
  /** Schedule send scheduled message */
  ScheduleSend,
  /** Retry sending a scheduled message that failed to send */
  RetryScheduledMessage,
  /** Expand Scheduled Messages */
  ExpandScheduledMessages,
  /** Collapse Scheduled Messages */
  CollapseScheduledMessages,
  /** Open Meeting Container */
  OpenMeetingContainer,
  /** Open Meeting Container from an summary card */
  OpenMeetingContainerViaSummary,
  /** Open Meeting Container from an transcript card */
  OpenMeetingContainerViaTranscript,
  /** Open Meeting Container from chat messages where multiple actions are available*/
  OpenMeetingContainerViaChatMessages,
  /** Open Meeting Container from chat messages where only a single (recording) action is available */
  OpenMeetingContainerViaSingleRecording,
  /** Open Meeting Container from chat messages where multiple (recordings) actions is available */
  OpenMeetingContainerViaMultipleRecordings
}
