package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The ContactGroupDialog class represents contact group dialog properties: title, message, input placeholder,
 * button labels and the error message.
 */
public class ContactGroupDialog implements Parcelable {

    /**
     * The dialog title.
     */
    public String title = "";

    /**
     * The dialog message.
     */
    public String message = "";

    /**
     * The dialog input placeholder text.
     */
    public String placeholder = "";

    /**
     * The dialog OK button label.
     */
    public String okButtonLabel = "";

    /**
     * The dialog cancel button label.
     */
    public String cancelButtonLabel = "";

    /**
     * The dialog error message.
     */
    public String errorMessage = "";

    /**
     * Overrides Parcelable.describeContents method.
     *
     * @return 0 by default.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Implement equals method.
     *
     * @param obj The object to compare.
     *
     * @return true if all members of two ContactGroupDialog objects are equal,
     * false otherwise.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // The getClass comparison means a subclass instance never equals a ContactGroupDialog.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ContactGroupDialog that = (ContactGroupDialog) obj;
        // Every field takes part, including errorMessage, so two dialogs that differ only in error
        // text are not equal.
        return Objects.equals(title, that.title) &&
                Objects.equals(message, that.message) &&
                Objects.equals(placeholder, that.placeholder) &&
                Objects.equals(okButtonLabel, that.okButtonLabel) &&
                Objects.equals(cancelButtonLabel, that.cancelButtonLabel) &&
                Objects.equals(errorMessage, that.errorMessage);
    }

    /**
     * Implement hashCode method.
     *
     * @return The hash code value.
     */
    @Override
    public int hashCode() {
        // Seeded with 7 and folded with 31 per field; each Objects.hash(x) adds 31 + x.hashCode(),
        // or 31 when x is null. Field order changes the result.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(title);
        hashCode = 31 * hashCode + Objects.hash(message);
        hashCode = 31 * hashCode + Objects.hash(placeholder);
        hashCode = 31 * hashCode + Objects.hash(okButtonLabel);
        hashCode = 31 * hashCode + Objects.hash(cancelButtonLabel);
        hashCode = 31 * hashCode + Objects.hash(errorMessage);

        return hashCode;
    }

    @Override
    public String toString() {
        // Only the title is passed to LogHelper; the message, labels and error text stay out of
        // the string.
        return String.format("ContactGroupDialog{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    /**
     * Implement Parcelable.writeToParcel.
     *
     * @param dest A Parcel object.
     * @param flags Flags of parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six strings are written in this order, and the Parcel constructor reads them back by
        // position, so both lists must change together. Because every value is a String, no cast
        // fails on a mismatch. Swapping two lines here would silently swap, for example, the OK
        // and cancel labels.
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(placeholder);
        dest.writeValue(okButtonLabel);
        dest.writeValue(cancelButtonLabel);
        dest.writeValue(errorMessage);
    }

    /**
     * Implement Parcelable.Creator.
     */
    public static final Parcelable.Creator<ContactGroupDialog> CREATOR = new Parcelable.Creator<ContactGroupDialog>() {
        @Override
        public ContactGroupDialog createFromParcel(Parcel in) {
            return new ContactGroupDialog(in);
        }

        @Override
        public ContactGroupDialog[] newArray(int size) {
            return new ContactGroupDialog[size];
        }
    };

    public ContactGroupDialog(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Read in the order writeToParcel wrote them. A field written as null reads back as null
        // and replaces the "" initializer.
        title = (String) in.readValue(classLoader);
        message = (String) in.readValue(classLoader);
        placeholder = (String) in.readValue(classLoader);
        okButtonLabel = (String) in.readValue(classLoader);
        cancelButtonLabel = (String) in.readValue(classLoader);
        errorMessage = (String) in.readValue(classLoader);
    }

    public ContactGroupDialog() {
        this(true);
    }

    /**
     * All six fields already start as "" from their initializers, so the result is the same
     * whether needInit is true or false.
     */
    public ContactGroupDialog(boolean needInit) {
        if (needInit) {

            title = "";
            message = "";
            placeholder = "";
            okButtonLabel = "";
            cancelButtonLabel = "";
            errorMessage = "";
        }
    }
}
