/*
 * Bundles the labels for an escalation screen (titles, help text, search placeholder and
 * indication text) together with an InviteAndMeetBtn, as an Android Parcelable. writeToParcel
 * writes the seven fields and the Parcel constructor reads them back in the same order, with
 * CREATOR letting the framework build instances and arrays. equals and hashCode take in all seven
 * fields, including the nested button through its own equals and hashCode. toString shows only
 * escalationTitle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EscalationInfo implements Parcelable{
    public String escalationTitle = "";
    public String helpInfo = "";
    public String searchPlaceHolderString = "";
    public String indicationString = "";
    public String incallTitle = "";
    public String inviteeTitle = "";
    public InviteAndMeetBtn addAndMeetButton;

    public EscalationInfo(Parcel in) {
        // Reads must follow the write order exactly. The last value is cast to InviteAndMeetBtn,
        // so a parcel written with a different layout fails here with a ClassCastException or
        // leaves text in the wrong fields.
        ClassLoader loader = this.getClass().getClassLoader();
        this.escalationTitle = (String)in.readValue(loader);
        this.helpInfo = (String)in.readValue(loader);
        this.searchPlaceHolderString = (String)in.readValue(loader);
        this.indicationString = (String)in.readValue(loader);
        this.incallTitle = (String)in.readValue(loader);
        this.inviteeTitle = (String)in.readValue(loader);
        this.addAndMeetButton = (InviteAndMeetBtn)in.readValue(loader);
    }

    /**
     * With init false the body is skipped, leaving the empty strings from the initializers and
     * addAndMeetButton null.
     */
    public EscalationInfo(boolean init) {
        if (init) {
            this.escalationTitle = "";
            this.helpInfo = "";
            this.searchPlaceHolderString = "";
            this.indicationString = "";
            this.incallTitle = "";
            this.inviteeTitle = "";
            // Each default-built instance gets its own new button object, so changing one
            // instance's button leaves the others untouched.
            this.addAndMeetButton = new InviteAndMeetBtn();
        }
    }

    public EscalationInfo() {
        this(true);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.escalationTitle);
        dest.writeValue(this.helpInfo);
        dest.writeValue(this.searchPlaceHolderString);
        dest.writeValue(this.indicationString);
        dest.writeValue(this.incallTitle);
        dest.writeValue(this.inviteeTitle);
        dest.writeValue(this.addAndMeetButton);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<EscalationInfo> CREATOR = new Creator<EscalationInfo>() {
        public EscalationInfo createFromParcel(Parcel in) {
            return new EscalationInfo(in);
        }

        public EscalationInfo[] newArray(int size) {
            return new EscalationInfo[size];
        }
    };

    /**
     * Two instances are equal only when they share the exact runtime class and every field,
     * including the button, matches by Objects.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        EscalationInfo src = (EscalationInfo) obj;
        return Objects.equals(this.escalationTitle, src.escalationTitle)
                && Objects.equals(this.helpInfo, src.helpInfo)
                && Objects.equals(this.searchPlaceHolderString, src.searchPlaceHolderString)
                && Objects.equals(this.indicationString, src.indicationString)
                && Objects.equals(this.incallTitle, src.incallTitle)
                && Objects.equals(this.inviteeTitle, src.inviteeTitle)
                && Objects.equals(this.addAndMeetButton, src.addAndMeetButton);
    }

    @Override
    public int hashCode() {
        // Example: if escalationTitle is null, the seed becomes 31*7+31 = 248 before the next
        // field is folded in. Field order therefore affects the result.
        int seed = 7;
        seed = 31 * seed + Objects.hash(escalationTitle);
        seed = 31 * seed + Objects.hash(helpInfo);
        seed = 31 * seed + Objects.hash(searchPlaceHolderString);
        seed = 31 * seed + Objects.hash(indicationString);
        seed = 31 * seed + Objects.hash(incallTitle);
        seed = 31 * seed + Objects.hash(inviteeTitle);
        seed = 31 * seed + Objects.hash(addAndMeetButton);
        return seed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EscalationInfo");
        sb.append("{");
        sb.append("escalationTitle=");
        sb.append(LogHelper.debugStringValue("escalationTitle", this.escalationTitle));
        // TODO add other fields if needed
        sb.append("}");
        return sb.toString();
    }
}
