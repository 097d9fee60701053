/*
 * Enumerates the device models and their companion-mode variants that have their own image kind,
 * with Unknown declared first.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Unknown has ordinal 0 and the rest follow in declaration order. Inserting a constant before an
 * existing one shifts every later ordinal and changes what values()[0] returns. Appending at the
 * end keeps existing ordinals intact.
 */
public enum DeviceImageType {
    
    Unknown,
    
    DX70,
    
    DX80,
    
    SX10,
    
    MX200,
    
    MX700,
    
    MX700SpeakerTrack,
    
    MX800,
    
    MX800SpeakerTrack,
    
    MX800DualSpeakerTrack,
    
    WebexBoard,
    
    RoomKit,
    
    RoomKitMini,
    
    RoomKitPlus,
    
    Room55,
    
    Room70Dual,
    
    WebexShare,
    
    Deskphone,
    
    CompanionModeRoomKitMini,
    
    CompanionModeRoomKit,
    
    CompanionModeRoomKitPlus,
    
    CompanionModeRoom55,
    
    CompanionModeRoom70,
    
    CompanionModeRoom70Dual,
    
    DeskPro,
    
    DeskProG2,
    
    CodecProG2,
    
    RoomPhone,
    
    DX650,
    
    WebexDeskMini,
    
    WebexBoardPro,
    
    Deskhub,
    
    WebexDesk,
    
    CiscoWebexRoomBar,
    
    CiscoWebexRoomBarPro,
    
    Deskphone7811,
    
    Deskphone7821,
    
    Deskphone7832,
    
    Deskphone7841,
    
    Deskphone7861,
    
    Deskphone8811,
    
    Deskphone8832,
    
    Deskphone8841,
    
    Deskphone8845,
    
    Deskphone8851,
    
    Deskphone8861,
    
    Deskphone8865,
    
    Deskphone8875,
    
    Deskphone8945,
    
    Deskphone9811,
    
    Deskphone9841,
    
    Deskphone9851,
    
    Deskphone9861,
    
    Deskphone9871,
    
    RoomPanorama,
    
    Room70Panorama,
    
    Room70PanoramaTop,
    ;

}
