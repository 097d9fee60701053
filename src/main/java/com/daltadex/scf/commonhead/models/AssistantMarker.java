/*
 * Holds a text string, two long values start and end, and a list of MarkerAttribute values as a
 * Parcelable object. writeToParcel and the Parcel constructor carry the fields as text,
 * attributes, start, end, which differs from declaration order, and equals and hashCode use those
 * same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssistantMarker implements Parcelable {
    public String text = "";
    public long start = 0;
    public long end = 0;

    public List<MarkerAttribute> attributes;

    /**
     * False leaves attributes null; start and end stay 0 from their initializers either way.
     */
    public AssistantMarker(boolean initializeValues) {
        if (initializeValues == true) {
        text = "";
        attributes = new ArrayList<MarkerAttribute>(0);
        }
    }

    public AssistantMarker() {
        this(true);
    }

    /**
     * The long casts unbox the Long that writeValue boxed, so these two slots must hold non-null
     * Long values.
     */
    public AssistantMarker(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        text = (String)in.readValue(cl);
        attributes = (List<MarkerAttribute>)in.readValue(cl);
        start = (long)in.readValue(cl);
        end = (long)in.readValue(cl);
    }
    
    public static final Creator<AssistantMarker> CREATOR = new Creator<AssistantMarker>() {
        @Override
        public AssistantMarker createFromParcel(Parcel in) {
            return new AssistantMarker(in);
        }

        @Override
        public AssistantMarker[] newArray(int size) {
            return new AssistantMarker[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssistantMarker assistantMarker = (AssistantMarker) o;
        return Objects.equals(text, assistantMarker.text) &&
            Objects.equals(attributes, assistantMarker.attributes) &&
            Objects.equals(start, assistantMarker.start) &&
            Objects.equals(end, assistantMarker.end);
    }

    /**
     * start and end are boxed to Long here, so each step adds 31 plus the Long hash; for start = 5
     * that step adds 36.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(attributes);
        result = 31 * result + Objects.hash(start);
        result = 31 * result + Objects.hash(end);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AssistantMarker{text=%s}", LogHelper.debugStringValue("text", text));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(attributes);
        dest.writeValue(start);
        dest.writeValue(end);
    }
}
