package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A parcelable model for a call window prompt. Its eighteen fields are written and read in one
 * fixed order, and equals and hashCode both cover every field.
 */
public class CallWindowMessage implements Parcelable {

    // Backing variables for properties of this class.
    public boolean isEndMeetingEnhancementEnabled = false;
    public String title = "";
    public String message = "";
    public String okBtnText = "";
    public String cancelBtnText = "";
    public String endBtnText = "";
    public String videoSystemName = "";
    public MessageType endBtnConfirmActionType;
    public MessageType okBtnConfirmActionType;
    public EndCallPromptType type;
    public MessageBoxStyle style;
    public CallWindowActionButton defaultButton;
    public CallWindowActionButton secondaryButton;
    public CallWindowActionButton additionalButton;
    public List<HitPosition> boldMessagePositions;
    public boolean showDontAskAgainCheckbox = false;
    public String dontAskAgainCheckboxTitle = "";
    public String dontAskAgainCheckboxInfoTitle = "";

    /**
     * Initializes a new `CallWindowMessage` instance by reading from the given `Parcel`.
     *
     * @param in The `Parcel` from which to read the data.
     */
    public CallWindowMessage(Parcel in) {
        // The class's own loader lets readValue find this package's types, such as
        // CallWindowActionButton and HitPosition, when it rebuilds them.
        ClassLoader loader = getClass().getClassLoader();

        // Reads must follow the exact order of writeToParcel. Moving, adding or dropping a field
        // on only one side shifts every later value and breaks the casts. The boolean casts unbox,
        // so a null in this slot would throw.
        isEndMeetingEnhancementEnabled = (boolean) in.readValue(loader);
        title = (String) in.readValue(loader);
        message = (String) in.readValue(loader);
        okBtnText = (String) in.readValue(loader);
        cancelBtnText = (String) in.readValue(loader);
        endBtnText = (String) in.readValue(loader);
        videoSystemName = (String) in.readValue(loader);
        endBtnConfirmActionType = (MessageType) in.readValue(loader);
        okBtnConfirmActionType = (MessageType) in.readValue(loader);
        type = (EndCallPromptType) in.readValue(loader);
        style = (MessageBoxStyle) in.readValue(loader);
        defaultButton = (CallWindowActionButton) in.readValue(loader);
        secondaryButton = (CallWindowActionButton) in.readValue(loader);
        additionalButton = (CallWindowActionButton) in.readValue(loader);
        // This cast is unchecked. Element types are not verified here, so a wrong element type
        // only shows up when an element is used.
        boldMessagePositions = (List<HitPosition>) in.readValue(loader);
        showDontAskAgainCheckbox = (boolean) in.readValue(loader);
        dontAskAgainCheckboxTitle = (String) in.readValue(loader);
        dontAskAgainCheckboxInfoTitle = (String) in.readValue(loader);

    }

    /**
     * Initializes a new `CallWindowMessage` instance using default values.
     *
     * @param isUsingDefaultValues `true` to use default values, `false` to use zero-equivalent values.
     */
    public CallWindowMessage(boolean isUsingDefaultValues) {
        // With false, the strings keep their "" initializers and both booleans stay false, while
        // the enums, buttons and list stay null.
        if (isUsingDefaultValues) {
            this.title = "";
            this.message = "";
            this.okBtnText = "";
            this.cancelBtnText = "";
            this.endBtnText = "";
            this.videoSystemName = "";
            // values()[0] ties each default to whichever constant is declared first, so reordering
            // those enums changes these defaults.
            this.endBtnConfirmActionType = MessageType.values()[0];
            this.okBtnConfirmActionType = MessageType.values()[0];
            this.type = EndCallPromptType.values()[0];
            this.style = MessageBoxStyle.values()[0];
            this.defaultButton = new CallWindowActionButton();
            this.secondaryButton = new CallWindowActionButton();
            this.additionalButton = new CallWindowActionButton();
            // An empty, mutable list. Capacity 0 puts off allocation until the first position is
            // added.
            this.boldMessagePositions = new ArrayList<>(0);

            // String attributes
            this.dontAskAgainCheckboxTitle = "";
            this.dontAskAgainCheckboxInfoTitle = "";
        }
    }

    /**
     * Initializes a new `CallWindowMessage` instance using default values.
     */
    public CallWindowMessage() {
        this(true);
    }

