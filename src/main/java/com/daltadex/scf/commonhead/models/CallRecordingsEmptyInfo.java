/*
 * Holds the two strings shown when there are no call recordings: a title and a description. An
 * instance is built with or without defaults, or read back from a Parcel. writeToParcel writes
 * title and then emptyDescription, and the Parcel constructor reads them in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallRecordingsEmptyInfo implements Parcelable {

    /**
     * Both strings already start empty from their initializers, so either flag leaves title and
     * emptyDescription as "".
     */
    public CallRecordingsEmptyInfo(boolean withDefaults) {
        

        if (withDefaults) {
            this.title = "";
            this.emptyDescription = "";
        }
    }

    public CallRecordingsEmptyInfo() { this(true); }

    public String title = "";
    
    public String emptyDescription = "";

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Subclass instances never compare equal because the check is on the exact class.
        if (object == null || getClass() != object.getClass()) return false;
        CallRecordingsEmptyInfo other = (CallRecordingsEmptyInfo) object;

        return Objects.equals(this.title, other.title)
                && Objects.equals(this.emptyDescription, other.emptyDescription);
   }

    @Override
    public int hashCode() {
        // For two empty strings, 7*31 + 31 = 248, then 248*31 + 31 = 7719.
        int result = 7;
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(emptyDescription);
        return result;
    }

    @Override
    public String toString() {
        // emptyDescription is left out of the text; only the title goes through
        // LogHelper.debugStringValue.
        return String.format("CallRecordingsEmptyInfo{"
                + "title=%s"
                + "}",
                    LogHelper.debugStringValue("title", title)
                    );
    }
    
    public CallRecordingsEmptyInfo(Parcel in) {
        
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Reads must follow the write order, title first, or the two strings swap.
        title = (String)in.readValue(classLoader);
        emptyDescription = (String)in.readValue(classLoader);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        // Writes title then emptyDescription, matching the Parcel constructor.
        dest.writeValue(title);
        dest.writeValue(emptyDescription);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<CallRecordingsEmptyInfo> CREATOR
            = new Parcelable.Creator<CallRecordingsEmptyInfo>() {
        @Override
        public CallRecordingsEmptyInfo createFromParcel(Parcel in) {
            return new CallRecordingsEmptyInfo(in);
        }
        
        @Override
        public CallRecordingsEmptyInfo[] newArray(int size) {
            return new CallRecordingsEmptyInfo[size];
        }
    };
}
