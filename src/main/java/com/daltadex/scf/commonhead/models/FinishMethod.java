package com.daltadex.scf.commonhead.models;

/**
 * Records how the flow was finished. Several values name the tab the user chose to open.
 */
public enum FinishMethod {
    Clear,
    Cancel,
    People,                     //user clicked button to see people tab
    Spaces,                     //user clicked button to see spaces tab
    Messages,                   //user clicked button to see message tab
    Files,                      //user clicked button to see files tab
    Devices,                    //user clicked button to see devices tab
    Bots,                       //user clicked button to see bots tab
    LocalContacts,              //user clicked button to see local contacts tab
    MakingCall,
    MeetingRoom,
    SearchAllSpaces,
}
