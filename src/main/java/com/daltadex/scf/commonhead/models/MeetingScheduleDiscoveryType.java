/*
 * Names the AI assistant discovery actions: new tag, FTE banner close and FTE banner try.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingScheduleDiscoveryType {
    AIAssistantNewTag,
    AIAssistantFTEBannerClose,
    AIAssistantFTEBannerTry,
}
