/*
 * Describes one folder from a content provider, with its identifiers, owner, URL, default flag,
 * publish time and a nested list of ECMFolderFile entries, and moves it through Parcels.
 * writeToParcel and the Parcel constructor share one fixed field order, since readValue has no
 * field names to go by. equals and hashCode cover all ten fields. Because the nested list is
 * included, two folders match only if their file lists hold equal entries in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ECMFolder implements Parcelable {

    public ECMProvider ecmProviderType;
    public String folderId = "";
    public String driveId = "";
    public String name = "";
    public String ownerName = "";
    public UUID extensionId;
    public String url = "";
    public boolean isDefault = false;
    public long publishedTime = 0;
    /**
     * This field is null when the object is built with initDefaults false, and an empty list when
     * the defaults are applied.
     */
    public List<ECMFolderFile> folderFiles;

    public ECMFolder(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        ecmProviderType = (ECMProvider) in.readValue(loader);
        folderId = (String) in.readValue(loader);
        driveId = (String) in.readValue(loader);
        name = (String) in.readValue(loader);
        ownerName = (String) in.readValue(loader);
        extensionId = (UUID) in.readValue(loader);
        url = (String) in.readValue(loader);
        // Both the Boolean and the Long casts unbox into primitives. writeToParcel always writes
        // these as boxed non-null primitives, so the reads succeed on data it produced, as long as
        // the positions line up.
        isDefault = (Boolean) in.readValue(loader);
        publishedTime = (Long) in.readValue(loader);
        // The list is restored as a new list whose ECMFolderFile elements are rebuilt through the
        // class loader given above. The cast is unchecked.
        folderFiles = (List<ECMFolderFile>) in.readValue(loader);
    }

    public ECMFolder(boolean initDefaults) {
        if (initDefaults) {
            // isDefault and publishedTime are not set here, so they keep false and 0 from their
            // initializers. Without initDefaults, ecmProviderType, extensionId and folderFiles
            // stay null.
            ecmProviderType = ECMProvider.values()[0];
            folderId = "";
            driveId = "";
            name = "";
            ownerName = "";
            extensionId = ModelConstants.EMPTY_UUID;
            url = "";
            folderFiles = new ArrayList<>(0);
        }
    }

    public ECMFolder() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass means a subclass instance is never equal to an ECMFolder, and the reverse
        // also holds.
        if (o == null || getClass() != o.getClass()) return false;
        ECMFolder that = (ECMFolder) o;
        return Objects.equals(ecmProviderType, that.ecmProviderType) &&
                Objects.equals(folderId, that.folderId) &&
                Objects.equals(driveId, that.driveId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(ownerName, that.ownerName) &&
                Objects.equals(extensionId, that.extensionId) &&
                Objects.equals(url, that.url) &&
                Objects.equals(isDefault, that.isDefault) &&
                Objects.equals(publishedTime, that.publishedTime) &&
                Objects.equals(folderFiles, that.folderFiles);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(ecmProviderType);
        result = 31 * result + Objects.hash(folderId);
        result = 31 * result + Objects.hash(driveId);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(ownerName);
        result = 31 * result + Objects.hash(extensionId);
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(isDefault);
        result = 31 * result + Objects.hash(publishedTime);
        // The list's hash is built from each element's hashCode in order, so reordering the files
        // changes this value.
        result = 31 * result + Objects.hash(folderFiles);
        return result;
    }

    @Override
    public String toString() {
        // Only the provider type appears in the string; the name, ids and files are omitted.
        return String.format("ECMFolder{ecmProviderType=%s}", LogHelper.debugStringValue("ecmProviderType", ecmProviderType));
    }

    public static final Parcelable.Creator<ECMFolder> CREATOR = new Parcelable.Creator<ECMFolder>() {
        @Override
        public ECMFolder createFromParcel(Parcel parcel) {
            return new ECMFolder(parcel);
        }

        @Override
        public ECMFolder[] newArray(int i) {
            return new ECMFolder[i];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ecmProviderType);
        dest.writeValue(folderId);
        dest.writeValue(driveId);
        dest.writeValue(name);
        dest.writeValue(ownerName);
        dest.writeValue(extensionId);
        dest.writeValue(url);
        dest.writeValue(isDefault);
        dest.writeValue(publishedTime);
        dest.writeValue(folderFiles);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
