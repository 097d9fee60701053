/*
 * Holds one row of call statistics, a column name with transmit and receive texts plus a header
 * flag, and moves it through a Parcel. The Parcel constructor reads the four fields in the order
 * writeToParcel writes them, and equals and hashCode use the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallStatistics implements Parcelable {

    public String columnName = "";
    public String transmit = "";
    public String receive = "";
    public boolean isHeader = false;

    /**
     * The order must mirror writeToParcel. isHeader is unboxed, which needs the non-null Boolean
     * that writeToParcel's boxed primitive provides.
     */
    public CallStatistics(Parcel in) {
        ClassLoader cls = getClass().getClassLoader();
        columnName = (String) in.readValue(cls);
        transmit = (String) in.readValue(cls);
        receive = (String) in.readValue(cls);
        isHeader = (Boolean) in.readValue(cls);
    }

    public CallStatistics() {
        this(true);
    }

    /**
     * The strings already hold their initial values from the declarations, so passing false
     * changes nothing visible.
     */
    public CallStatistics(boolean initWithDefaults) {
        if (initWithDefaults) {
            columnName = "";
            transmit = "";
            receive = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        CallStatistics obj = (CallStatistics) o;
        return Objects.equals(columnName, obj.columnName) &&
                Objects.equals(transmit, obj.transmit) &&
                Objects.equals(receive, obj.receive) &&
                Objects.equals(isHeader, obj.isHeader);
    }

    @Override
    public int hashCode() {
        // For the last step, isHeader true adds 31 + 1231 = 1262 and false adds 31 + 1237 = 1268,
        // so two rows that differ only in the flag hash 6 apart.
        int result = 7;
        result = 31 * result + Objects.hash(columnName);
        result = 31 * result + Objects.hash(transmit);
        result = 31 * result + Objects.hash(receive);
        result = 31 * result + Objects.hash(isHeader);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only columnName reaches the text; transmit, receive and isHeader are left out.
        return String.format("CallStatistics{columnName=%s}",
                LogHelper.debugStringValue("columnName", columnName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(columnName);
        dest.writeValue(transmit);
        dest.writeValue(receive);
        dest.writeValue(isHeader);
    }

    /**
     * The platform locates this by name through reflection to rebuild instances, so its name and
     * modifiers must stay.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallStatistics> CREATOR =
            new Parcelable.Creator<CallStatistics>() {
        @Override
        public CallStatistics createFromParcel(Parcel in) {
            return new CallStatistics(in);
        }

        @Override
        public CallStatistics[] newArray(int size) {
            return new CallStatistics[size];
        }
    };

}
