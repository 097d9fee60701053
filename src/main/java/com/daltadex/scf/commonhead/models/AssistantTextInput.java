/*
 * Carries a plain-text string together with a list of AssistantMarker entries and moves them
 * through a Parcel, writing and reading both fields in the same order. Equality and hashing use
 * both fields, while toString passes only plainText to LogHelper.debugStringValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssistantTextInput implements Parcelable {
    public String plainText = "";
    public List<AssistantMarker> markerArray;

    /**
     * With init false, markerArray stays null while plainText keeps its "" initializer. The
     * no-argument constructor passes true.
     */
    public AssistantTextInput(boolean init) {
        if (init) {
            plainText = "";
            markerArray = new ArrayList<>(0);
        }
    }

    public AssistantTextInput(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.plainText = (String) in.readValue(classLoader);
        this.markerArray = (List<AssistantMarker>) in.readValue(classLoader);
    }

    @Override
    public String toString() {
        return String.format("AssistantTextInput{plainText=%s}", LogHelper.debugStringValue("plainText", plainText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(plainText);
        dest.writeValue(markerArray);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        AssistantTextInput assistantTextInput = (AssistantTextInput) o;
        return Objects.equals(this.plainText, assistantTextInput.plainText) &&
               Objects.equals(this.markerArray, assistantTextInput.markerArray);
    }

    @Override
    public int hashCode() {
        // For "" and an empty list: Objects.hash("") is 31, and 217 + 31 = 248. Then 248 * 31 =
        // 7688, plus Objects.hash of the list (31 + 1 = 32), gives 7720. A null list adds 31
        // instead, giving 7719.
        return (217 + Objects.hash(plainText)) * 31 + Objects.hash(markerArray);
    }

    public AssistantTextInput() {
        this(true);
    }

    public static final Creator<AssistantTextInput> CREATOR = new Creator<AssistantTextInput>() {
        @Override
        public AssistantTextInput createFromParcel(Parcel in) {
            return new AssistantTextInput(in);
        }

        @Override
        public AssistantTextInput[] newArray(int size) {
            return new AssistantTextInput[size];
        }
    };
}
