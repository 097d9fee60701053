package com.daltadex.scf.commonhead.models;

public enum WhiteboardUIActionType {

    /**
     * Unknow is declared first, so it is values()[0]. The trailing comma after
     * OpenWhiteboardFromSpace is legal Java.
     */
    Unknow,

    /**
     * notify the whiteboard plugin to handle BrowserNavigationStart
     */
    BrowserNavigationStart,

    /**
     * notify the whiteboard plugin to handle BrowserNavigationFinish
     */
    BrowserNavigationFinish,

    /**
     * notify the whiteboard plugin to do the CreateWhiteboardFromSpace related jobs
     */
    CreateWhiteboardFromSpace,

    /**
     * notify the whiteboard plugin to do the OpenWhiteboardFromSpace related jobs
     */
    OpenWhiteboardFromSpace,
    
}
