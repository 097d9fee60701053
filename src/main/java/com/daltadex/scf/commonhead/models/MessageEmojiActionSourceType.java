package com.daltadex.scf.commonhead.models;

/**
 * Use to specify the source that a message emoji action is invoked.
 */
public enum MessageEmojiActionSourceType {
    /**
     * Declaration order fixes ordinals, so values()[0] returns Fav.
     */
    Fav,
    Message,
    Popup,
    /**
     * Invoked from message right click menu.
     */
    RightClickMenu
}
