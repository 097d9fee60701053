/*
 * Gathers eleven sharing-mode settings into one Parcelable tab model: ten nested option objects
 * plus one Button. Default construction builds a new instance of each option through its own
 * no-argument constructor, so each nested object applies its own defaults. The Button slot takes
 * the shared ModelConstants.EMPTY_BUTTON. equals and hashCode walk every field and delegate to
 * each nested type, making comparison deep. writeToParcel and the Parcel constructor use one fixed
 * field order, so any field that is added, removed or moved must change both together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ShareModeTab implements Parcelable {
    public ShareHWAccelerationOption shareHWAccelerationOption;
    public RevertToClassicCaptureOption revertToClassicCaptureOption;
    public LimitHighFpsSharingOption limitShareFpsOption;
    public ShareMultiMonitorWindowOption shareMultiMonitorWindowOption;
    public ShareIndividualWindowOption shareIndividualWindowOption;
    public ShareLocalFloatingWindowOption shareLocalFloatingWindowOption;
    public ShareScreenOption shareScreenOption;
    public Button enableApplePickerOption;
    public ShareOptimizeOption shareOptimizeOption;
    public ShareOptions shareOptions;
    public ShareMaxResolutionOption maxResolutionOption;

    public ShareModeTab() {
        this(true);
    }

    /**
     * With false, all eleven fields stay null. equals, hashCode and writeValue all accept null,
     * and the Parcel constructor restores null for each.
     */
    public ShareModeTab(boolean initDefaults) {
        if (initDefaults) {
            shareHWAccelerationOption = new ShareHWAccelerationOption();
            revertToClassicCaptureOption = new RevertToClassicCaptureOption();
            limitShareFpsOption = new LimitHighFpsSharingOption();
            shareMultiMonitorWindowOption = new ShareMultiMonitorWindowOption();
            shareIndividualWindowOption = new ShareIndividualWindowOption();
            shareLocalFloatingWindowOption = new ShareLocalFloatingWindowOption();
            shareScreenOption = new ShareScreenOption();
            // Unlike the other fields, this one is not freshly allocated, so default tabs share a
            // single button reference.
            enableApplePickerOption = ModelConstants.EMPTY_BUTTON;
            shareOptimizeOption = new ShareOptimizeOption();
            shareOptions = new ShareOptions();
            // ShareMaxResolutionOption's default gives this tab an empty item list that no other
            // instance shares.
            maxResolutionOption = new ShareMaxResolutionOption();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareModeTab that = (ShareModeTab) o;
        // Stops at the first unequal field, checked in declaration order.
        return Objects.equals(shareHWAccelerationOption, that.shareHWAccelerationOption) &&
                Objects.equals(revertToClassicCaptureOption, that.revertToClassicCaptureOption) &&
                Objects.equals(limitShareFpsOption, that.limitShareFpsOption) &&
                Objects.equals(shareMultiMonitorWindowOption, that.shareMultiMonitorWindowOption) &&
                Objects.equals(shareIndividualWindowOption, that.shareIndividualWindowOption) &&
                Objects.equals(shareLocalFloatingWindowOption, that.shareLocalFloatingWindowOption) &&
                Objects.equals(shareScreenOption, that.shareScreenOption) &&
                Objects.equals(enableApplePickerOption, that.enableApplePickerOption) &&
                Objects.equals(shareOptimizeOption, that.shareOptimizeOption) &&
                Objects.equals(shareOptions, that.shareOptions) &&
                Objects.equals(maxResolutionOption, that.maxResolutionOption);
    }

    @Override
    public int hashCode() {
        // Each step is result = 31 * result + (31 + h), where h is the field's hashCode, or 0 for
        // null. Equal tabs therefore hash alike, provided the nested types keep the
        // equals/hashCode contract.
        int result = 7;
        result = 31 * result + Objects.hash(shareHWAccelerationOption);
        result = 31 * result + Objects.hash(revertToClassicCaptureOption);
        result = 31 * result + Objects.hash(limitShareFpsOption);
        result = 31 * result + Objects.hash(shareMultiMonitorWindowOption);
        result = 31 * result + Objects.hash(shareIndividualWindowOption);
        result = 31 * result + Objects.hash(shareLocalFloatingWindowOption);
        result = 31 * result + Objects.hash(shareScreenOption);
        result = 31 * result + Objects.hash(enableApplePickerOption);
        result = 31 * result + Objects.hash(shareOptimizeOption);
        result = 31 * result + Objects.hash(shareOptions);
        result = 31 * result + Objects.hash(maxResolutionOption);
        return result;
    }

    @Override
    public String toString() {
        // Only shareHWAccelerationOption is shown, formatted through LogHelper.
        return String.format("ShareModeTab{" +
                        "shareHWAccelerationOption=%s" +
                        "}",
                LogHelper.debugStringValue("shareHWAccelerationOption", shareHWAccelerationOption));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue throws a RuntimeException for any value whose type Parcel cannot write. Each
        // nested type must therefore be a kind Parcel supports, such as Parcelable.
        dest.writeValue(this.shareHWAccelerationOption);
        dest.writeValue(this.revertToClassicCaptureOption);
        dest.writeValue(this.limitShareFpsOption);
        dest.writeValue(this.shareMultiMonitorWindowOption);
        dest.writeValue(this.shareIndividualWindowOption);
        dest.writeValue(this.shareLocalFloatingWindowOption);
        dest.writeValue(this.shareScreenOption);
        dest.writeValue(this.enableApplePickerOption);
        dest.writeValue(this.shareOptimizeOption);
        dest.writeValue(this.shareOptions);
        dest.writeValue(this.maxResolutionOption);
    }

    public ShareModeTab(Parcel in) {
        // The app's class loader lets readValue find the nested option classes and their CREATOR
        // fields when rebuilding them.
        ClassLoader classLoader = getClass().getClassLoader();
        this.shareHWAccelerationOption = (ShareHWAccelerationOption) in.readValue(classLoader);
        this.revertToClassicCaptureOption = (RevertToClassicCaptureOption) in.readValue(classLoader);
        this.limitShareFpsOption = (LimitHighFpsSharingOption) in.readValue(classLoader);
        this.shareMultiMonitorWindowOption = (ShareMultiMonitorWindowOption) in.readValue(classLoader);
        this.shareIndividualWindowOption = (ShareIndividualWindowOption) in.readValue(classLoader);
        this.shareLocalFloatingWindowOption = (ShareLocalFloatingWindowOption) in.readValue(classLoader);
        this.shareScreenOption = (ShareScreenOption) in.readValue(classLoader);
        this.enableApplePickerOption = (Button) in.readValue(classLoader);
        this.shareOptimizeOption = (ShareOptimizeOption) in.readValue(classLoader);
        this.shareOptions = (ShareOptions) in.readValue(classLoader);
        this.maxResolutionOption = (ShareMaxResolutionOption) in.readValue(classLoader);
    }

    /**
     * Android uses this CREATOR to rebuild tabs from a Parcel; newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<ShareModeTab> CREATOR = new Parcelable.Creator<ShareModeTab>() {
        @Override
        public ShareModeTab createFromParcel(Parcel source) {
            return new ShareModeTab(source);
        }

        @Override
        public ShareModeTab[] newArray(int size) {
            return new ShareModeTab[size];
        }
    };
}
