/*
 * Bundles the visibility, enabled state, placeholder text and buttons of a conversational AI input
 * into one Parcelable value. The Parcel constructor and writeToParcel handle the eight fields in
 * the same fixed order, which CREATOR relies on when rebuilding an instance. equals and hashCode
 * both cover all eight fields, and toString shows only isVisible.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConversationalAiSettings implements Parcelable {
    public boolean isVisible;
    public boolean isEnabled;
    public String placeholderText = "";
    public Button stopButton;
    public AccessibleButton knowledgeSourceButton;
    public List<KnowledgeSourceButton> knowledgeSourceListButtons;
    public Button sendButton;
    public boolean isGlobalAssistantStyle;

    /**
     * Each (boolean) cast unboxes the value read, so a null at any of the three boolean positions
     * throws NullPointerException; the list is read with an unchecked cast, so its element type is
     * only as right as what was written.
     */
    public ConversationalAiSettings(final Parcel in) {
        final ClassLoader classLoader = this.getClass().getClassLoader();

        this.isVisible = (boolean) in.readValue(classLoader);
        this.isEnabled = (boolean) in.readValue(classLoader);
        this.placeholderText = (String) in.readValue(classLoader);
        this.stopButton = (Button) in.readValue(classLoader);
        this.knowledgeSourceButton = (AccessibleButton) in.readValue(classLoader);
        this.knowledgeSourceListButtons = (List<KnowledgeSourceButton>) in.readValue((classLoader));
        this.sendButton = (Button) in.readValue(classLoader);
        this.isGlobalAssistantStyle = (boolean) in.readValue(classLoader);
    }

    /**
     * The three booleans are reset whatever the flag; with initialize false, placeholderText keeps
     * its "" initializer while the buttons and the list stay null.
     */
    @SuppressWarnings("unused")
    public ConversationalAiSettings(final boolean initialize) {
        this.isVisible = false;
        this.isEnabled = false;
        this.isGlobalAssistantStyle = false;
        if (initialize) {
            this.placeholderText = "";
            // stopButton and sendButton both get the same EMPTY_BUTTON reference, not copies, so
            // they compare equal and share one object with every other holder of that constant.
            this.stopButton = ModelConstants.EMPTY_BUTTON;
            this.knowledgeSourceButton = new AccessibleButton();
            // An empty list with initial capacity zero that grows on first add; List equality
            // makes it equal to any other empty list.
            this.knowledgeSourceListButtons = new ArrayList<>(0);
            this.sendButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @SuppressWarnings("unused")
    public ConversationalAiSettings() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        ConversationalAiSettings that = (ConversationalAiSettings) o;
        return Objects.equals(this.isVisible, that.isVisible)
                && Objects.equals(this.isEnabled, that.isEnabled)
                && Objects.equals(this.placeholderText, that.placeholderText)
                && Objects.equals(this.stopButton, that.stopButton)
                && Objects.equals(this.knowledgeSourceButton, that.knowledgeSourceButton)
                && Objects.equals(
                this.knowledgeSourceListButtons,
                that.knowledgeSourceListButtons
        )
                && Objects.equals(this.sendButton, that.sendButton)
                && Objects.equals(this.isGlobalAssistantStyle, that.isGlobalAssistantStyle);
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as the other models; Objects.hash boxes each boolean, so a true
        // flag feeds Boolean's hash 1231 and a false one 1237 into the 31-plus-hash step.
        int result = 7;
        result = 31 * result + Objects.hash(this.isVisible);
        result = 31 * result + Objects.hash(this.isEnabled);
        result = 31 * result + Objects.hash(this.placeholderText);
        result = 31 * result + Objects.hash(this.stopButton);
        result = 31 * result + Objects.hash(this.knowledgeSourceButton);
        result = 31 * result + Objects.hash(this.knowledgeSourceListButtons);
        result = 31 * result + Objects.hash(this.sendButton);
        result = 31 * result + Objects.hash(this.isGlobalAssistantStyle);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "ConversationalAiSettings{isVisible=%s}",
                LogHelper.debugStringValue("isVisible", this.isVisible)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Write order must mirror the Parcel constructor field by field; inserting or reordering a
        // line here without the same change there shifts every later value into the wrong field.
        dest.writeValue(this.isVisible);
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.placeholderText);
        dest.writeValue(this.stopButton);
        dest.writeValue(this.knowledgeSourceButton);
        dest.writeValue(this.knowledgeSourceListButtons);
        dest.writeValue(this.sendButton);
        dest.writeValue(this.isGlobalAssistantStyle);
    }

    public static final Parcelable.Creator<ConversationalAiSettings> CREATOR = new Parcelable.Creator<ConversationalAiSettings>() {
        @Override
        public ConversationalAiSettings createFromParcel(final Parcel in) {
            return new ConversationalAiSettings(in);
        }

        @Override
        public ConversationalAiSettings[] newArray(final int size) {
            return new ConversationalAiSettings[size];
        }
    };
}
