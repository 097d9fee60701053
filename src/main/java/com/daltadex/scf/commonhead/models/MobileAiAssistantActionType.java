/*
 * Assistant actions: None, open or close, three summary variants, or showing a coach mark.
 */
package com.daltadex.scf.commonhead.models;

/** MobileAiAssistantActionType  */
public enum MobileAiAssistantActionType {
    
    None,
    
    OpenAiAssistant,
    
    SummarizeForMe,
    
    SummarizeForMeWhenBackFromStepAway,
    
    StartSummaryWhenBackFromPracticeSession,
    
    CloseAiAssistant,
    
    ShowCoachMark
  
}
