/*
 * UI sources of assistant actions: None, or a summarize, open or close choice from after-join,
 * after-call, FTE or back-from-step-away notifications.
 */
package com.daltadex.scf.commonhead.models;

/** MobileAiAssistantUiActionSourceType  */
public enum MobileAiAssistantUiActionSourceType {
    
    None,
    
    AfterJoinNotificationSummarizeForMe,
    
    AfterJoinNotificationClose,
    
    AfterCallNotificationSummarizeForMe,
    
    AfterCallNotificationClose,
    
    FteNotificationOpenAiAssistant,
    
    FteNotificationClose,
    
    BackFromStepAwayNotificationSummarizeForMe
  
}
