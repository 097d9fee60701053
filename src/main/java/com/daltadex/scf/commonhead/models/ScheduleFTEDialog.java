/*
 * Describes a schedule dialog: its type, a list of highlighted sentence texts, the original text,
 * whether a close button is needed, and an OK button. It does not extend SavedValue, so its parcel
 * starts directly with type, followed by highlightTexts, originText, needCloseButton and okButton.
 * The Parcel constructor reads those five in the same order. equals compares all five with
 * Objects.equals, so lists are compared element by element. hashCode starts from 7 and folds in
 * each field in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScheduleFTEDialog implements Parcelable {
    @Override
    public String toString() {
        return String.format("ScheduleFTEDialog{" +
                        "type=%s" +
                        "}",
                LogHelper.debugStringValue("type", type));
    }

    public ScheduleFTEType type;

    public List<SentenceText> highlightTexts;

    public SentenceText originText;

    /**
     * Starts true and is not touched by the assignAll constructor, so it is true for new instances
     * unless set later.
     */
    public boolean needCloseButton = true;

    public Button okButton;

    public ScheduleFTEDialog() {this(true);}
    public ScheduleFTEDialog(boolean assignAll) {
        if (assignAll) {
            // ScheduleFTEType has one constant, so this is ScheduleWebinar.
            type = ScheduleFTEType.values()[0];
            // Initial capacity 0: an empty list rather than null.
            highlightTexts = new ArrayList<>(0);
            originText = new SentenceText();
            // Points at the shared ModelConstants.EMPTY_BUTTON instead of building a new Button.
            okButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ScheduleFTEDialog(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (ScheduleFTEType) in.readValue(classLoader);
        highlightTexts = (List<SentenceText>) in.readValue(classLoader);
        originText = (SentenceText) in.readValue(classLoader);
        // The boolean is written boxed and unboxed here, so it must sit between originText and
        // okButton in both methods.
        needCloseButton = (boolean) in.readValue(classLoader);
        okButton = (Button) in.readValue(classLoader);
    }

    public static final Creator<ScheduleFTEDialog> CREATOR = new Creator<ScheduleFTEDialog>() {
        public ScheduleFTEDialog createFromParcel(Parcel in) {
            return new ScheduleFTEDialog(in);
        }

        public ScheduleFTEDialog[] newArray(int size) {
            return new ScheduleFTEDialog[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(highlightTexts);
        dest.writeValue(originText);
        dest.writeValue(needCloseButton);
        dest.writeValue(okButton);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ScheduleFTEDialog scheduleFTEDialog = (ScheduleFTEDialog) obj;
        return Objects.equals(type, scheduleFTEDialog.type)
        && Objects.equals(highlightTexts, scheduleFTEDialog.highlightTexts)
        && Objects.equals(originText, scheduleFTEDialog.originText)
        && Objects.equals(needCloseButton, scheduleFTEDialog.needCloseButton)
        && Objects.equals(okButton, scheduleFTEDialog.okButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(
            type
        );
        result = 31 * result + Objects.hash(highlightTexts);
        result = 31 * result + Objects.hash(originText);
        result = 31 * result + Objects.hash(needCloseButton);
        result = 31 * result + Objects.hash(okButton);
        return result;
    }
}
