/*
 * Extends Control with a button and a label, and serializes those two after the Control fields.
 * The parent state has to be written and read first, so writeToParcel and the Parcel constructor
 * both call the superclass before they handle their own fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ParticipantListInGroupControl extends Control implements Parcelable {
    public Button button;

    public Label label;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Parent fields are compared first, and because of the getClass check above, an instance
        // is never equal to a plain Control.
        if (!super.equals(o)) return false;
        ParticipantListInGroupControl that = (ParticipantListInGroupControl) o;
        return Objects.equals(button, that.button)
                && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        // Seeding the hash from super.hashCode keeps it consistent with equals, which also checks
        // the parent fields.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(button);
        result = 31 * result + Objects.hash(label);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ParticipantListInGroupControl{button=%s}",
                LogHelper.debugStringValue("button", button)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the Parcel constructor calls super(in) before it reads button
        // and label.
        super.writeToParcel(dest, flags);
        dest.writeValue(button);
        dest.writeValue(label);
    }

    public ParticipantListInGroupControl(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        button = (Button) in.readValue(loader);
        label = (Label) in.readValue(loader);
    }

    public static final Creator<ParticipantListInGroupControl> CREATOR = new Creator<ParticipantListInGroupControl>() {
        @Override
        public ParticipantListInGroupControl createFromParcel(Parcel in) {
            return new ParticipantListInGroupControl(in);
        }

        @Override
        public ParticipantListInGroupControl[] newArray(int size) {
            return new ParticipantListInGroupControl[size];
        }
    };

    /**
     * The implicit no-argument Control constructor runs first, and with useDefaults false both
     * fields stay null.
     */
    public ParticipantListInGroupControl(boolean useDefaults) {
        if (useDefaults) {
            // Assigns the shared EMPTY_BUTTON reference rather than a new Button, while the label
            // gets a fresh instance.
            this.button = ModelConstants.EMPTY_BUTTON;
            this.label = new Label();
        }
    }

    public ParticipantListInGroupControl() {
        this(true);
    }
}
