/*
 * Extends Button with an action type and an accessible text. It parcels itself by letting Button
 * read and write its part first, then appending its own two fields. Equality and hashing are
 * layered on the superclass in the same way, so both Button's fields and these two must match for
 * two buttons to be equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFolderPlaceholderButton extends Button implements Parcelable {

    public ECMFolderPlaceholderActionType actionType;
    public String accessibleText = "";

    public ECMFolderPlaceholderButton(Parcel in) {
        // super(in) consumes Button's data first. The two reads below must follow it, in the order
        // writeToParcel writes them after super.writeToParcel.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        actionType = (ECMFolderPlaceholderActionType) in.readValue(loader);
        accessibleText = (String) in.readValue(loader);
    }

    public ECMFolderPlaceholderButton(boolean initDefaults) {
        // This constructor implicitly runs Button's no-arg constructor first. It then sets
        // actionType to Retry, the first declared constant. With initDefaults false, actionType
        // stays null.
        if (initDefaults) {
            actionType = ECMFolderPlaceholderActionType.values()[0];
            accessibleText = "";
        }
    }

    public ECMFolderPlaceholderButton() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Button's fields are checked through super.equals before this class's own two fields.
        if (!super.equals(o)) return false;
        ECMFolderPlaceholderButton that = (ECMFolderPlaceholderButton) o;
        return Objects.equals(actionType, that.actionType) &&
                Objects.equals(accessibleText, that.accessibleText);
    }

    @Override
    public int hashCode() {
        // The hash starts from Button's hash and folds in actionType and accessibleText as 31 *
        // result + 31 + h each.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(actionType);
        result = 31 * result + Objects.hash(accessibleText);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ECMFolderPlaceholderButton{actionType=%s}", LogHelper.debugStringValue("actionType", actionType));
    }

    public static final Parcelable.Creator<ECMFolderPlaceholderButton> CREATOR = new Parcelable.Creator<ECMFolderPlaceholderButton>() {
        @Override
        public ECMFolderPlaceholderButton createFromParcel(Parcel parcel) {
            return new ECMFolderPlaceholderButton(parcel);
        }

        @Override
        public ECMFolderPlaceholderButton[] newArray(int i) {
            return new ECMFolderPlaceholderButton[i];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Button's fields must be written first, because the Parcel constructor reads them first
        // through super(in).
        super.writeToParcel(dest, flags);
        dest.writeValue(actionType);
        dest.writeValue(accessibleText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
