package com.daltadex.scf.commonhead.models;

/**
 * VirtualBackground info.
 */
public enum VirtualBackground {

    /** VideoAvatar Disabled.*/
    DISABLED,
    /** VideoAvatar Blur.*/
    BLUR,
    /** VideoAvatar Monochrome.*/
    MONOCHROME,
    /** VideoAvatar USBC.*/
    USBC,
    /** VideoAvatar HDMI.*/
    HDMI,
    /** VideoAvatar Office.*/
    OFFICE,
    /** VideoAvatar LivingRoom.*/
    LIVINGROOM,
    /** VideoAvatar Beach.*/
    BEACH,
    /** VideoAvatar CustomImage1.*/
    CUSTOMIMAGE1,
    /** VideoAvatar CustomImage2.*/
    CUSTOMIMAGE2,
    /** VideoAvatar CustomImage3.*/
    CUSTOMIMAGE3;
}
