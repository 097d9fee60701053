package com.daltadex.scf.commonhead.models;

/**
 * Use to specify Message Input Actions.
 *
 */
public enum MessageInputAction {
    /**
     * Files is first, so values()[0] yields Files, which MessageInputActionButton uses as its
     * default action. Inserting a constant before it, or reordering, changes that default and the
     * ordinals after the change.
     */
    Files,  // Sending files from a message input.
    Images, // Sending images from a message input.
    Camera, // Sending pictures taken from the camera.
    RichText,   // Display the rich text control.
    RichTextEnhanced,   // Display the enhanced rich text control.
    RichTextAddLink,    // Add Link to the selected text in Rich text.
    Markdown,   // Display the markdown control.
    EmojiColonShortcut, // Use the : character to trigger the emoji control
    Giphy,  // Trigger the giphy control.
    Bitmoji,    // Trigger the bitmoji control.
    Mention,    // Enables the mention action
    PersonalMeetingRoom,    // Send personal meeting room.
    Whiteboards,    // Send whiteboards.
    MarkRoomRead,   // Display mark the space as read control.
    Screenshot, // Capture screenshot and add as attachment.
    Emoji,  // Select an emoji.
    AiActions,  // Trigger AI Actions control.
    Vidcast,    // Send a Vidcast to the room.
    Rewrite,    // Rewrite the message content.
    ScheduleSend,   // Schedule sending of the message.
    Translate,  // Translate button.
    VoiceClip,  // Send voice clip by using mic
    PlusButton, // Show the plus button control in the Message Input bar
    ImagesFromInputBar; // Sends images option via the Message Input bar.
}
