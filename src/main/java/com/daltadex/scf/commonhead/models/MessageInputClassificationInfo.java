package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class represents the available classification information used in
 * rendering the MessageInput component.
 */
public class MessageInputClassificationInfo implements Parcelable {
    // Extra care is needed with this method if inheritance exists
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() instead of using instanceof keeps a subclass instance from ever
        // equaling a base instance, so equals stays symmetric.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        MessageInputClassificationInfo other = (MessageInputClassificationInfo) obj;
        // Every field compared here also feeds hashCode, so add or remove fields in both places
        // together. The booleans are autoboxed for Objects.equals.
        return Objects.equals(this.showClassificationIndicator, other.showClassificationIndicator)
                && Objects.equals(this.showClassificationBackround, other.showClassificationBackround)
                && Objects.equals(this.title, other.title) && Objects.equals(this.badgeLabel, other.badgeLabel)
                && Objects.equals(this.tooltip, other.tooltip) && Objects.equals(this.level, other.level)
                && Objects.equals(this.isExternal, other.isExternal);
    }

    @Override
    public int hashCode() {
        // Each step folds one field in as 31 * result + Objects.hash(field). Objects.hash(x) is 31
        // + x.hashCode(), or 31 for null, and overflow simply wraps.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(this.showClassificationIndicator);
        result = prime * result + Objects.hash(this.showClassificationBackround);
        result = prime * result + Objects.hash(this.title);
        result = prime * result + Objects.hash(this.badgeLabel);
        result = prime * result + Objects.hash(this.tooltip);
        result = prime * result + Objects.hash(this.level);
        result = prime * result + Objects.hash(this.isExternal);
        return result;
    }

    @Override
    public String toString() {
        // Only showClassificationIndicator is printed, through LogHelper.debugStringValue; title,
        // tooltip, level and the rest never appear.
        String nl = "";
        String output = "";
        output += nl + String.format("showClassificationIndicator=%s",
                LogHelper.debugStringValue("showClassificationIndicator", this.showClassificationIndicator));
        return String.format("MessageInputClassificationInfo{%s}", output);
    }

    public static final Parcelable.Creator<MessageInputClassificationInfo> CREATOR = new Parcelable.Creator<MessageInputClassificationInfo>() {
        @Override
        public MessageInputClassificationInfo createFromParcel(final Parcel in) {
            return new MessageInputClassificationInfo(in);
        }

        @Override
        public MessageInputClassificationInfo[] newArray(final int size) {
            return new MessageInputClassificationInfo[size];
        }
    };

    /**
     * If showClassificationIndicator is true, then the byline will be rendered
     * according to the classification data. Defaults to false.
     */
    public boolean showClassificationIndicator = false;
    /**
     * If showClassificationBackground is true, then the background of the Message
     * input will change according to the classification data. Defaults to false.
     */
    public boolean showClassificationBackround = false;
    /**
     * This string represents the text label of the classification. For example,
     * "Classified" or "Sensitive". Defaults to "".
     */
    public String title = "";
    /**
     * This string is the small text displayed in the byline. Defaults to "".
     */
    public String badgeLabel = "";
    /**
     * This string contains the text needed to accompany the tooltip when the byline
     * is hovered. Defaults to "".
     */
    public String tooltip = "";
    /**
     * The classification level representing the classification, such as secret,
     * top secret, etc.
     */
    public ConversationClassificationLevel level;
    /**
     * When true, adds to the Byline, indicating to the user that the user is
     * external. Defaults to false.
     */
    public boolean isExternal = false;

    /**
     * With doInit false the strings keep their "" initializers but level stays null. With true,
     * level takes the first declared constant, so reordering ConversationClassificationLevel
     * changes this default.
     */
    public MessageInputClassificationInfo(final boolean doInit) {
        if (doInit) {
            this.title = "";
            this.badgeLabel = "";
            this.tooltip = "";
            this.level = ConversationClassificationLevel.values()[0];
        }
    }

    public MessageInputClassificationInfo() {
        this(true);
    }

    public MessageInputClassificationInfo(final Parcel in) {
        // readValue resolves nested types such as the level through this class's loader.
        ClassLoader __classLoader = getClass().getClassLoader();
        // Reads must follow exactly the order writeToParcel writes. The Boolean casts unbox into
        // primitives, so a null or another type at these positions throws.
        this.showClassificationIndicator = (Boolean) in.readValue(__classLoader);
        this.showClassificationBackround = (Boolean) in.readValue(__classLoader);
        this.title = (String) in.readValue(__classLoader);
        this.badgeLabel = (String) in.readValue(__classLoader);
        this.tooltip = (String) in.readValue(__classLoader);
        this.level = (ConversationClassificationLevel) in.readValue(__classLoader);
        this.isExternal = (Boolean) in.readValue(__classLoader);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeValue boxes the primitives. Keep this sequence in step with the Parcel constructor.
        dest.writeValue(this.showClassificationIndicator);
        dest.writeValue(this.showClassificationBackround);
        dest.writeValue(this.title);
        dest.writeValue(this.badgeLabel);
        dest.writeValue(this.tooltip);
        dest.writeValue(this.level);
        dest.writeValue(this.isExternal);
    }
}
