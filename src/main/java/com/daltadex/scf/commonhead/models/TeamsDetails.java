/*
 * Carries a single boolean flag and moves it across Android Parcels: writeToParcel writes it with
 * writeValue, and the Parcel constructor, reached through CREATOR, reads it back as a Boolean.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TeamsDetails implements Parcelable {

    static public final Parcelable.Creator<TeamsDetails> CREATOR = new Parcelable.Creator<TeamsDetails>()
    {
        @Override
        public TeamsDetails createFromParcel(Parcel in)
        {
            return new TeamsDetails(in);
        }

        @Override
        public TeamsDetails[] newArray(int size)
        {
            return new TeamsDetails[size];
        }
    };

    public TeamsDetails() {
        this(true);
    }

    /**
     * The init argument has no effect here; the flag starts false from every constructor but the
     * Parcel one.
     */
    public TeamsDetails(boolean init) {
    }

    public TeamsDetails(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        // Unboxes the Boolean written by writeToParcel; this single read must stay in step with
        // that single write.
        showHasSelfModeratedArchivedTeam = (Boolean)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        TeamsDetails t = (TeamsDetails)obj;
        return Objects.equals(this.showHasSelfModeratedArchivedTeam, t.showHasSelfModeratedArchivedTeam);

    }

    @Override
    public int hashCode() {
        int result = 7;
        // Worked value: with the flag true, Objects.hash gives 31 + 1231 = 1262, so the result is
        // 31 * 7 + 1262 = 1479; with false it is 217 + 1268 = 1485.
        result = 31 * result + Objects.hash(this.showHasSelfModeratedArchivedTeam);
        return result;
    }

    @Override
    public String toString() {
        return String.format("TeamsDetails{showHasSelfModeratedArchivedTeam=%s}",
                             LogHelper.debugStringValue("showHasSelfModeratedArchivedTeam", this.showHasSelfModeratedArchivedTeam));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(showHasSelfModeratedArchivedTeam);
    }

    public boolean showHasSelfModeratedArchivedTeam;
}
