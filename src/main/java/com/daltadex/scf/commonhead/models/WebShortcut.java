/*
 * Describes a web app shortcut as a value that can be compared, hashed and sent through an Android
 * Parcel: its icon style, title, URLs, ordering position, tab id and a list of actions.
 * writeToParcel and the Parcel constructor, reached via CREATOR, move eleven fields in one fixed
 * order, with shortcutActions carried as a list of WebShortcutAction parcelables. iconImage is not
 * written, read, compared or hashed. A copy rebuilt from a parcel therefore has iconImage null,
 * and two shortcuts that differ only in iconImage are equal.
 */
package com.daltadex.scf.commonhead.models;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class WebShortcut implements android.os.Parcelable {
    /**
     * icon type
     */
    public WebShortcutIconType iconType;

    /**
     * icon color
     */
    public WebShortcutIconColorType iconColor;

    /**
     * app title
     */
    public String title = "";

    /**
     * app url
     */
    public String appUrl = "";

    /**
     * app id
     */
    public String appId = "";

    /**
     * icon url
     */
    public String iconUrl = "";

    /**
     * icon emoji
     */
    public String iconEmoji = "";

    /**
     * flag is website app or not
     */
    public boolean isWebsiteApp = false;

    /**
     * sequence of all shortcuts
     */
    public int sequence = 0;

    /**
     * Icon image
     */
    public Image iconImage;

    /**
     * tab id for this app
     */
    public UUID shortcutTabId;

    /**
     * actions for this shortcut.
     */
    public List<WebShortcutAction> shortcutActions;

    /**
     * Reads the eleven values in the order writeToParcel writes them. The list cast is unchecked
     * because generic element types are not checked at runtime. Unboxing isWebsiteApp and sequence
     * expects non-null values at those positions.
     */
    @SuppressWarnings("unchecked")
    public WebShortcut(android.os.Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        iconType = (WebShortcutIconType) in.readValue(loader);
        iconColor = (WebShortcutIconColorType) in.readValue(loader);
        title = (String) in.readValue(loader);
        appUrl = (String) in.readValue(loader);
        appId = (String) in.readValue(loader);
        iconUrl = (String) in.readValue(loader);
        iconEmoji = (String) in.readValue(loader);
        isWebsiteApp = (Boolean) in.readValue(loader);
        sequence = (Integer) in.readValue(loader);
        shortcutTabId = (UUID) in.readValue(loader);
        shortcutActions = (List<WebShortcutAction>) in.readValue(loader);
    }

    /**
     * With defaults, iconType and iconColor take the first constant of their enums (Unknown and
     * Orange) and the action list starts empty. With false, those two fields, shortcutTabId and
     * shortcutActions stay null, while the strings, isWebsiteApp and sequence keep their field
     * initializer values.
     */
    public WebShortcut(boolean defaults) {
        if (defaults) {
            this.iconType = WebShortcutIconType.values()[0];
            this.iconColor = WebShortcutIconColorType.values()[0];
            this.title = "";  // app title
            this.appUrl = "";  // app url
            this.appId = "";  // app id
            this.iconUrl = "";  // icon url
            this.iconEmoji = "";  // icon emoji
            this.iconImage = null;  // Icon image
            this.shortcutTabId = ModelConstants.EMPTY_UUID;  // tab id for this app
            this.shortcutActions = new ArrayList<>(0);  // actions for this shortcut.
        }
        // no defaults set for other properties
    }

    public WebShortcut() {
        this(true);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        WebShortcut obj = (WebShortcut) other;
        // Compares every field except iconImage. shortcutActions is compared with List.equals, so
        // the order of actions matters.
        return Objects.equals(iconType, obj.iconType) &&
                Objects.equals(iconColor, obj.iconColor) &&
                Objects.equals(title, obj.title) &&
                Objects.equals(appUrl, obj.appUrl) &&
                Objects.equals(appId, obj.appId) &&
                Objects.equals(iconUrl, obj.iconUrl) &&
                Objects.equals(iconEmoji, obj.iconEmoji) &&
                Objects.equals(isWebsiteApp, obj.isWebsiteApp) &&
                Objects.equals(sequence, obj.sequence) &&
                Objects.equals(shortcutTabId, obj.shortcutTabId) &&
                Objects.equals(shortcutActions, obj.shortcutActions);
    }

    public String toString() {
        return String.format("WebShortcut{iconType=%s}",
                LogHelper.debugStringValue("iconType", iconType)
        );
    }

    /**
     * Folds in the same eleven fields as equals, in the same order, so equal objects get equal
     * hashes; int overflow wraps silently.
     */
    public int hashCode() {
        int result = 7;
        result = result * 31 + Objects.hash(iconType);
        result = result * 31 + Objects.hash(iconColor);
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(appUrl);
        result = result * 31 + Objects.hash(appId);
        result = result * 31 + Objects.hash(iconUrl);
        result = result * 31 + Objects.hash(iconEmoji);
        result = result * 31 + Objects.hash(isWebsiteApp);
        result = result * 31 + Objects.hash(sequence);
        result = result * 31 + Objects.hash(shortcutTabId);
        result = result * 31 + Objects.hash(shortcutActions);

        return result;
    } // hashCode

    /**
     * The order here defines the parcel layout. Inserting, removing or reordering a field needs
     * the same change in the Parcel constructor, or later values are read into the wrong fields
     * and the casts fail.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(this.iconType);
        dest.writeValue(this.iconColor);
        dest.writeValue(this.title);
        dest.writeValue(this.appUrl);
        dest.writeValue(this.appId);
        dest.writeValue(this.iconUrl);
        dest.writeValue(this.iconEmoji);
        dest.writeValue(this.isWebsiteApp);
        dest.writeValue(this.sequence);
        dest.writeValue(this.shortcutTabId);
        dest.writeValue(this.shortcutActions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebShortcut> CREATOR = new Creator<WebShortcut>() {
        @Override
        public WebShortcut createFromParcel(android.os.Parcel in) {
            return new WebShortcut(in);
        }

        @Override
        public WebShortcut[] newArray(int size) {
            return new WebShortcut[size];
        }
    };

} // class WebShortcut
