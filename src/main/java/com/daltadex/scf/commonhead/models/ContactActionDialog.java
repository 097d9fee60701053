/*
 * Holds the seven strings of a contact dialog: title, message, a new-contact label, a placeholder,
 * two button labels and addContactAccString. It can be passed through a Parcel. The parcel
 * constructor reads the strings in the same order writeToParcel writes them, and equals and
 * hashCode use all seven.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ContactActionDialog implements Parcelable {
    public String title = "";
    public String message = "";
    public String customNewContactLabel = "";
    public String placeholder = "";
    public String okButtonLabel = "";
    public String cancelButtonLabel = "";
    public String addContactAccString = "";

    /**
     * Creates the model object from a parcel
     *
     * @param in parcel
     */
    public ContactActionDialog(Parcel in) {
        // The strings are read in declaration order, which is also the order writeToParcel writes
        // them. Swapping two of them on one side only would silently trade their values.
        ClassLoader cl = getClass().getClassLoader();
        title = (String)in.readValue(cl);
        message = (String)in.readValue(cl);
        customNewContactLabel = (String)in.readValue(cl);
        placeholder = (String)in.readValue(cl);
        okButtonLabel = (String)in.readValue(cl);
        cancelButtonLabel = (String)in.readValue(cl);
        // A null written for any string comes back as null, not as "".
        addContactAccString = (String)in.readValue(cl);
    }

    /**
     * Creates an empty model object if initialize is true
     */
    public ContactActionDialog(boolean initialize) {
        super();
        // The field initializers have already set every string to "", so these assignments give
        // the same result as initialize false.
        if (initialize) {
            title = "";
            message = "";
            customNewContactLabel = "";
            placeholder = "";
            okButtonLabel = "";
            cancelButtonLabel = "";
            addContactAccString = "";
        }
    }

    /**
     * Creates an empty model object
     */
    public ContactActionDialog() {
        this(true);
    }

    /**
     * Tests simple equality
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        ContactActionDialog other = (ContactActionDialog)o;
        // Objects.equals treats two nulls as equal, so a null string matches only another null,
        // not "".
        return true
            && Objects.equals(title, other.title)
            && Objects.equals(message, other.message)
            && Objects.equals(customNewContactLabel, other.customNewContactLabel)
            && Objects.equals(placeholder, other.placeholder)
            && Objects.equals(okButtonLabel, other.okButtonLabel)
            && Objects.equals(cancelButtonLabel, other.cancelButtonLabel)
            && Objects.equals(addContactAccString, other.addContactAccString);
    }

    /**
     * Generates a reasonable hash code
     */
    @Override public int hashCode() {
        // For a default object, each step adds 31 for "": 7 gives 248, then 7719, then 239320,
        // then 7418951, then 229987512. The next multiply goes past the int range and wraps
        // around, which Java does without error.
        int hash = 7;
        hash = hash * 31 + Objects.hash(title);
        hash = hash * 31 + Objects.hash(message);
        hash = hash * 31 + Objects.hash(customNewContactLabel);
        hash = hash * 31 + Objects.hash(placeholder);
        hash = hash * 31 + Objects.hash(okButtonLabel);
        hash = hash * 31 + Objects.hash(cancelButtonLabel);
        hash = hash * 31 + Objects.hash(addContactAccString);
        return hash;
    }

    /**
     * Short description showing only the first field
     */
    @Override public String toString() {
        // Only the title is printed. The message and labels are left out.
        return String.format("ContactActionDialog{title=%s}"
            , LogHelper.debugStringValue("title", title)
        );
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        // The seven writes must follow the same order as the constructor's reads.
        out.writeValue(title);
        out.writeValue(message);
        out.writeValue(customNewContactLabel);
        out.writeValue(placeholder);
        out.writeValue(okButtonLabel);
        out.writeValue(cancelButtonLabel);
        out.writeValue(addContactAccString);
    }

    public static final Parcelable.Creator<ContactActionDialog> CREATOR =
        new Parcelable.Creator<ContactActionDialog>() {
            public ContactActionDialog createFromParcel(Parcel in) {
                return new ContactActionDialog(in);
            }

            public ContactActionDialog[] newArray(int size) {
                return new ContactActionDialog[size];
            }
        };
}
