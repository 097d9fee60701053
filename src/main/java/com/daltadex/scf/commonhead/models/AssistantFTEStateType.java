/*
 * Enumerates assistant FTE states, mostly one per context, plus None, Legacy and Other.
 */
package com.daltadex.scf.commonhead.models;

public enum AssistantFTEStateType {
    None,
    Legacy,
    InSpace,
    InExternallyOwnedSpace,
    InMeeting,
    Meetings,
    InCall,
    Calling,
    TaskManagement,
    NoContext,
    Other
}
