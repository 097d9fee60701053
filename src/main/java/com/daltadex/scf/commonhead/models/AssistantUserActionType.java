/*
 * Lists the kinds of user action as named constants, from Undefined through PromptButtonClick. The
 * enum defines no fields or methods, so each constant carries only its name and ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum AssistantUserActionType {
    /**
     * Undefined sits at ordinal 0, so any code that takes values()[0] as a default gets it.
     * Inserting a constant ahead of it changes that default and shifts every later ordinal.
     */
    Undefined(),
    PlayRecording(),
    PlayRecordingSection(),
    GiveMeMoreInfoBtnClick(),
    SearchRecordingBtnClick(),
    AllSourcesSelected(),
    WebexSelected(),
    GleanSelected(),
    AmazonQSelected(),
    MSSharePointSelected(),
    MSOneDriveSelected(),
    MSCopilotSelected(),
    CollapseSourcesList(),
    ExpandSourcesList(),
    SourceChannelBtnClick(),
    CitationBtnClick(),
    CitationSourceLinkClick(),
    CollapseThoughtProcess(),
    ExpandThoughtProcess(),
    AiMentionSelected(),
    AiActionLinkExecuted(),
    OpenJiraSettingsFromAIAssistantPanel(),
    OpenSalesforceSettingsFromAIAssistantPanel(),
    OpenSharePointSettingsFromAIAssistantPanel(),
    OpenOneDriveSettingsFromAIAssistantPanel(),
    OpenCopilotSettingsFromAIAssistantPanel(),
    OpenSharePointOneDriveSettingsFromAIAssistantPanel(),
    OpenSharePointCopilotSettingsFromAIAssistantPanel(),
    OpenOneDriveCopilotSettingsFromAIAssistantPanel(),
    OpenSharePointOneDriveCopilotSettingsFromAIAssistantPanel(),
    KnowledgeSourceMicrosoftFTEBannerCloseBtnClick(),
    KnowledgeSourceMicrosoftFTEBannerTryitBtnClick(),
    ShowPrompts(),
    HidePrompts(),
    ScheduleMeetingWithPerson(),
    ShowMeWhatYouCanDo(),
    SummarizePreviousCall(),
    SummarizeUnreadVoicemail(),
    ListMyActionItemsForTheDay(),
    SummarizePreviousConversationsWithPerson(),
    PrioritizeMyTasks(),
    SummarizeMyTasks(),
    PromptButtonClick();

    /**
     * Enum constructors are private in any case, and this one does nothing, so the constants hold
     * no extra data.
     */
    private AssistantUserActionType() {
    }
}
