/*
 * Holds nine single number reach feature switches, all false until set, and copies them through an
 * Android Parcel one field at a time. The no-argument and boolean constructors both leave the
 * defaults untouched, since the init flag is ignored. writeToParcel and the Parcel constructor
 * must list the fields in the same order. equals and hashCode both use all nine flags, which keeps
 * them consistent with each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/// <summary>
/// class SingleNumberReachConfig
/// represents single number reach configuration
/// </summary>
public class SingleNumberReachConfig implements Parcelable {
    /**
     * Several Enabled flags sit beside a Default flag with a matching name prefix; the code
     * applies no rule linking the two, so any combination can be stored and sent.
     */
    public boolean enabled = false;
    public boolean descriptionEnabled = false;
    public boolean alertAllLocationsEnabled = false;
    public boolean callControlEnabled = false;
    public boolean callControlDefault = false;
    public boolean diversionInhibitorEnabled = false;
    public boolean diversionInhibitorDefault = false;
    public boolean answerConfirmationEnabled = false;
    public boolean answerConfirmationDefault = false;

    public SingleNumberReachConfig() {
        this(true);
    }

    /**
     * The init argument has no effect, so true and false both give an object with every flag
     * false.
     */
    public SingleNumberReachConfig(boolean init) {
    }

    /**
     * Reads nine booleans in writeToParcel's order; each (boolean) cast unboxes the Boolean that
     * writeValue stored, so a parcel written some other way can throw ClassCastException or
     * NullPointerException here.
     */
    public SingleNumberReachConfig(Parcel in) {
        ClassLoader classLoader = SingleNumberReachConfig.class.getClassLoader();

        enabled = (boolean)in.readValue(classLoader);
        descriptionEnabled = (boolean)in.readValue(classLoader);
        alertAllLocationsEnabled = (boolean)in.readValue(classLoader);
        callControlEnabled = (boolean)in.readValue(classLoader);
        callControlDefault = (boolean)in.readValue(classLoader);
        diversionInhibitorEnabled = (boolean)in.readValue(classLoader);
        diversionInhibitorDefault = (boolean)in.readValue(classLoader);
        answerConfirmationEnabled = (boolean)in.readValue(classLoader);
        answerConfirmationDefault = (boolean)in.readValue(classLoader);
    }

    /**
     * Instances are equal only when their runtime classes match exactly and all nine flags hold
     * the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SingleNumberReachConfig that = (SingleNumberReachConfig)o;
        return Objects.equals(enabled, that.enabled)
                && Objects.equals(descriptionEnabled, that.descriptionEnabled)
                && Objects.equals(alertAllLocationsEnabled, that.alertAllLocationsEnabled)
                && Objects.equals(callControlEnabled, that.callControlEnabled)
                && Objects.equals(callControlDefault, that.callControlDefault)
                && Objects.equals(diversionInhibitorEnabled, that.diversionInhibitorEnabled)
                && Objects.equals(diversionInhibitorDefault, that.diversionInhibitorDefault)
                && Objects.equals(answerConfirmationEnabled, that.answerConfirmationEnabled)
                && Objects.equals(answerConfirmationDefault, that.answerConfirmationDefault);
    }

    @Override
    public int hashCode() {
        // With every flag false, each Objects.hash(false) is 31+1237 = 1268, so the first step
        // gives 31*7+1268 = 1485 and each later step multiplies by 31 and adds 1268 again.
        int result = 7;
        result = 31 * result + Objects.hash(enabled);
        result = 31 * result + Objects.hash(descriptionEnabled);
        result = 31 * result + Objects.hash(alertAllLocationsEnabled);
        result = 31 * result + Objects.hash(callControlEnabled);
        result = 31 * result + Objects.hash(callControlDefault);
        result = 31 * result + Objects.hash(diversionInhibitorEnabled);
        result = 31 * result + Objects.hash(diversionInhibitorDefault);
        result = 31 * result + Objects.hash(answerConfirmationEnabled);
        result = 31 * result + Objects.hash(answerConfirmationDefault);
        return result;
    }

    @Override
    public String toString() {
        // Only the enabled flag appears in the text, passed with its field name through
        // LogHelper.debugStringValue.
        return String.format("SingleNumberReachConfig{enabled=%s}",
                LogHelper.debugStringValue("enabled", this.enabled));
    }

    public static final Creator<SingleNumberReachConfig> CREATOR = new Creator<SingleNumberReachConfig>() {
        @Override
        public SingleNumberReachConfig createFromParcel(Parcel in) {
            return new SingleNumberReachConfig(in);
        }

        @Override
        public SingleNumberReachConfig[] newArray(int size) {
            return new SingleNumberReachConfig[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; each boolean is boxed by writeValue, and this order is the
     * one the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(enabled);
        dest.writeValue(descriptionEnabled);
        dest.writeValue(alertAllLocationsEnabled);
        dest.writeValue(callControlEnabled);
        dest.writeValue(callControlDefault);
        dest.writeValue(diversionInhibitorEnabled);
        dest.writeValue(diversionInhibitorDefault);
        dest.writeValue(answerConfirmationEnabled);
        dest.writeValue(answerConfirmationDefault);
    }
}
