/*
 * Carries the settings for the share-source selection window as one value object that can pass
 * through an Android Parcel. writeToParcel writes all 24 fields in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must change together. The boolean constructor fixes the primitive flags and can fill the
 * object fields with empty placeholders. equals and hashCode cover the same 24 fields, so equal
 * instances hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShareSourcesSelectionWindowInfo implements Parcelable {
    /**
     * The four Button fields default to ModelConstants.EMPTY_BUTTON. With setDefaultValue false
     * they stay null.
     */
    public Button shareOptionsButton;
    public Button optimizeButton;
    public Button immersiveShareEnableCheckBox;
    public Button includeWebexCheckBox;
    public boolean isSupportVirtualBackground;
    public boolean isVirtualCameraSelected;
    public boolean isVideoCameraEnabled;
    public boolean isImmersiveShareVideoMuted;
    public boolean isJoinMeetingByDevice;
    public boolean canMoveCallIn;
    public boolean showOptimizeForShare;
    /**
     * Compared and hashed as a list, element by element in order. The default is an empty list.
     */
    public List<ShareOptimizeMenuItem> optimizeForShareInfo;
    public boolean showShareAudio;
    public boolean showShareFile;
    public boolean showShareCamera;
    public boolean showShareAdvanced;
    public boolean showShareScreenAndApp;
    public MenuItem shareAudioInfo;
    public boolean isShareIndividualWindowEnabled;
    public boolean isUnmuteVideoEnabled;
    public boolean isVideoPolicyEnabled;
    public boolean isPOStatusOn;
    /**
     * Defaults to values()[0], which is ShareSourcesSelectionWindowTabNone.
     */
    public ShareSourcesSelectionWindowTab defaultSelectedTabType;
    /**
     * Holds one ShareSourcesSelectionWindowTabCap per tab. The default is an empty list.
     */
    public List<ShareSourcesSelectionWindowTabCap> shareTabCaps;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each readValue consumes the
     * next value, so the reads must follow the write order exactly; otherwise later fields get the
     * wrong values or a cast throws ClassCastException. The class's own loader is passed so
     * readValue can resolve this package's types.
     */
    public ShareSourcesSelectionWindowInfo(Parcel in) {
        ClassLoader classloader = getClass().getClassLoader();
        this.shareOptionsButton = (Button)in.readValue(classloader);
        this.optimizeButton = (Button)in.readValue(classloader);
        this.immersiveShareEnableCheckBox = (Button)in.readValue(classloader);
        this.includeWebexCheckBox = (Button)in.readValue(classloader);
        // Casting the Object to boolean unboxes a Boolean, so this slot must hold a non-null
        // Boolean. writeToParcel boxes a primitive here, which never yields null.
        this.isSupportVirtualBackground = (boolean)in.readValue(classloader);
        this.isVirtualCameraSelected = (boolean)in.readValue(classloader);
        this.isVideoCameraEnabled = (boolean)in.readValue(classloader);
        this.isImmersiveShareVideoMuted = (boolean)in.readValue(classloader);
        this.isJoinMeetingByDevice = (boolean)in.readValue(classloader);
        this.canMoveCallIn = (boolean)in.readValue(classloader);
        this.showOptimizeForShare = (boolean)in.readValue(classloader);
        // The raw List cast does not check element types; they are only checked where elements are
        // later used as ShareOptimizeMenuItem.
        this.optimizeForShareInfo = (List)in.readValue(classloader);
        this.showShareAudio = (boolean)in.readValue(classloader);
        this.showShareFile = (boolean)in.readValue(classloader);
        this.showShareCamera = (boolean)in.readValue(classloader);
        this.showShareAdvanced = (boolean)in.readValue(classloader);
        this.showShareScreenAndApp = (boolean)in.readValue(classloader);
        this.shareAudioInfo = (MenuItem)in.readValue(classloader);
        this.isShareIndividualWindowEnabled = (boolean)in.readValue(classloader);
        this.isUnmuteVideoEnabled = (boolean)in.readValue(classloader);
        this.isVideoPolicyEnabled = (boolean)in.readValue(classloader);
        this.isPOStatusOn = (boolean)in.readValue(classloader);
        this.defaultSelectedTabType = (ShareSourcesSelectionWindowTab)in.readValue(classloader);
        this.shareTabCaps = (List)in.readValue(classloader);
    }

    /**
     * The primitive flags get fixed values whatever the argument. canMoveCallIn, showShareFile,
     * showShareScreenAndApp, isUnmuteVideoEnabled and isVideoPolicyEnabled start true; the rest
     * start false.
     */
    public ShareSourcesSelectionWindowInfo(boolean setDefaultValue) {
        this.isSupportVirtualBackground = false;
        this.isVirtualCameraSelected = false;
        this.isVideoCameraEnabled = false;
        this.isImmersiveShareVideoMuted = false;
        this.isJoinMeetingByDevice = false;
        this.canMoveCallIn = true;
        this.showOptimizeForShare = false;
        this.showShareAudio = false;
        this.showShareFile = true;
        this.showShareCamera = false;
        this.showShareAdvanced = false;
        this.showShareScreenAndApp = true;
        this.isShareIndividualWindowEnabled = false;
        this.isUnmuteVideoEnabled = true;
        this.isVideoPolicyEnabled = true;
        this.isPOStatusOn = false;
        // Object fields are filled only when setDefaultValue is true; otherwise they remain null.
        // equals and hashCode handle null through Objects.equals and Objects.hash, and writeValue
        // records a null.
        if (setDefaultValue) {
            this.shareOptionsButton = ModelConstants.EMPTY_BUTTON;
            this.optimizeButton = ModelConstants.EMPTY_BUTTON;
            this.immersiveShareEnableCheckBox = ModelConstants.EMPTY_BUTTON;
            this.includeWebexCheckBox = ModelConstants.EMPTY_BUTTON;
            this.optimizeForShareInfo = new ArrayList<>(0);
            this.shareAudioInfo = new MenuItem();
            // values()[0] is ShareSourcesSelectionWindowTabNone, so reordering that enum changes
            // this default.
            this.defaultSelectedTabType = ShareSourcesSelectionWindowTab.values()[0];
            this.shareTabCaps = new ArrayList<>(0);
        }
    }

    /**
     * Same as this(true), so every object field starts non-null.
     */
    public ShareSourcesSelectionWindowInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        // After the identity shortcut, getClass must match exactly, so a subclass instance is
        // never equal to a base instance.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ShareSourcesSelectionWindowInfo dataObject = (ShareSourcesSelectionWindowInfo) obj;
        // Each field is compared with Objects.equals, which boxes the booleans and treats two
        // nulls as equal. The && chain stops at the first field that differs.
        return Objects.equals(shareOptionsButton, dataObject.shareOptionsButton) &&
                Objects.equals(optimizeButton, dataObject.optimizeButton) &&
                Objects.equals(immersiveShareEnableCheckBox, dataObject.immersiveShareEnableCheckBox) &&
                Objects.equals(includeWebexCheckBox, dataObject.includeWebexCheckBox) &&
                Objects.equals(isSupportVirtualBackground, dataObject.isSupportVirtualBackground) &&
                Objects.equals(isVirtualCameraSelected, dataObject.isVirtualCameraSelected) &&
                Objects.equals(isVideoCameraEnabled, dataObject.isVideoCameraEnabled) &&
                Objects.equals(isImmersiveShareVideoMuted, dataObject.isImmersiveShareVideoMuted) &&
                Objects.equals(isJoinMeetingByDevice, dataObject.isJoinMeetingByDevice) &&
                Objects.equals(canMoveCallIn, dataObject.canMoveCallIn) &&
                Objects.equals(showOptimizeForShare, dataObject.showOptimizeForShare) &&
                Objects.equals(optimizeForShareInfo, dataObject.optimizeForShareInfo) &&
                Objects.equals(showShareAudio, dataObject.showShareAudio) &&
                Objects.equals(showShareFile, dataObject.showShareFile) &&
                Objects.equals(showShareCamera, dataObject.showShareCamera) &&
                Objects.equals(showShareAdvanced, dataObject.showShareAdvanced) &&
                Objects.equals(showShareScreenAndApp, dataObject.showShareScreenAndApp) &&
                Objects.equals(shareAudioInfo, dataObject.shareAudioInfo) &&
                Objects.equals(isShareIndividualWindowEnabled, dataObject.isShareIndividualWindowEnabled) &&
                Objects.equals(isUnmuteVideoEnabled, dataObject.isUnmuteVideoEnabled) &&
                Objects.equals(isVideoPolicyEnabled, dataObject.isVideoPolicyEnabled) &&
                Objects.equals(isPOStatusOn, dataObject.isPOStatusOn) &&
                Objects.equals(defaultSelectedTabType, dataObject.defaultSelectedTabType) &&
                Objects.equals(shareTabCaps, dataObject.shareTabCaps);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as result = 31 * result + Objects.hash(field).
        // Objects.hash(x) is 31 + x.hashCode(), or 31 for null; a false boolean adds 31 + 1237 =
        // 1268. Overflow just wraps. The fields are the ones equals compares, so equal objects get
        // equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(shareOptionsButton);
        result = 31 * result + Objects.hash(optimizeButton);
        result = 31 * result + Objects.hash(immersiveShareEnableCheckBox);
        result = 31 * result + Objects.hash(includeWebexCheckBox);
        result = 31 * result + Objects.hash(isSupportVirtualBackground);
        result = 31 * result + Objects.hash(isVirtualCameraSelected);
        result = 31 * result + Objects.hash(isVideoCameraEnabled);
        result = 31 * result + Objects.hash(isImmersiveShareVideoMuted);
        result = 31 * result + Objects.hash(isJoinMeetingByDevice);
        result = 31 * result + Objects.hash(canMoveCallIn);
        result = 31 * result + Objects.hash(showOptimizeForShare);
        result = 31 * result + Objects.hash(optimizeForShareInfo);
        result = 31 * result + Objects.hash(showShareAudio);
        result = 31 * result + Objects.hash(showShareFile);
        result = 31 * result + Objects.hash(showShareCamera);
        result = 31 * result + Objects.hash(showShareAdvanced);
        result = 31 * result + Objects.hash(showShareScreenAndApp);
        result = 31 * result + Objects.hash(shareAudioInfo);
        result = 31 * result + Objects.hash(isShareIndividualWindowEnabled);
        result = 31 * result + Objects.hash(isUnmuteVideoEnabled);
        result = 31 * result + Objects.hash(isVideoPolicyEnabled);
        result = 31 * result + Objects.hash(isPOStatusOn);
        result = 31 * result + Objects.hash(defaultSelectedTabType);
        result = 31 * result + Objects.hash(shareTabCaps);
        return result;
    }

    @Override
    public String toString() {
        // Only shareOptionsButton goes into the text; no other field appears.
        return String.format("ShareSourcesSelectionWindowInfo{shareOptionsButton=%s}",
                LogHelper.debugStringValue("shareOptionsButton", shareOptionsButton));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout that the Parcel constructor reads. A new
        // field must go in at matching positions in both places. Booleans are boxed to Boolean,
        // and each object field must be a type Parcel.writeValue can write.
        dest.writeValue(this.shareOptionsButton);
        dest.writeValue(this.optimizeButton);
        dest.writeValue(this.immersiveShareEnableCheckBox);
        dest.writeValue(this.includeWebexCheckBox);
        dest.writeValue(this.isSupportVirtualBackground);
        dest.writeValue(this.isVirtualCameraSelected);
        dest.writeValue(this.isVideoCameraEnabled);
        dest.writeValue(this.isImmersiveShareVideoMuted);
        dest.writeValue(this.isJoinMeetingByDevice);
        dest.writeValue(this.canMoveCallIn);
        dest.writeValue(this.showOptimizeForShare);
        dest.writeValue(this.optimizeForShareInfo);
        dest.writeValue(this.showShareAudio);
        dest.writeValue(this.showShareFile);
        dest.writeValue(this.showShareCamera);
        dest.writeValue(this.showShareAdvanced);
        dest.writeValue(this.showShareScreenAndApp);
        dest.writeValue(this.shareAudioInfo);
        dest.writeValue(this.isShareIndividualWindowEnabled);
        dest.writeValue(this.isUnmuteVideoEnabled);
        dest.writeValue(this.isVideoPolicyEnabled);
        dest.writeValue(this.isPOStatusOn);
        dest.writeValue(this.defaultSelectedTabType);
        dest.writeValue(this.shareTabCaps);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents carry no file descriptors.
        return 0;
    }

    /**
     * Parcelable entry point for reading. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ShareSourcesSelectionWindowInfo> CREATOR = new Parcelable.Creator<ShareSourcesSelectionWindowInfo>() {
        @Override
        public ShareSourcesSelectionWindowInfo createFromParcel(Parcel in) {
            return new ShareSourcesSelectionWindowInfo(in);
        }

        @Override
        public ShareSourcesSelectionWindowInfo[] newArray(int size) {
            return new ShareSourcesSelectionWindowInfo[size];
        }
    };
}
