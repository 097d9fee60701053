/*
 * Holds the nine text labels of a number-entry dialogue and carries them between Android
 * components as a Parcelable. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, so both lists must change together. equals and hashCode cover all
 * nine labels, while toString reports only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Labels for the Add Number Dialogue
 */
public class AddNumberDialogueLabels implements Parcelable {

    /** Title of the dialogue box */
    public String title = "";
    /** Text part of the dialogue box */
    public String message = "";
    /** Label describing the text input */
    public String descriptionLabel = "";
    /** Text field accessibility label */
    public String textFieldAccessibilityLabel = "";
    /** Placeholder of text field */
    public String placeholder = "";
    /** OK button label */
    public String okButtonLabel = "";
    /** Cancel button label */
    public String cancelButtonLabel = "";
    /** Hint message */
    public String hintMessage = "";
    /** Error message */
    public String errorMessage = "";

    /** Constructs an object with default values */
    public AddNumberDialogueLabels() {
        // Delegates with true, so a plain new instance has every label set to an empty string.
        this(true);
    }

    /**
     * Constructs an object, optionally with default values
     * @param applyDefaults Set default values
     */
    public AddNumberDialogueLabels(boolean applyDefaults) {
        super();
        // The field initializers already set each label to an empty string, so passing false
        // leaves the same values; this branch only assigns them again.
        if (applyDefaults) {
            title = "";
            message = "";
            descriptionLabel = "";
            textFieldAccessibilityLabel = "";
            placeholder = "";
            okButtonLabel = "";
            cancelButtonLabel = "";
            hintMessage = "";
            errorMessage = "";
        }
    }

    /**
     * Deserialize from a {@link Parcel}
     * @param source Value to deserialize
     */
    public AddNumberDialogueLabels(Parcel source) {
        // One class loader serves every readValue call; a label written as null comes back as
        // null, not as the empty-string default.
        ClassLoader loader = getClass().getClassLoader();
        title = (String)source.readValue(loader);
        message = (String)source.readValue(loader);
        descriptionLabel = (String)source.readValue(loader);
        textFieldAccessibilityLabel = (String)source.readValue(loader);
        placeholder = (String)source.readValue(loader);
        okButtonLabel = (String)source.readValue(loader);
        cancelButtonLabel = (String)source.readValue(loader);
        hintMessage = (String)source.readValue(loader);
        // The last value read must be the last value written, errorMessage, or every later read in
        // a containing parcel shifts.
        errorMessage = (String)source.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout; a new field must be added at the same position
        // here and in the Parcel constructor.
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(descriptionLabel);
        dest.writeValue(textFieldAccessibilityLabel);
        dest.writeValue(placeholder);
        dest.writeValue(okButtonLabel);
        dest.writeValue(cancelButtonLabel);
        dest.writeValue(hintMessage);
        dest.writeValue(errorMessage);
    }

    /** Used by Android to create objects from a {@link Parcel} */
    public static final Creator<AddNumberDialogueLabels> CREATOR = new Creator<AddNumberDialogueLabels>() {
        @Override
        public AddNumberDialogueLabels createFromParcel(Parcel source) {
            return new AddNumberDialogueLabels(source);
        }

        @Override
        public AddNumberDialogueLabels[] newArray(int size) {
            // The array holds only nulls; the framework fills it afterwards.
            return new AddNumberDialogueLabels[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddNumberDialogueLabels other = (AddNumberDialogueLabels) o;
        // Objects.equals counts two null labels as equal, so copies read from parcels holding
        // nulls still compare equal.
        return Objects.equals(title, other.title) && Objects.equals(message, other.message) && Objects
                .equals(descriptionLabel, other.descriptionLabel) && Objects
                .equals(textFieldAccessibilityLabel, other.textFieldAccessibilityLabel) && Objects
                .equals(placeholder, other.placeholder) && Objects
                .equals(okButtonLabel, other.okButtonLabel) && Objects
                .equals(cancelButtonLabel, other.cancelButtonLabel) && Objects
                .equals(hintMessage, other.hintMessage) && Objects
                .equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and, for each label, multiplies by 31 and adds Objects.hash of that label;
        // for example, an empty title gives 31 * 7 + 31 = 248, and int overflow wraps without
        // error.
        int factor = 31;
        int hashCode = 7;
        hashCode = factor * hashCode + Objects.hash(title);
        hashCode = factor * hashCode + Objects.hash(message);
        hashCode = factor * hashCode + Objects.hash(descriptionLabel);
        hashCode = factor * hashCode + Objects.hash(textFieldAccessibilityLabel);
        hashCode = factor * hashCode + Objects.hash(placeholder);
        hashCode = factor * hashCode + Objects.hash(okButtonLabel);
        hashCode = factor * hashCode + Objects.hash(cancelButtonLabel);
        hashCode = factor * hashCode + Objects.hash(hintMessage);
        return factor * hashCode + Objects.hash(errorMessage);
    }

    @Override
    public String toString() {
        // Only the title is included, routed through LogHelper.debugStringValue.
        return String.format("AddNumberDialogueLabels{title=%s}", LogHelper.debugStringValue("title", title));
    }
}
