package com.daltadex.scf.commonhead.models;

/**
 * Use to specify the source of the edited message.
 */
public enum MessageEditSourceType {
    /**
     * Source None; the edit ui is not invoked.
     */
    None,
    /**
     * Source Toolbar; invoke the edit ui from the toolbar.
     */
    Toolbar,
    /**
     * Source InlineButton; invoke the edit ui from the inline button.
     */
    InlineButton,
    /**
     * Source RightClickMenu; invoke the edit ui from the right click menu.
     */
    RightClickMenu,
    /**
     * Source LongPress; invoke the edit ui by long press.
     */
    LongPress,
    /**
     * Source UpArrowShortcut; invoke the edit ui by the up arrow shortcut.
     */
    UpArrowShortcut,
    /**
     * Source Unknown.
     */
    Unknown
}
