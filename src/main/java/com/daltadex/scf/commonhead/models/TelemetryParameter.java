/*
 * Pairs a name with a long value and sends it across Android Parcels. It writes name then value
 * with writeValue and reads them back in that order through CREATOR and the Parcel constructor.
 * equals and hashCode use both fields, and toString uses only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TelemetryParameter implements Parcelable {

    static public final Parcelable.Creator<TelemetryParameter> CREATOR = new Parcelable.Creator<TelemetryParameter>()
    {
        @Override
        public TelemetryParameter createFromParcel(Parcel in)
        {
            return new TelemetryParameter(in);
        }

        @Override
        public TelemetryParameter[] newArray(int size)
        {
            return new TelemetryParameter[size];
        }
    };

    public TelemetryParameter() {
        this(true);
    }

    public TelemetryParameter(boolean init) {
        if (init) {
            name = "";
            // With init false, name still starts as the empty string from its field initializer
            // and value as 0, so init changes nothing observable.
            value = (long)0;
        }
    }

    public TelemetryParameter(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        name = (String)in.readValue(loader);
        // The value comes back as a boxed Long and is unboxed into the primitive field.
        value = (Long)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        TelemetryParameter t = (TelemetryParameter)obj;
        return Objects.equals(this.name, t.name) &&
               Objects.equals(this.value, t.value);

    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.name);
        // For value 0, Long.hashCode is 0, so Objects.hash adds 31 at this step.
        result = 31 * result + Objects.hash(this.value);
        return result;
    }

    @Override
    public String toString() {
        return String.format("TelemetryParameter{name=%s}",
                             LogHelper.debugStringValue("name", this.name));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(name);
        dest.writeValue(value);
    }

    public String name = "";
    public long value;
}
