/*
 * Holds a Button model that adds a saveOptionPopoverAccName string and a list of
 * RecordingSaveOptionButton entries, and travels as a Parcelable. The parcel carries the Button
 * base data first and then these two fields, so writeToParcel and the Parcel constructor must keep
 * that order. equals and hashCode extend the Button results with both fields, while toString shows
 * only the popover name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecordingSaveOptionCombo extends Button implements Parcelable {
    //<editor-fold desc="Public Properties">
    public String saveOptionPopoverAccName = "";
    /**
     * The no-arg constructor gives an empty list, init false leaves it null, and the Parcel
     * constructor restores whatever was written, including null.
     */
    public List<RecordingSaveOptionButton> buttons;
    //</editor-fold>

    //<editor-fold desc="Parcelable Creator">
    public RecordingSaveOptionCombo(Parcel in) {
        super(in);
        // readValue needs a loader that can see app classes to rebuild values stored in the
        // parcel, such as the list elements.
        ClassLoader loader = getClass().getClassLoader();
        this.saveOptionPopoverAccName = (String) in.readValue(loader);
        // Read after the name to match writeToParcel; the cast does not check the element type of
        // the list.
        this.buttons = (List<RecordingSaveOptionButton>) in.readValue(loader);
    }

    public static final Creator<RecordingSaveOptionCombo> CREATOR = new Creator<RecordingSaveOptionCombo>() {
        @Override
        public RecordingSaveOptionCombo createFromParcel(Parcel in) {
            return new RecordingSaveOptionCombo(in);
        }

        @Override
        public RecordingSaveOptionCombo[] newArray(int size) {
            return new RecordingSaveOptionCombo[size];
        }
    };
    //</editor-fold>

    /** This constructor initializes an instance object with those fields which have a non-nil default value.
     *
     * @param init specify true to perform initialization, false to initialize to default values.
     */
    public RecordingSaveOptionCombo(boolean init)  {
        // With init false the name is still "" from its field initializer, but buttons stays null.
        if (init) {
            saveOptionPopoverAccName = "";
            buttons = new ArrayList<>(0);
        }
    }

    /** This constructor just calls our initializing constructor, to perform initialization. */
    public RecordingSaveOptionCombo()  {
        this(true);
    }

    //<editor-fold desc="Object">
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;

        // Button state must match first; a mismatch returns before the cast and the field checks.
        boolean equals = super.equals(obj);
        if (!equals) return false;

        RecordingSaveOptionCombo other = (RecordingSaveOptionCombo) obj;

        return Objects.equals(this.saveOptionPopoverAccName, other.saveOptionPopoverAccName) &&
                Objects.equals(this.buttons, other.buttons);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hash of a single value is 31 plus that value's hash, so a null field contributes
        // 31 to the running product.
        result = 31 * result + Objects.hash(this.saveOptionPopoverAccName);
        result = 31 * result + Objects.hash(this.buttons);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RecordingSaveOptionCombo{saveOptionPopoverAccName=")
                .append(LogHelper.debugStringValue("saveOptionPopoverAccName", this.saveOptionPopoverAccName))
                .append('}');
        return sb.toString();
    }

    //</editor-fold>

    //<editor-fold desc="Parcelable Implementation">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data must come first because the Parcel constructor calls super(in) before reading
        // these fields.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.saveOptionPopoverAccName);
        dest.writeValue(this.buttons);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //</editor-fold>
}
