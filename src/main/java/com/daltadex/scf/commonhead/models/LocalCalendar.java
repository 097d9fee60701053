/*
 * Describes one device calendar: id, display name, subtitle, colour string and an enabled flag.
 * All five fields take part in equals and hashCode. They are parcelled in declaration order, and
 * the Parcel constructor reads them back the same way.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalCalendar implements Parcelable {
    /**
     * With executeInit false, the strings still hold "" from their declarations and isEnabled is
     * false, so both constructor paths yield the same defaults.
     */
    public LocalCalendar(boolean executeInit) {
        if (executeInit) {
            this.calendarId = "";
            this.displayName = "";
            this.subtitle = "";
            this.color = "";
        }
    }
    
    public LocalCalendar() {
        this(true);
    }
    
    // region property: calendarId
    public String calendarId = "";
 
    // endregion
    
    // region property: displayName
    public String displayName = "";
 
    // endregion
    
    // region property: subtitle
    public String subtitle = "";
 
    // endregion
    
    // region property: color
    public String color = "";
 
    // endregion
    
    // region property: isEnabled
    public boolean isEnabled = false;
 
    // endregion
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        
        if (obj == null || getClass() != obj.getClass()) return false;
        
        LocalCalendar other = (LocalCalendar)obj;
        
        return Objects.equals(this.calendarId, other.calendarId) &&
        Objects.equals(this.displayName, other.displayName) &&
        Objects.equals(this.subtitle, other.subtitle) &&
        Objects.equals(this.color, other.color) &&
        Objects.equals(this.isEnabled, other.isEnabled);
    }

    @Override
    public int hashCode() {
        // For a default instance each string adds Objects.hash("") = 31, and false adds 31 + 1237
        // = 1268. The running value goes 7, 248, 7719, 239320, 7418951, and then 31 * 7418951 +
        // 1268 = 229988749.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.calendarId);
        hashCode = 31 * hashCode + Objects.hash(this.displayName);
        hashCode = 31 * hashCode + Objects.hash(this.subtitle);
        hashCode = 31 * hashCode + Objects.hash(this.color);
        hashCode = 31 * hashCode + Objects.hash(this.isEnabled);
        
        return hashCode;
    }
    
    @Override
    public String toString() {
        StringBuilder toStringResult = new StringBuilder();
        
        // Only calendarId is rendered; displayName and the other fields stay out of the string.
        toStringResult.append(
    		String.format(
    		   "LocalCalendar{calendarId=%s}",
                LogHelper.debugStringValue("calendarId", this.calendarId)
            )
    	);
        
        return toStringResult.toString();
    }

    public static final Parcelable.Creator<LocalCalendar> CREATOR = new Parcelable.Creator<LocalCalendar>() {
        public LocalCalendar createFromParcel(Parcel source) {
            return new LocalCalendar(source);
        }

        public LocalCalendar[] newArray(int size) {
            return new LocalCalendar[size];
        }
    };

    public LocalCalendar(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();

        this.calendarId = (String)source.readValue(classLoader);
        this.displayName = (String)source.readValue(classLoader);
        this.subtitle = (String)source.readValue(classLoader);
        this.color = (String)source.readValue(classLoader);
        // isEnabled was written from a primitive, so the Boolean read back is never null and
        // unboxes without error.
        this.isEnabled = (boolean)source.readValue(classLoader);
    }

    @Override
    public int describeContents()  {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)  {
        dest.writeValue(this.calendarId);
        dest.writeValue(this.displayName);
        dest.writeValue(this.subtitle);
        dest.writeValue(this.color);
        dest.writeValue(this.isEnabled);
    }
}
