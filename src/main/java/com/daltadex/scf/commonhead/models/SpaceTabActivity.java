/*
 * Describes one tab of a space as a Button subclass that can travel between Android components in
 * a Parcel. The parcel constructor reads the Button part through super(in) and then the ten own
 * fields in exactly the order writeToParcel writes them, so both lists must change together.
 * favicon is neither parceled nor compared, so it is null after a round trip and never affects
 * equals or hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SpaceTabActivity extends Button implements Parcelable {

    public SpaceTabActivityType type;

    public String url = "";

    public String externalUrl = "";

    public UUID customGuid;

    public UUID addedById;

    public UUID editedById;

    public String appId = "";

    // Whether the top border should be shown or not.
    public boolean hasTopBorder = false;

    // Not written to the parcel.
    public Image favicon;

    // True define whether hover coachmark should be shown to user or not illustrating what this tab is about.
    public boolean showCoachmark = false;

    // The app's own data, handed to its page when the page asks for it.
    public String data = "";

    /**
     * Passing false skips the block, so type and the three UUIDs stay null, while the strings keep
     * their empty initializers and both flags stay false.
     */
    public SpaceTabActivity(boolean initDefaults) {
        super();

        if (initDefaults) {
            // Index 0 of SpaceTabActivityType is Message; the UUIDs get ModelConstants.EMPTY_UUID
            // rather than null.
            type = SpaceTabActivityType.values()[0];
            url = "";
            externalUrl = "";
            customGuid = ModelConstants.EMPTY_UUID;
            addedById = ModelConstants.EMPTY_UUID;
            editedById = ModelConstants.EMPTY_UUID;
            appId = "";
            favicon = null;
        }
    }

    public SpaceTabActivity() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SpaceTabActivity that = (SpaceTabActivity) o;

        if (!Objects.equals(type, that.type)) return false;
        if (!Objects.equals(url, that.url)) return false;
        if (!Objects.equals(externalUrl, that.externalUrl)) return false;
        if (!Objects.equals(customGuid, that.customGuid)) return false;
        if (!Objects.equals(addedById, that.addedById)) return false;
        if (!Objects.equals(editedById, that.editedById)) return false;
        if (!Objects.equals(appId, that.appId)) return false;
        // The two primitive flags are boxed so they can be passed to Objects.equals.
        if (!Objects.equals(hasTopBorder, that.hasTopBorder)) return false;
        if (!Objects.equals(showCoachmark, that.showCoachmark)) return false;
        return Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        // Each step computes 31 * result + (31 + field hash), because Objects.hash of one value is
        // 31 plus that value's hash; a null field adds 31, and int overflow wraps without error.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(externalUrl);
        result = 31 * result + Objects.hash(customGuid);
        result = 31 * result + Objects.hash(addedById);
        result = 31 * result + Objects.hash(editedById);
        result = 31 * result + Objects.hash(appId);
        result = 31 * result + Objects.hash(hasTopBorder);
        result = 31 * result + Objects.hash(showCoachmark);
        result = 31 * result + Objects.hash(data);
        return result;
    }

    @Override
    public String toString() {
        // Only type is printed; the URLs, ids and data are left out.
        return String.format("SpaceTabActivity{type=%s}", LogHelper.debugStringValue("type", type));
    }

    public SpaceTabActivity(Parcel in) {
        super(in);
        final ClassLoader loader = getClass().getClassLoader();

        // Enum and UUID values travel as Serializable through writeValue; if the parcel's field
        // order differs from the write order, these casts throw ClassCastException.
        type = (SpaceTabActivityType) in.readValue(loader);
        url = (String) in.readValue(loader);
        externalUrl = (String) in.readValue(loader);
        customGuid = (UUID) in.readValue(loader);
        addedById = (UUID) in.readValue(loader);
        editedById = (UUID) in.readValue(loader);
        appId = (String) in.readValue(loader);
        // The cast unboxes directly, which works because writeToParcel writes the primitive flag
        // and so never writes a null here.
        hasTopBorder = (Boolean) in.readValue(loader);
        showCoachmark = (Boolean) in.readValue(loader);
        data = (String) in.readValue(loader);
    }

    /**
     * super.writeToParcel runs first so the Button fields come before these, as super(in) expects
     * when reading.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(type);
        dest.writeValue(url);
        dest.writeValue(externalUrl);
        dest.writeValue(customGuid);
        dest.writeValue(addedById);
        dest.writeValue(editedById);
        dest.writeValue(appId);
        dest.writeValue(hasTopBorder);
        dest.writeValue(showCoachmark);
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances and typed arrays from a Parcel through this creator.
     */
    public static final Parcelable.Creator<SpaceTabActivity> CREATOR = new Parcelable.Creator<SpaceTabActivity>() {
        public SpaceTabActivity createFromParcel(Parcel in) {
            return new SpaceTabActivity(in);
        }

        public SpaceTabActivity[] newArray(int size) {
            return new SpaceTabActivity[size];
        }
    };
}
