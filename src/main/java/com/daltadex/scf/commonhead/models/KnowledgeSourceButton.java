/*
 * Extends Button with a checked flag, an assistant knowledge source, and that source's name and
 * description, and carries them through Android Parcels. The Button part is written first by
 * super.writeToParcel and read first by super(in); the four own fields then follow in the same
 * order on both sides. equals requires the Button parts to be equal too, and hashCode starts from
 * the Button hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class KnowledgeSourceButton extends Button implements Parcelable {

    public boolean isChecked;

    public AssistantKnowledgeSource source;

    public String sourceName;

    public String sourceDescription;

    /**
     * The strings and the flag are defaulted before the branch, so even arg false leaves them
     * non-null. Only source differs: it gets the first AssistantKnowledgeSource constant when arg
     * is true and stays null otherwise.
     */
    public KnowledgeSourceButton(boolean arg) {
        this.isChecked = false;
        this.sourceName = "";
        this.sourceDescription = "";
        if (arg) {
            this.source = AssistantKnowledgeSource.values()[0];
            this.sourceName = "";
            this.sourceDescription = "";
        }
    }

    public KnowledgeSourceButton() {
        this(true);
    }

    public KnowledgeSourceButton(Parcel in) {
        // Must run before the reads below, because the Button fields sit ahead of this class's
        // fields in the parcel.
        super(in);
        this.isChecked = false;
        this.sourceName = "";
        this.sourceDescription = "";
        ClassLoader classLoader = getClass().getClassLoader();
        this.isChecked = (Boolean) in.readValue(classLoader);
        this.source = (AssistantKnowledgeSource) in.readValue(classLoader);
        this.sourceName = (String) in.readValue(classLoader);
        this.sourceDescription = (String) in.readValue(classLoader);
    }

    public static final Creator<KnowledgeSourceButton> CREATOR = new Creator<KnowledgeSourceButton>() {
        @Override
        public KnowledgeSourceButton createFromParcel(Parcel in) {
            return new KnowledgeSourceButton(in);
        }

        @Override
        public KnowledgeSourceButton[] newArray(int size) {
            return new KnowledgeSourceButton[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        // This method returns false for any object whose class is not exactly
        // KnowledgeSourceButton.
        if (other == null || getClass() != other.getClass())
            return false;

        KnowledgeSourceButton that = (KnowledgeSourceButton) other;

        return  super.equals(that) &&
                Objects.equals(this.isChecked, that.isChecked) &&
                Objects.equals(this.source, that.source) &&
                Objects.equals(this.sourceName, that.sourceName) &&
                Objects.equals(this.sourceDescription, that.sourceDescription);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.isChecked);
        result = 31 * result + Objects.hash(this.source);
        result = 31 * result + Objects.hash(this.sourceName);
        result = 31 * result + Objects.hash(this.sourceDescription);
        return result;
    }

    @Override
    public String toString() {
        // Only isChecked is printed, not the source or the two strings.
        return String.format("KnowledgeSourceButton{" +
                        "isChecked=%s" +
                        "}",
                LogHelper.debugStringValue("isChecked", this.isChecked)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.isChecked);
        dest.writeValue(this.source);
        dest.writeValue(this.sourceName);
        dest.writeValue(this.sourceDescription);
    }
}
