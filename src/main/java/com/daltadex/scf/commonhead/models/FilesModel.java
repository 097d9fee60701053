/*
 * Bundles the settings the files view works from and moves them across Parcel boundaries: a
 * caption, button and settings menu for linking folders, the list of linked folders, five feature
 * flags and the list of enabled FilesViewTab entries. writeToParcel and the Parcel constructor
 * handle the ten fields in the same fixed order. The no-argument constructor fills each reference
 * field with a new object or empty list, and all flags start false. The false-argument form leaves
 * the button, the menu and both lists null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FilesModel implements Parcelable {

    public String linkECMFolderCaption = "";

    public AddFolderButton linkECMFolderButton;

    public ECMFolderSettingMenu ecmFolderSettingMenu;

    public List<ECMFolder> ecmFolders;

    public boolean rackspaceEnabled = false;

    public boolean ecmEnabled = false;

    public boolean ecmFoldersEnabled = false;

    public boolean ecmFoldersWebViewEnabled = false;

    public boolean ecmFolderEnhancementEnabled = false;

    public List<FilesViewTab> enabledTabs;

    /**
     * Reads in write order; a read out of step would hand a Boolean to a List cast, or the
     * reverse, and throw ClassCastException. The five flags unbox values writeValue boxed from
     * primitives, so they are never null here.
     */
    public FilesModel(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        linkECMFolderCaption = (String) in.readValue(cl);
        linkECMFolderButton = (AddFolderButton) in.readValue(cl);
        ecmFolderSettingMenu = (ECMFolderSettingMenu) in.readValue(cl);
        ecmFolders = (List<ECMFolder>) in.readValue(cl);
        rackspaceEnabled = (Boolean) in.readValue(cl);
        ecmEnabled = (Boolean) in.readValue(cl);
        ecmFoldersEnabled = (Boolean) in.readValue(cl);
        ecmFoldersWebViewEnabled = (Boolean) in.readValue(cl);
        ecmFolderEnhancementEnabled = (Boolean) in.readValue(cl);
        enabledTabs = (List<FilesViewTab>) in.readValue(cl);
    }

    public FilesModel(final boolean initialized) {
        if( initialized ) {
            linkECMFolderCaption = "";
            // Each initialized instance gets its own button and menu objects, so changing one
            // instance's button leaves another's untouched.
            linkECMFolderButton = new AddFolderButton();
            ecmFolderSettingMenu = new ECMFolderSettingMenu();
            ecmFolders = new ArrayList<>(0);
            enabledTabs = new ArrayList<>(0);
        }
    }

    public FilesModel() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final FilesModel that = (FilesModel) o;
        // Compares all ten fields. Objects.equals autoboxes the boolean flags, which gives the
        // same result as ==.
        return Objects.equals(linkECMFolderCaption, that.linkECMFolderCaption) &&
                Objects.equals(linkECMFolderButton, that.linkECMFolderButton) &&
                Objects.equals(ecmFolderSettingMenu, that.ecmFolderSettingMenu) &&
                Objects.equals(ecmFolders, that.ecmFolders) &&
                Objects.equals(rackspaceEnabled, that.rackspaceEnabled) &&
                Objects.equals(ecmEnabled, that.ecmEnabled) &&
                Objects.equals(ecmFoldersEnabled, that.ecmFoldersEnabled) &&
                Objects.equals(ecmFoldersWebViewEnabled, that.ecmFoldersWebViewEnabled) &&
                Objects.equals(ecmFolderEnhancementEnabled, that.ecmFolderEnhancementEnabled) &&
                Objects.equals(enabledTabs, that.enabledTabs);
    }

    @Override
    public int hashCode() {
        // Folds ten fields from a seed of 7 as 31 * result + Objects.hash(field), and int overflow
        // simply wraps. With a null caption, the first step gives 31 * 7 + 31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(linkECMFolderCaption);
        result = 31 * result + Objects.hash(linkECMFolderButton);
        result = 31 * result + Objects.hash(ecmFolderSettingMenu);
        result = 31 * result + Objects.hash(ecmFolders);
        result = 31 * result + Objects.hash(rackspaceEnabled);
        result = 31 * result + Objects.hash(ecmEnabled);
        result = 31 * result + Objects.hash(ecmFoldersEnabled);
        result = 31 * result + Objects.hash(ecmFoldersWebViewEnabled);
        result = 31 * result + Objects.hash(ecmFolderEnhancementEnabled);
        result = 31 * result + Objects.hash(enabledTabs);
        return result;
    }

    @Override
    public String toString() {
        // Only the caption reaches the string, so the output cannot tell apart instances that
        // differ in any other field.
        return String.format("FilesModel{linkECMFolderCaption=%s}", LogHelper.debugStringValue("linkECMFolderCaption", linkECMFolderCaption));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format; appending a field here needs a matching read at the same
        // position in the Parcel constructor.
        dest.writeValue(linkECMFolderCaption);
        dest.writeValue(linkECMFolderButton);
        dest.writeValue(ecmFolderSettingMenu);
        dest.writeValue(ecmFolders);
        dest.writeValue(rackspaceEnabled);
        dest.writeValue(ecmEnabled);
        dest.writeValue(ecmFoldersEnabled);
        dest.writeValue(ecmFoldersWebViewEnabled);
        dest.writeValue(ecmFolderEnhancementEnabled);
        dest.writeValue(enabledTabs);
    }

    public static final Creator<FilesModel> CREATOR = new Creator<FilesModel>() {
        @Override
        public FilesModel createFromParcel(Parcel in) {
            return new FilesModel(in);
        }

        @Override
        public FilesModel[] newArray(int size) {
            return new FilesModel[size];
        }
    };
}
