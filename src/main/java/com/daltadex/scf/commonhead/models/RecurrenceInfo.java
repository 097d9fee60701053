package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A recurrence type and its display name with no base class. For that reason equals and hashCode
 * use only these two fields, seeded with 217.
 */
public class RecurrenceInfo implements Parcelable {
    //<editor-fold desc="Public Properties">
    public RecurrenceType recurrenceType;
    public String displayName = "";
    //</editor-fold>

    //<editor-fold desc="Parcelable Creator">
    public RecurrenceInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The type is read first, matching writeToParcel. An enum goes through writeValue as a
        // Serializable value, so the loader must see the app's classes.
        this.recurrenceType = (RecurrenceType) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
    }

    public static final Creator<RecurrenceInfo> CREATOR = new Creator<RecurrenceInfo>() {
        @Override
        public RecurrenceInfo createFromParcel(Parcel in) {
            return new RecurrenceInfo(in);
        }

        @Override
        public RecurrenceInfo[] newArray(int size) {
            return new RecurrenceInfo[size];
        }
    };
    //</editor-fold>

    /** This constructor initializes an instance object with those fields which have a non-nil default value.
     *
     * @param init specify true to perform initialization, false to initialize to default values.
     */
    public RecurrenceInfo(boolean init)  {
        // With init false, recurrenceType stays null while displayName keeps its "" initializer.
        // Equals and hashCode both handle that null.
        if (init) {
            // This is the first RecurrenceType constant; reordering that enum changes this
            // default.
            recurrenceType = RecurrenceType.values()[0];
            displayName = "";
        }
    }

    /** This constructor just calls our initializing constructor, to perform initialization. */
    public RecurrenceInfo()  {
        this(true);
    }

    //<editor-fold desc="Object">
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;



        RecurrenceInfo other = (RecurrenceInfo) obj;

        return Objects.equals(this.recurrenceType, other.recurrenceType) &&
                Objects.equals(this.displayName, other.displayName);
    }

    @Override
    public int hashCode() {
        int result = 217;
        // A null recurrenceType contributes Objects.hash(null), which is 31.
        result = 31 * result + Objects.hash(this.recurrenceType);
        result = 31 * result + Objects.hash(this.displayName);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Only recurrenceType is printed; displayName is omitted.
        sb.append("RecurrenceInfo{recurrenceType=")
                .append(LogHelper.debugStringValue("recurrenceType", this.recurrenceType))
                .append('}');
        return sb.toString();
    }

    //</editor-fold>

    //<editor-fold desc="Parcelable Implementation">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.recurrenceType);
        dest.writeValue(this.displayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //</editor-fold>
}
