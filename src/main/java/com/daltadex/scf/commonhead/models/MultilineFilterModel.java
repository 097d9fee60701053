/*
 * Groups what a multiline filter button needs: a badge model, title and subtitle labels, and
 * accessibility strings for the normal and selected states. The default constructor builds fresh
 * nested models. The boolean constructor with false leaves those three references null and sets
 * only the strings. Instances travel through Android Parcels via writeToParcel and the Parcel
 * constructor, which must agree on field order. equals and hashCode compare all five fields,
 * delegating to the nested types for the models.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents the model object for a multiline filter.
 */

public class MultilineFilterModel implements Parcelable {

    /**
     * Multiline badge model.
     */
    public MultilineBadgeModel lineBadge;
    /**
     * Title label model.
     */
    public CallingHubLabel title;
    /**
     * Subtitle label model.
     */
    public CallingHubLabel subtitle;
    /**
     * Line filter button label.
     */
    public String a11yString;
    /**
     * Line filter button label when selected.
     */
    public String a11yStringSelected;

    /**
     * Initializes a newly created {@link MultilineFilterModel} with needed values.
     *
     * @param initNeededValues whether to initialize the values if needed.
     */
    public MultilineFilterModel(boolean initNeededValues) {
        this.a11yString = "";
        this.a11yStringSelected = "";

        // With false, lineBadge, title and subtitle stay null, so callers must fill them before
        // use. Objects.equals, Objects.hash and Parcel.writeValue all accept those nulls.
        if (initNeededValues) {
            this.lineBadge = new MultilineBadgeModel();
            this.title = new CallingHubLabel();
            this.subtitle = new CallingHubLabel();
            this.a11yString = "";
            this.a11yStringSelected = "";
        }
    }

    /**
     * Creates a {@link MultilineFilterModel} instance with default values.
     */
    public MultilineFilterModel() {
        this(true);
    }

    /**
     * Parcelable implementation.
     **/
    public MultilineFilterModel(Parcel in) {
        // The class's own loader is passed so readValue can resolve the nested model classes when
        // rebuilding them. Values come back in the order writeToParcel wrote them: badge, title,
        // subtitle, then the two strings.
        ClassLoader classLoader = getClass().getClassLoader();
        this.lineBadge = (MultilineBadgeModel)in.readValue(classLoader);
        this.title = (CallingHubLabel)in.readValue(classLoader);
        this.subtitle = (CallingHubLabel)in.readValue(classLoader);
        this.a11yString = (String)in.readValue(classLoader);
        this.a11yStringSelected = (String)in.readValue(classLoader);
    }

    public static final Creator<MultilineFilterModel> CREATOR = new Creator<MultilineFilterModel>() {
        @Override
        public MultilineFilterModel createFromParcel(Parcel in) {
            return new MultilineFilterModel(in);
        }

        @Override
        public MultilineFilterModel[] newArray(int size) {
            return new MultilineFilterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultilineFilterModel that = (MultilineFilterModel) obj;

        return
            Objects.equals(this.lineBadge,that.lineBadge) &&
            Objects.equals(this.title,that.title) &&
            Objects.equals(this.subtitle,that.subtitle) &&
            Objects.equals(this.a11yString,that.a11yString) &&
            Objects.equals(this.a11yStringSelected,that.a11yStringSelected);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null nested model contributes Objects.hash(null), which is 31. Otherwise the term is
        // 31 plus the nested type's own hashCode, so this result depends on those types' hashing.
        hash = hash * 31 + Objects.hash(this.lineBadge);
        hash = hash * 31 + Objects.hash(this.title);
        hash = hash * 31 + Objects.hash(this.subtitle);
        hash = hash * 31 + Objects.hash(this.a11yString);
        hash = hash * 31 + Objects.hash(this.a11yStringSelected);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append(String.format("MultilineFilterModel{"));

        descriptionBuilder.append(String.format("lineBadge=%s", LogHelper.debugStringValue("lineBadge",this.lineBadge)));
        descriptionBuilder.append("}");

        return descriptionBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested models are written with writeValue, so each must be a type Parcel.writeValue
        // accepts, such as a Parcelable. Otherwise the write throws at runtime.
        dest.writeValue(this.lineBadge);
        dest.writeValue(this.title);
        dest.writeValue(this.subtitle);
        dest.writeValue(this.a11yString);
        dest.writeValue(this.a11yStringSelected);
    }

}