    /**
     * Compares this instance with another `CallWindowMessage`.
     *
     * @param obj The other `CallWindowMessage` with which to compare this instance.
     * @return `true` if the two instances have the same values; otherwise `false`.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // CallWindowMessage.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CallWindowMessage rhs = (CallWindowMessage) obj;

        // Objects.equals is null-safe and boxes the booleans, so two null fields count as equal.
        return Objects.equals(isEndMeetingEnhancementEnabled, rhs.isEndMeetingEnhancementEnabled)
                && Objects.equals(title, rhs.title)
                && Objects.equals(this.message, rhs.message)
                && Objects.equals(okBtnText, rhs.okBtnText)
                && Objects.equals(cancelBtnText, rhs.cancelBtnText)
                && Objects.equals(endBtnText, rhs.endBtnText)
                && Objects.equals(videoSystemName, rhs.videoSystemName)
                && Objects.equals(endBtnConfirmActionType, rhs.endBtnConfirmActionType)
                && Objects.equals(okBtnConfirmActionType, rhs.okBtnConfirmActionType)
                && Objects.equals(type, rhs.type)
                && Objects.equals(style, rhs.style)
                && Objects.equals(defaultButton, rhs.defaultButton)
                && Objects.equals(secondaryButton, rhs.secondaryButton)
                && Objects.equals(additionalButton, rhs.additionalButton)
                && Objects.equals(boldMessagePositions, rhs.boldMessagePositions)
                && Objects.equals(showDontAskAgainCheckbox, rhs.showDontAskAgainCheckbox)
                && Objects.equals(dontAskAgainCheckboxTitle, rhs.dontAskAgainCheckboxTitle)
                && Objects.equals(dontAskAgainCheckboxInfoTitle, rhs.dontAskAgainCheckboxInfoTitle);

    }

    /**
     * Returns the hash code of this object.
     *
     * @return The hash code of this object.
     */
    @Override
    public int hashCode() {
        // Each Objects.hash(x) term is 31 + x.hashCode(), or 31 for null. A null and an empty
        // string hash alike, but equals still tells them apart. The arithmetic wraps on overflow.
        final int prime = 31;
        int result = 7;

        result = prime * result + Objects.hash(this.isEndMeetingEnhancementEnabled);
        result = prime * result + Objects.hash(this.title);
        result = prime * result + Objects.hash(this.message);
        result = prime * result + Objects.hash(this.okBtnText);
        result = prime * result + Objects.hash(this.cancelBtnText);
        result = prime * result + Objects.hash(this.endBtnText);
        result = prime * result + Objects.hash(this.videoSystemName);
        result = prime * result + Objects.hash(this.endBtnConfirmActionType);
        result = prime * result + Objects.hash(this.okBtnConfirmActionType);
        result = prime * result + Objects.hash(this.type);
        result = prime * result + Objects.hash(this.style);
        result = prime * result + Objects.hash(this.defaultButton);
        result = prime * result + Objects.hash(this.secondaryButton);
        result = prime * result + Objects.hash(this.additionalButton);
        result = prime * result + Objects.hash(this.boldMessagePositions);
        result = prime * result + Objects.hash(this.showDontAskAgainCheckbox);
        result = prime * result + Objects.hash(this.dontAskAgainCheckboxTitle);
        result = prime * result + Objects.hash(this.dontAskAgainCheckboxInfoTitle);

        return result;

    }

    /**
     * Returns a string that represents the current object.
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        // Only isEndMeetingEnhancementEnabled is printed. Titles, messages and button texts are
        // left out of the output.
        return String.format("CallWindowMessage{" +
                        "isEndMeetingEnhancementEnabled=%s}",
                LogHelper.debugStringValue("isEndMeetingEnhancementEnabled", this.isEndMeetingEnhancementEnabled));
    }

    /**
     * A Creator object that offers 2 methods that should be implemented
     * by the `Parcelable` class to make a `Parcelable` object.
     */
    public static final Creator<CallWindowMessage> CREATOR = new Creator<CallWindowMessage>() {

        /**
         * Initializes a new `CallWindowMessage` instance by reading from the given `Parcel`.
         *
         * @param parcel The `Parcel` from which to read the data.
         */
        @Override
        public CallWindowMessage createFromParcel(Parcel parcel) {
            return new CallWindowMessage(parcel);
        }

        /**
         * Makes a new array of the given size.
         *
         * @param size The size of the array to create.
         * @return An array of `CallWindowMessage` objects with the given `size`.
         */
        @Override
        public CallWindowMessage[] newArray(int size) {
            return new CallWindowMessage[size];
        }
    };

    /**
     * A method that will define how the current object should be written into
     * a `Parcel`.
     *
     * @param parcel the `Parcel` to which this object should be written.
     * @param flags  Flags that contain additional information about this `Parcelable` object.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write pairs with one read in the Parcel constructor, so keep both lists in the same
        // order. writeValue tags each value with its type. A null reference is written as a null
        // marker and reads back as null.
        parcel.writeValue(this.isEndMeetingEnhancementEnabled);
        parcel.writeValue(this.title);
        parcel.writeValue(this.message);
        parcel.writeValue(this.okBtnText);
        parcel.writeValue(this.cancelBtnText);
        parcel.writeValue(this.endBtnText);
        parcel.writeValue(this.videoSystemName);
        parcel.writeValue(this.endBtnConfirmActionType);
        parcel.writeValue(this.okBtnConfirmActionType);
        parcel.writeValue(this.type);
        parcel.writeValue(this.style);
        parcel.writeValue(this.defaultButton);
        parcel.writeValue(this.secondaryButton);
        parcel.writeValue(this.additionalButton);
        parcel.writeValue(this.boldMessagePositions);
        parcel.writeValue(this.showDontAskAgainCheckbox);
        parcel.writeValue(this.dontAskAgainCheckboxTitle);
        parcel.writeValue(this.dontAskAgainCheckboxInfoTitle);
    }

    /**
     * Describes the kinds of special objects contained in this `Parcelable` instance’s marshaled representation.
     *
     * @return `0` always.
     */
    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }
}
