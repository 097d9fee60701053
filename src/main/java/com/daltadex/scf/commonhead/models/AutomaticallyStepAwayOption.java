/*
 * Holds three settings for an automatic step-away option and moves them across Android Parcels.
 * writeToParcel writes isVisible, isAutomaticallyStepAwayEnabled and helpLink in that order, and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order, so a field
 * added or moved must change on both sides together. equals and hashCode use the same three
 * fields, so equal instances hash alike, while toString reports only isVisible.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AutomaticallyStepAwayOption implements Parcelable {
    public boolean isVisible = false;
    public boolean isAutomaticallyStepAwayEnabled = false;
    public String helpLink = "";

    public AutomaticallyStepAwayOption(Parcel in) {
        // The class's own loader lets readValue resolve class-typed values; each read takes the
        // next slot and casts it, and the two boolean slots are then unboxed, so a null in either
        // would throw NullPointerException.
        ClassLoader loader = getClass().getClassLoader();
                                this.isVisible = Boolean.class.cast(in.readValue(loader));
                                this.isAutomaticallyStepAwayEnabled = Boolean.class.cast(in.readValue(loader));
                                this.helpLink = String.class.cast(in.readValue(loader));
            }

    public AutomaticallyStepAwayOption() {
        this(true);
    }

    /**
     * True and false leave the same state here: helpLink already starts as an empty string and
     * both booleans start false.
     */
    public AutomaticallyStepAwayOption(boolean loadDefaults) {
        if (loadDefaults) {
                                        this.helpLink = "";
            }
    }

    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // this class, which keeps equals symmetric.
        if (rhs == null || getClass() != rhs.getClass()) {
            return false;
        }

        AutomaticallyStepAwayOption rhsEntity = AutomaticallyStepAwayOption.class.cast(rhs);
        return  Objects.equals(this.isVisible, rhsEntity.isVisible) &&
                                    Objects.equals(this.isAutomaticallyStepAwayEnabled, rhsEntity.isAutomaticallyStepAwayEnabled) &&
                                    Objects.equals(this.helpLink, rhsEntity.helpLink) &&
                        true;
            }

    @Override
    public int hashCode() {
        int result = 7;
    
                                // Each step adds Objects.hash of one field, which is 31 plus its
                                // hashCode. With defaults, false hashes to 1237, so Objects.hash
                                // gives 1268 and result becomes 31*7+1268 = 1485, then
                                // 31*1485+1268 = 47303, and the empty helpLink adds 31 to reach
                                // 1466424.
                                result = 31 * result + Objects.hash(this.isVisible);
                                result = 31 * result + Objects.hash(this.isAutomaticallyStepAwayEnabled);
                                result = 31 * result + Objects.hash(this.helpLink);
                        return result;
            }

    @Override
    public String toString() {
        return String.format(
                "AutomaticallyStepAwayOption{" +
                    "isVisible=%s" +
                    "}",
                        LogHelper.debugStringValue("isVisible", this.isVisible));
            }

    @Override
    public void writeToParcel(Parcel out, int flags) {
                out.writeValue(this.isVisible);
                out.writeValue(this.isAutomaticallyStepAwayEnabled);
                out.writeValue(this.helpLink);
            }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutomaticallyStepAwayOption> CREATOR = new Parcelable.Creator<AutomaticallyStepAwayOption>() {
        @Override
        public AutomaticallyStepAwayOption createFromParcel(Parcel in) {
            return new AutomaticallyStepAwayOption(in);
        }

        @Override
        public AutomaticallyStepAwayOption[] newArray(int size) {
            return new AutomaticallyStepAwayOption[size];
        }
    };
}
