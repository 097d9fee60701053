/*
 * Extends AutoHideControl with a name label's type and colour, lists of labels and indicators, and
 * an edit button that is itself an AutoHideControl. Parceling puts the subclass after the
 * superclass: writeToParcel calls super first, and the Parcel constructor calls super(in) before
 * reading its own five fields, so both orders must stay aligned. equals and hashCode likewise
 * start from the superclass result and add this class's fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NameLabelControl extends AutoHideControl implements Parcelable {
    public StageNameLabelType type;
    public String color = "";
    public List<MediaNameLabel> nameLabels;
    public List<LabelIndicator> indicators;
    public AutoHideControl editButton;

    public NameLabelControl(Parcel in) {
        // Must come first because AutoHideControl's fields sit ahead of this class's fields in the
        // Parcel.
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        type = (StageNameLabelType)in.readValue(cl);
        color = (String)in.readValue(cl);
        nameLabels = (List<MediaNameLabel>)in.readValue(cl);
        indicators = (List<LabelIndicator>)in.readValue(cl);
        editButton = (AutoHideControl)in.readValue(cl);
    };

    public NameLabelControl() {
        this(true);
    }

    /**
     * The superclass no-arg constructor runs implicitly before this body.
     */
    public NameLabelControl(boolean initDefaultValues) {
        if (initDefaultValues) {
            // Takes the first declared StageNameLabelType constant, which requires that enum to
            // have at least one constant.
            type = StageNameLabelType.values()[0];
            color = "";
            nameLabels = new ArrayList<>(0);
            indicators = new ArrayList<>(0);
            // editButton gets its own default AutoHideControl rather than sharing an instance.
            editButton = new AutoHideControl();
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final NameLabelControl other = (NameLabelControl) obj;
        // super.equals(other) runs first, so a mismatch in the inherited fields ends the
        // comparison before the lists are checked.
        return super.equals(other) && Objects.equals(this.type, other.type) && Objects.equals(this.color, other.color) && Objects.equals(this.nameLabels, other.nameLabels) && Objects.equals(this.indicators, other.indicators) && Objects.equals(this.editButton, other.editButton);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        result = result * prime + Objects.hash(this.type);
        result = result * prime + Objects.hash(this.color);
        result = result * prime + Objects.hash(this.nameLabels);
        result = result * prime + Objects.hash(this.indicators);
        result = result * prime + Objects.hash(this.editButton);
        return result;
    }

    @Override
    public String toString() {
        // Only type is printed.
        return String.format("NameLabelControl{" +
            "type=%s" +
        '}', LogHelper.debugStringValue("type", this.type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.type);
        dest.writeValue(this.color);
        dest.writeValue(this.nameLabels);
        dest.writeValue(this.indicators);
        dest.writeValue(this.editButton);
    }

    public static final Creator<NameLabelControl> CREATOR = new Creator<NameLabelControl>() {
        @Override
        public NameLabelControl createFromParcel(Parcel source) {
            return new NameLabelControl(source);
        }

        @Override
        public NameLabelControl[] newArray(int size) {
            return new NameLabelControl[size];
        }
    };
}
