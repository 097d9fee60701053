package com.daltadex.scf.commonhead.models;

/**
 * Disabled through Hdmi are feature modes; Office onward are background choices.
 */
public enum VirtualBackgroundActionType {
    /**
     * Virtual background feature: Disabled.
     */
    Disabled,

    /**
     * Virtual background feature: Blur.
     */
    Blur,

    /**
     * Virtual background feature: Monochrome.
     */
    Monochrome,

    /**
     * Virtual background feature: UsbC.
     */
    UsbC,

    /**
     * Virtual background feature: Hdmi.
     */
    Hdmi,

    /**
     * Virtual background: Office.
     */
    Office,

    /**
     * Virtual background: LivingRoom.
     */
    LivingRoom,

    /**
     * Virtual background: Beach.
     */
    Beach,

    /**
     * Virtual background: Custom1.
     */
    Custom1,

    /**
     * Virtual background: Custom2.
     */
    Custom2,

    /**
     * Virtual background: Custom3.
     */
    Custom3
}
