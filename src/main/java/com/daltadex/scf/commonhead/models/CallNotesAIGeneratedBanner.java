/*
 * Groups a label with a list of call-notes actions and moves them across a Parcel, label first and
 * then list. equals and hashCode cover both, and the list is compared element by element through
 * each action's own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallNotesAIGeneratedBanner implements Parcelable {

    public String aiGeneratedLabel;
    public List<CallNotesAIGeneratedAction> aiGeneratedActions;

    public static final Creator<CallNotesAIGeneratedBanner> CREATOR = new Creator<CallNotesAIGeneratedBanner>() {
        @Override
        public CallNotesAIGeneratedBanner createFromParcel(Parcel in) {
            return new CallNotesAIGeneratedBanner(in);
        }

        @Override
        public CallNotesAIGeneratedBanner[] newArray(int size) {
            return new CallNotesAIGeneratedBanner[size];
        }
    };

    public CallNotesAIGeneratedBanner() {
        this(true);
    }

    /**
     * The label always starts as an empty string; with the flag false, the action list stays null.
     */
    public CallNotesAIGeneratedBanner(boolean callDefaultConstructorsForObjects) {
        aiGeneratedLabel = "";
        if (callDefaultConstructorsForObjects) {
            this.aiGeneratedLabel = "";
            this.aiGeneratedActions = new ArrayList<CallNotesAIGeneratedAction>(0);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        CallNotesAIGeneratedBanner other = (CallNotesAIGeneratedBanner)obj;
        return Objects.equals(this.aiGeneratedLabel, other.aiGeneratedLabel)
                && Objects.equals(this.aiGeneratedActions, other.aiGeneratedActions);
    }

    @Override
    public int hashCode() {
        // With an empty label and an empty list: 7*31 + 31 = 248, then 248*31 + 32 = 7720, since
        // Objects.hash of one value is 31 plus its hash and an empty list hashes to 1.
        int result = 7;
        result = result * 31 + (Objects.hash(aiGeneratedLabel));
        result = result * 31 + (Objects.hash(aiGeneratedActions));
        return result;
    }

    @Override
    public String toString() {
        // Only the label reaches the string, through LogHelper.debugStringValue; the actions are
        // left out.
        return String.format("CallNotesAIGeneratedBanner" + "{aiGeneratedLabel=%s}", LogHelper.debugStringValue("aiGeneratedLabel", aiGeneratedLabel));
    }

    public CallNotesAIGeneratedBanner(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        aiGeneratedLabel = (String)in.readValue(loader);
        // The class loader lets readValue recreate the CallNotesAIGeneratedAction elements of the
        // list; the cast is unchecked.
        aiGeneratedActions = (List<CallNotesAIGeneratedAction>)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(aiGeneratedLabel);
        dest.writeValue(aiGeneratedActions);
    }
}
