package com.daltadex.scf.commonhead.models;

/**
 * Unknown must stay first, because MessagingPreferenceSection defaults itemType to values()[0].
 */
public enum MessagingPreferenceItemType{
    //default
    Unknown,
    //Show link URL preview cards
    ShowLinkPreviews,
    //Let my contacts know when I read their messages
    UseReadReciepts,
    //Return as a send key
    UseReturnAsSendKey,
    //Allow message translation
    AllowMessageTranslation,
    //Display threads
    Threads,
    //Send reduced file size
    SendReducedFileSize,
    //Create voice clips
    VoiceClipSettings,
    //display Image Previews(Faster)
    DownloadImagePreviews,
    //Show Archived Teams
    ArchivedTeams,
    //Show Emoji Autocomplete
    EmojiAutoComplete,
    //Reply Name Auto Complete
    NameAutoComplete,
    //Split People & Spaces
    SeparateDMsAndSpaces,
    //Recommended
    ShowRecommendedMessages,
    //Sections
    ShowSections,
    //Smart Reply
    SmartReply
}
