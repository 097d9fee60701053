/*
 * Pairs a UUID with a RenderedEntityType as a Parcelable value. writeToParcel writes id then type,
 * and the Parcel constructor behind CREATOR reads them back in the same order; equals and hashCode
 * use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class RenderedEntity implements Parcelable {

    public UUID id;
    public RenderedEntityType type;

    /**
     * With true, id becomes ModelConstants.EMPTY_UUID and type the first enum constant,
     * Conversation; with false both stay null, which equals and hashCode accept because
     * Objects.equals and Objects.hash handle null.
     */
    public RenderedEntity(boolean shouldInitializeToDefaults)
    {
        if (shouldInitializeToDefaults) {
            this.id = ModelConstants.EMPTY_UUID;
            this.type = RenderedEntityType.values()[0];
        }
    }

    public RenderedEntity() {
        this(true);
    }

    /**
     * Must read id before type to mirror writeToParcel; swapping one side alone would make the
     * casts throw.
     */
    public RenderedEntity(Parcel in) {
        ClassLoader currentClassLoader = this.getClass().getClassLoader();
        id = (UUID) in.readValue(currentClassLoader);
        type = (RenderedEntityType) in.readValue(currentClassLoader);
    }

    public static final Creator<RenderedEntity> CREATOR = new Creator<RenderedEntity>() {
        @Override
        public RenderedEntity createFromParcel(Parcel in) {
            return new RenderedEntity(in);
        }

        @Override
        public RenderedEntity[] newArray(int size) {
            return new RenderedEntity[size];
        }
    };

    /**
     * Two entities are equal only when both the id and the type match, so the same UUID with a
     * different type compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RenderedEntity renderedEntity = (RenderedEntity) o;
        return (Objects.equals(id, renderedEntity.id)) &&
                (Objects.equals(type, renderedEntity.type));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(id);
        result = 31 * result + Objects.hash(type);

        return result;
    }

    /**
     * Only id appears in the string; type is omitted.
     */
    @Override
    public String toString() {
        return String.format("RenderedEntity{id=%s}",
            LogHelper.debugStringValue("id", id)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(type);
    }
}
