package com.daltadex.scf.commonhead.models;

/**
 * Enumerates the possible icons that can be displayed in a notification.
 */
public enum MeetingGlobalNotificationIconType {
    /**
     * No icon
     */
    None,

    /**
     * Info icon.
     */
    IconInfo,

    /**
     * Success icon.
     */
    IconSuccess,

    /**
     * Warn icon.
     */
    IconWarn,

    /**
     * Error icon.
     */
    IconError,

    /**
     * Icon for audio muted.
     */
    IconAudioMuted,

    /**
     * Icon for headset device.
     */
    IconHeadset,

    /**
     * Icon for microphone device.
     */
    IconMicrophone,

    /**
     * Icon for speaker device.
     */
    IconSpeaker,

    /**
     * Icon for camera device.
     */
    IconCamera,

    /**
     * Icon for generic device type.
     */
    IconDevice,

    /** 
     * Icon Avatar user.
     */
    IconAvatar,

    /** 
     * Icon AI Assistant.
     */
    IconAiAssistant,

}
