/*
 * Holds recommendation data for a space: a flag, reason and origin texts, a score, the space size
 * and a list of familiar people. The six fields pass through a Parcel in one fixed order shared by
 * writeToParcel and the Parcel constructor. equals and hashCode both use all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpaceRecommendationInfo implements Parcelable {
    public boolean isRecommended = false;

    public String reason = "";

    public String origin = "";

    public double score = 0.0;

    public long spaceSize = 0L;

    public List<SpaceContactCardFamiliarPerson> familarPeople;

    public SpaceRecommendationInfo(@NonNull Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.isRecommended = (Boolean) in.readValue(classLoader);
        this.reason = (String) in.readValue(classLoader);
        this.origin = (String) in.readValue(classLoader);
        // writeValue boxes score as Double and spaceSize as Long, so these casts must follow the
        // field types; changing a field's type means changing its cast too.
        this.score = (Double) in.readValue(classLoader);
        this.spaceSize = (Long) in.readValue(classLoader);
        this.familarPeople = (List<SpaceContactCardFamiliarPerson>) in.readValue(classLoader);
    }

    /**
     * score and spaceSize keep 0.0 and 0 from their initializers; with setDefaults false only
     * familarPeople is left null.
     */
    public SpaceRecommendationInfo(boolean setDefaults) {
        if (setDefaults) {
            this.reason = "";
            this.origin = "";
            this.familarPeople = new ArrayList<>(0);
        }
    }

    public SpaceRecommendationInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpaceRecommendationInfo that = (SpaceRecommendationInfo) o;
        // score is compared through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ,
        // unlike a plain == check.
        return Objects.equals(this.isRecommended, that.isRecommended)
            && Objects.equals(this.reason, that.reason)
            && Objects.equals(this.origin, that.origin)
            && Objects.equals(this.score, that.score)
            && Objects.equals(this.spaceSize, that.spaceSize)
            && Objects.equals(this.familarPeople, that.familarPeople)
        ;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(isRecommended);
        result = 31 * result + Objects.hash(reason);
        result = 31 * result + Objects.hash(origin);
        // Hashing the boxed Double keeps this consistent with the Double.equals comparison above.
        result = 31 * result + Objects.hash(score);
        result = 31 * result + Objects.hash(spaceSize);
        result = 31 * result + Objects.hash(familarPeople);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only isRecommended is printed; the other fields are left out.
        return String.format("SpaceRecommendationInfo{isRecommended=%s}",
            LogHelper.debugStringValue("isRecommended", this.isRecommended)
        );
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The write order must stay identical to the read order in the Parcel constructor.
        parcel.writeValue(this.isRecommended);
        parcel.writeValue(this.reason);
        parcel.writeValue(this.origin);
        parcel.writeValue(this.score);
        parcel.writeValue(this.spaceSize);
        parcel.writeValue(this.familarPeople);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<SpaceRecommendationInfo> CREATOR = new Creator<>() {
        @Override
        @NonNull
        public SpaceRecommendationInfo createFromParcel(@NonNull Parcel in) {
            return new SpaceRecommendationInfo(in);
        }

        @Override
        @NonNull
        public SpaceRecommendationInfo[] newArray(int size) {
            return new SpaceRecommendationInfo[size];
        }
    };
}
