/*
 * Stores one named report value with a declared ReportEntryValueType and a separate slot for each
 * value kind: string, boolean, int, long and double. All five slots travel through a Parcel and
 * take part in equals and hashCode whatever mType says, so unused slots must also match for two
 * entries to be equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ReportEntry implements Parcelable {

    public String mName = "";
    public ReportEntryValueType mType;

    public String sValue = "";
    public boolean bValue = false;
    public int iValue = 0;
    public long lValue = 0;
    /**
     * No initializer, so it starts at 0.0 like any double field.
     */
    public double dValue;

    /**
     * True sets mType to the first constant, eString; false leaves mType null while the other
     * fields keep their initializers.
     */
    public ReportEntry(boolean shouldInitializeToDefaults)
    {
        if (shouldInitializeToDefaults) {
            this.mName = "";
            this.sValue = "";
            this.mType = ReportEntryValueType.values()[0];
        }
    }

    public ReportEntry() {
        this(true);
    }

    /**
     * mType is read last even though it is declared second, matching writeToParcel; keep both
     * orders in step.
     */
    public ReportEntry(Parcel in) {
        ClassLoader currentClassLoader = this.getClass().getClassLoader();
        mName = (String) in.readValue(currentClassLoader);
        sValue = (String) in.readValue(currentClassLoader);
        bValue = (Boolean) in.readValue(currentClassLoader);
        iValue = (Integer) in.readValue(currentClassLoader);
        lValue = (Long) in.readValue(currentClassLoader);
        dValue = (Double) in.readValue(currentClassLoader);
        mType = (ReportEntryValueType) in.readValue(currentClassLoader);
    }

    public static final Creator<ReportEntry> CREATOR = new Creator<ReportEntry>() {
        @Override
        public ReportEntry createFromParcel(Parcel in) {
            return new ReportEntry(in);
        }

        @Override
        public ReportEntry[] newArray(int size) {
            return new ReportEntry[size];
        }
    };

    /**
     * Objects.equals boxes dValue, so Double.equals applies: NaN equals NaN, but 0.0 and -0.0
     * compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReportEntry reportEntry = (ReportEntry) o;
        return (Objects.equals(mName, reportEntry.mName)) &&
                (Objects.equals(sValue, reportEntry.sValue)) &&
                (Objects.equals(bValue, reportEntry.bValue)) &&
                (Objects.equals(iValue, reportEntry.iValue)) &&
                (Objects.equals(lValue, reportEntry.lValue)) &&
                (Objects.equals(dValue, reportEntry.dValue)) &&
                (Objects.equals(mType, reportEntry.mType));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(mName);
        result = 31 * result + Objects.hash(sValue);
        result = 31 * result + Objects.hash(bValue);
        result = 31 * result + Objects.hash(iValue);
        result = 31 * result + Objects.hash(lValue);
        result = 31 * result + Objects.hash(dValue);
        result = 31 * result + Objects.hash(mType);

        return result;
    }

    /**
     * Only mName is shown; the type and all value slots are omitted.
     */
    @Override
    public String toString() {
        return String.format("ReportEntry{mName=%s}",
            LogHelper.debugStringValue("mName", mName)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence mName, sValue, bValue, iValue, lValue, dValue, mType is the layout the Parcel
     * constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mName);
        dest.writeValue(sValue);
        dest.writeValue(bValue);
        dest.writeValue(iValue);
        dest.writeValue(lValue);
        dest.writeValue(dValue);
        dest.writeValue(mType);
    }
}
