/*
 * Holds the three text parts of a subtitle as a Parcelable value: a date label, a subtitle label
 * and a hyperlink string. EntityModel embeds one and calls into its equals, hashCode and parcel
 * methods through its own, so a change here also changes how EntityModel compares and serializes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("unused")
@Getter
@Setter
public class EntitySubTitle implements Parcelable
{
    @NonNull public String dateLabel = "";
    @NonNull public String subTitleLabel = "";
    @NonNull public String subTitleHyperlink = "";

    // region Constructors
    @SuppressWarnings({"EmptyMethod"})
    public EntitySubTitle()
    {
        this(true);
    }

    /**
     * All three fields already get empty strings from their initializers, so passing false yields
     * the same state as passing true.
     */
    public EntitySubTitle(boolean setDefaults)
    {
        if (setDefaults)
        {
            this.dateLabel = "";
            this.subTitleLabel = "";
            this.subTitleHyperlink = "";
        }
    }
    // endregion

    // region Equality Method
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (null == o || getClass() != o.getClass())
        {
            return false;
        }
        EntitySubTitle other = (EntitySubTitle)o;
        return Objects.equals(this.dateLabel, other.dateLabel)
            && Objects.equals(this.subTitleLabel, other.subTitleLabel)
            && Objects.equals(this.subTitleHyperlink, other.subTitleHyperlink);
    }
    @Override
    public int hashCode()
    {
        // For a default subtitle Objects.hash("") is 31, so hash goes 7, then 31 * 7 + 31 = 248,
        // then 7719, then 239320.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.dateLabel);
        hash = 31 * hash + Objects.hash(this.subTitleLabel);
        hash = 31 * hash + Objects.hash(this.subTitleHyperlink);
        return hash;
    }
    @Override
    @NonNull
    public String toString()
    {
        // Only dateLabel is shown, so subtitles that differ only in label or hyperlink print the
        // same.
        return String.format("EntitySubTitle{dateLabel=%s}", LogHelper.debugStringValue("dateLabel", this.dateLabel));
    }
    // endregion

    // region Parcelable
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // This order must match the Parcel constructor below: dateLabel, then subTitleLabel, then
        // subTitleHyperlink.
        out.writeValue(this.dateLabel);
        out.writeValue(this.subTitleLabel);
        out.writeValue(this.subTitleHyperlink);
    }

    public EntitySubTitle(Parcel in)
    {
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.dateLabel = (String)in.readValue(classLoader);
        this.subTitleLabel = (String)in.readValue(classLoader);
        this.subTitleHyperlink = (String)in.readValue(classLoader);
    }

    public static final Parcelable.Creator<EntitySubTitle> CREATOR = new Parcelable.Creator<EntitySubTitle>()
    {
        @Override
        public EntitySubTitle createFromParcel(Parcel in)
        {
            return new EntitySubTitle(in);
        }

        @Override
        public EntitySubTitle[] newArray(int size)
        {
            return new EntitySubTitle[size];
        }
    };
    // endregion
}
