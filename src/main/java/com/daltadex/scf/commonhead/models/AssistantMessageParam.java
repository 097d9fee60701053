/*
 * Pairs one AssistantMessageParamKeyType key with a list of string values and makes the pair
 * Parcelable. The Parcel constructor restores key then valueList in the order writeToParcel writes
 * them, and equals and hashCode use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssistantMessageParam implements Parcelable {

    public AssistantMessageParamKeyType key;
    public List<String> valueList;

    public AssistantMessageParam() {
        this(true);
    }

    /**
     * values()[0] picks the first declared constant, None, so a default instance has key None and
     * an empty list; false leaves both fields null.
     */
    public AssistantMessageParam(boolean initializeValues) {
        if (initializeValues == true) {
        key = AssistantMessageParamKeyType.values()[0];
        valueList = new ArrayList<String>(0);
        }
    }

    public AssistantMessageParam(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The enum comes back through readValue and is cast directly, so the parcel must hold this
        // enum type at this position.
        key = (AssistantMessageParamKeyType)in.readValue(cl);
        valueList = (List<String>)in.readValue(cl);
    }
    
    public static final Creator<AssistantMessageParam> CREATOR = new Creator<AssistantMessageParam>() {
        @Override
        public AssistantMessageParam createFromParcel(Parcel in) {
            return new AssistantMessageParam(in);
        }

        @Override
        public AssistantMessageParam[] newArray(int size) {
            return new AssistantMessageParam[size];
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
        AssistantMessageParam assistantMessageParam = (AssistantMessageParam) o;
        return Objects.equals(key, assistantMessageParam.key) &&
            Objects.equals(valueList, assistantMessageParam.valueList);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(key);
        result = 31 * result + Objects.hash(valueList);
        return result;
    }

    @Override
    public String toString() {
        // Only the key is passed to LogHelper; valueList is never printed.
        return String.format("AssistantMessageParam{key=%s}", LogHelper.debugStringValue("key", key));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(valueList);
    }
}
