/*
 * Pairs a shortcut action kind with its display title as a value that can be compared, hashed and
 * sent through an Android Parcel; it is the element type of WebShortcut's action list. The action
 * is written before the title and read back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebShortcutAction implements android.os.Parcelable {
    /**
     * shortcut action type {@link WebShortcutActionType}.
     */
    public WebShortcutActionType action;

    /**
     * title for this option
     */
    public String title = "";

    /**
     * Reads action and then title, matching writeToParcel; an action written as null comes back
     * null.
     */
    public WebShortcutAction(android.os.Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        action = (WebShortcutActionType) in.readValue(loader);
        title = (String) in.readValue(loader);
    }

    /**
     * With defaults, action becomes the first WebShortcutActionType constant, OpenInBrowser. With
     * false it stays null and title stays empty.
     */
    public WebShortcutAction(boolean defaults) {
        if (defaults) {
            this.action = WebShortcutActionType.values()[0];
            this.title = "";  // title for this option
        }
        // no defaults set for other properties
    }

    public WebShortcutAction() {
        this(true);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        WebShortcutAction obj = (WebShortcutAction) other;
        return Objects.equals(action, obj.action) &&
                Objects.equals(title, obj.title);
    }

    public String toString() {
        return String.format("WebShortcutAction{action=%s}",
                LogHelper.debugStringValue("action", action)
        );
    }

    /**
     * Objects.hash of a null action yields 31, so a null action with an empty title hashes to (7 *
     * 31 + 31) * 31 + 31 = 7719.
     */
    public int hashCode() {
        int result = 7;
        result = result * 31 + Objects.hash(action);
        result = result * 31 + Objects.hash(title);

        return result;
    } // hashCode

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(this.action);
        dest.writeValue(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebShortcutAction> CREATOR = new Creator<WebShortcutAction>() {
        @Override
        public WebShortcutAction createFromParcel(android.os.Parcel in) {
            return new WebShortcutAction(in);
        }

        @Override
        public WebShortcutAction[] newArray(int size) {
            return new WebShortcutAction[size];
        }
    };

} // class WebShortcutAction
