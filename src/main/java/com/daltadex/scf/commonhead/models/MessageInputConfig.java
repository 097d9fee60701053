package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class represents the available configuration used in rendering the
 * MessageInput component.
 */
public class MessageInputConfig implements Parcelable {
    // Extra care is needed with this method if inheritance exists
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() keeps subclasses unequal to this class.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        MessageInputConfig other = (MessageInputConfig) obj;
        // supportedActions uses List.equals, so element order and each MessageInputAction's equals
        // matter. A null list equals only another null list.
        return Objects.equals(this.supportedActions, other.supportedActions)
                && Objects.equals(this.shouldAlwaysEscapeCharacters, other.shouldAlwaysEscapeCharacters)
                && Objects.equals(this.showFullFilePath, other.showFullFilePath)
                && Objects.equals(this.forceMarkdown, other.forceMarkdown);
    }

    @Override
    public int hashCode() {
        // An empty list contributes Objects.hash = 32 and a null list 31, so the two hash
        // differently, just as they compare unequal.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(this.supportedActions);
        result = prime * result + Objects.hash(this.shouldAlwaysEscapeCharacters);
        result = prime * result + Objects.hash(this.showFullFilePath);
        result = prime * result + Objects.hash(this.forceMarkdown);
        return result;
    }

    @Override
    public String toString() {
        String nl = "";
        String output = "";
        // Only supportedActions is printed; the three flags are left out.
        output += nl + String.format("supportedActions=%s",
                LogHelper.debugStringValue("supportedActions", this.supportedActions));
        return String.format("MessageInputConfig{%s}", output);
    }

    public static final Parcelable.Creator<MessageInputConfig> CREATOR = new Parcelable.Creator<MessageInputConfig>() {
        @Override
        public MessageInputConfig createFromParcel(final Parcel in) {
            return new MessageInputConfig(in);
        }

        @Override
        public MessageInputConfig[] newArray(final int size) {
            return new MessageInputConfig[size];
        }
    };

    /**
     * The list of available actions that the user can perform.
     */
    public List<MessageInputAction> supportedActions;
    /**
     * Whenever the string should automatically escape what should or should not be
     * a markdown element. Defaults to false.
     */
    public boolean shouldAlwaysEscapeCharacters = false;
    /**
     * This defaults to false. When true, the full path to any file is shown before
     * it is staged.
     */
    public boolean showFullFilePath = false;
    /**
     * Whether Markdown is forced. Defaults to false.
     */
    public boolean forceMarkdown = false;

    /**
     * With doInit false supportedActions stays null. The flags keep their false initializers
     * either way.
     */
    public MessageInputConfig(final boolean doInit) {
        if (doInit) {
            this.supportedActions = new ArrayList<MessageInputAction>(0);
        }
    }

    public MessageInputConfig() {
        this(true);
    }

    public MessageInputConfig(final Parcel in) {
        ClassLoader __classLoader = getClass().getClassLoader();
        // The list cast is unchecked, so element types are not verified here. Reads follow
        // writeToParcel order.
        this.supportedActions = (List<MessageInputAction>) in.readValue(__classLoader);
        this.shouldAlwaysEscapeCharacters = (Boolean) in.readValue(__classLoader);
        this.showFullFilePath = (Boolean) in.readValue(__classLoader);
        this.forceMarkdown = (Boolean) in.readValue(__classLoader);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This write order is the read order in the Parcel constructor.
        dest.writeValue(this.supportedActions);
        dest.writeValue(this.shouldAlwaysEscapeCharacters);
        dest.writeValue(this.showFullFilePath);
        dest.writeValue(this.forceMarkdown);
    }
}
