/*
 * Holds one run of transcription text with its style type, as a Parcelable value object. The
 * boolean constructor fills defaults, and equality and hashing use both fields. The Parcel
 * constructor reads text, then styleType, in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SentenceText implements Parcelable {
    
    /*
     Each transcription sentences may contain one or more |SentenceText|.
     If multiple SentenceText are for one sentence, last standalone one will be the focusing sentence.
   */
    public String text = "";

    
    /*
     Text may have different style type
   */
    public SentenceStyleType styleType;

    public SentenceText(boolean doInit) {
        if (doInit) {
            text = "";
            // The first declared constant, Default, becomes the style; with doInit false,
            // styleType stays null while text keeps its "" initializer.
            styleType = SentenceStyleType.values()[0];
        }
    }

    public SentenceText() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        SentenceText t = (SentenceText) obj;
        return Objects.equals(text, t.text)
            && Objects.equals(styleType, t.styleType);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(styleType);
        return result;
    }

    @Override
    public String toString() {
        // Only text is logged, so two runs that differ only in style print the same.
        return String.format("SentenceText{text=%s}", LogHelper.debugStringValue("text", text));
    }

    /*
    implement the Parcelable interface
   */
    public int describeContents() {
       return 0;
    }

    public static final Parcelable.Creator<SentenceText> CREATOR = new Parcelable.Creator<SentenceText>() {
        // These two methods carry no @Override but still implement Parcelable.Creator.
        public SentenceText createFromParcel(Parcel in) {
            return new SentenceText(in);
        }

        public SentenceText[] newArray(int size) {
            return new SentenceText[size];
        }
    };

    public SentenceText(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Must stay in step with writeToParcel: text first, then styleType.
        this.text = (String) in.readValue(loader);
        this.styleType = (SentenceStyleType) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        out.writeValue(this.text);
        out.writeValue(this.styleType);
    }
}
