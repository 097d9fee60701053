/*
 * Holds the view state of a persistent meeting screen as public mutable fields: six loading and
 * section-visibility flags, plus labels, buttons, an alert banner, a retry alert and hyperlink
 * buttons for the meeting link, number, passwords and dial-in details. Callers usually build it
 * with the no-argument constructor, which fills every reference field, and then set fields
 * directly. equals and hashCode cover the same 33 fields, so models with equal content compare and
 * hash alike. The model can be written to and rebuilt from an Android Parcel, and writeToParcel
 * and the Parcel constructor walk the fields in one fixed order that both must keep.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class PersistentMeetingModel implements Parcelable {
    /**
     * Starts false and neither building constructor changes it, so a fresh model reports not
     * loading until a caller sets it.
     */
    public boolean isLoading = false;

    /**
     * These five section flags all start false, so a fresh model shows none of the error, banner,
     * manage, detail or loading-detail sections until a caller turns one on; nothing in this class
     * keeps them mutually exclusive.
     */
    public boolean showErrorSection = false;
    public boolean showBanner = false;
    public boolean showManagePersistentMeetingSection = false;
    public boolean showMeetingDetailSection = false;
    public boolean showLoadingMeetingDetailSection = false;

    public Label persistentMeetingTitle;
    public ButtonWithAlerts persistentMeetingToggle;

    public Label persistentMeetingDescription;

    public Label persistentMeetingLinkTitle;
    public Label persistentMeetingUrl;

    public Label persistentMeetingNumberTitle;
    public Label persistentMeetingNumber;
    public Label JoinFromVideoOrAppTitle;
    public Label JoinFromVideoOrAppText;
    public Label scanToShareMeetingLinkText;
    public Button copyMeetingLinkButton;

    public Label loadingText;

    public Label errorDescription;
    public Button tryAgainButton;
    public MessageAlert tryAgainAlert;

    public AlertBanner banner;

    public Label meetingPasswordTitle;
    public Label meetingPassword;

    public Label meetingPasswordForAudioTitle;
    public Label meetingPasswordForAudio;

    public Label videoPasswordTitle;
    public Label videoPassword;

    public Label joinByPhoneTitle;
    public Label callInNumbers;
    public Label accessCodeLabel;

    public HyperlinkButton globalCallinNumberWebLink;
    public HyperlinkButton tollFreeButton;

    /**
     * Delegates with true, so every reference field gets a fresh object or the shared empty button
     * instead of null.
     */
    public PersistentMeetingModel() {
        this(true);
    }

    /**
     * With initialize false, every reference field stays null and every flag stays false; the
     * Parcel constructor does not go through here and assigns each field from the parcel instead.
     */
    public PersistentMeetingModel(boolean initialize) {
        if (initialize) {
            persistentMeetingTitle = new Label();
            persistentMeetingToggle = new ButtonWithAlerts();

            persistentMeetingDescription = new Label();
            persistentMeetingLinkTitle = new Label();
            persistentMeetingUrl = new Label();
            persistentMeetingNumberTitle = new Label();
            persistentMeetingNumber = new Label();
            JoinFromVideoOrAppTitle = new Label();
            JoinFromVideoOrAppText = new Label();
            scanToShareMeetingLinkText = new Label();
            // Takes the single object held in ModelConstants.EMPTY_BUTTON rather than creating
            // one, so this field, tryAgainButton and the same fields of every other model built
            // this way all refer to one instance; changing its contents in place affects all of
            // them, while assigning a new Button to the field affects only this model.
            copyMeetingLinkButton = ModelConstants.EMPTY_BUTTON;

            loadingText = new Label();

            errorDescription = new Label();
            tryAgainButton = ModelConstants.EMPTY_BUTTON;
            tryAgainAlert = new MessageAlert();

            banner = new AlertBanner();

            meetingPasswordTitle = new Label();
            meetingPassword = new Label();

            meetingPasswordForAudioTitle = new Label();
            meetingPasswordForAudio = new Label();

            videoPasswordTitle = new Label();
            videoPassword = new Label();

            joinByPhoneTitle = new Label();
            callInNumbers = new Label();
            accessCodeLabel = new Label();

            globalCallinNumberWebLink = new HyperlinkButton();
            tollFreeButton = new HyperlinkButton();
        }
    }

    /**
     * Compares all 33 fields with Objects.equals: the flags are boxed and compared by value,
     * reference fields use their own equals, and two nulls count as equal, so two models built
     * with initialize false match each other. Checking getClass instead of instanceof means an
     * instance of a subclass never equals a plain PersistentMeetingModel.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PersistentMeetingModel that = (PersistentMeetingModel) o;

        return (
            Objects.equals(isLoading, that.isLoading)
                && Objects.equals(showErrorSection, that.showErrorSection)
                && Objects.equals(showBanner, that.showBanner)
                && Objects.equals(showManagePersistentMeetingSection, that.showManagePersistentMeetingSection)
                && Objects.equals(showMeetingDetailSection, that.showMeetingDetailSection)
                && Objects.equals(showLoadingMeetingDetailSection, that.showLoadingMeetingDetailSection)
                && Objects.equals(persistentMeetingTitle, that.persistentMeetingTitle)
                && Objects.equals(persistentMeetingToggle, that.persistentMeetingToggle)
                && Objects.equals(persistentMeetingDescription, that.persistentMeetingDescription)
                && Objects.equals(persistentMeetingLinkTitle, that.persistentMeetingLinkTitle)
                && Objects.equals(persistentMeetingUrl, that.persistentMeetingUrl)
                && Objects.equals(persistentMeetingNumberTitle, that.persistentMeetingNumberTitle)
                && Objects.equals(persistentMeetingNumber, that.persistentMeetingNumber)
                && Objects.equals(JoinFromVideoOrAppTitle, that.JoinFromVideoOrAppTitle)
                && Objects.equals(JoinFromVideoOrAppText, that.JoinFromVideoOrAppText)
                && Objects.equals(scanToShareMeetingLinkText, that.scanToShareMeetingLinkText)
                && Objects.equals(copyMeetingLinkButton, that.copyMeetingLinkButton)
                && Objects.equals(loadingText, that.loadingText)
                && Objects.equals(errorDescription, that.errorDescription)
                && Objects.equals(tryAgainButton, that.tryAgainButton)
                && Objects.equals(tryAgainAlert, that.tryAgainAlert)
                && Objects.equals(banner, that.banner)
                && Objects.equals(meetingPasswordTitle, that.meetingPasswordTitle)
                && Objects.equals(meetingPassword, that.meetingPassword)
                && Objects.equals(meetingPasswordForAudioTitle, that.meetingPasswordForAudioTitle)
                && Objects.equals(meetingPasswordForAudio, that.meetingPasswordForAudio)
                && Objects.equals(videoPasswordTitle, that.videoPasswordTitle)
                && Objects.equals(videoPassword, that.videoPassword)
                && Objects.equals(joinByPhoneTitle, that.joinByPhoneTitle)
                && Objects.equals(callInNumbers, that.callInNumbers)
                && Objects.equals(accessCodeLabel, that.accessCodeLabel)
                && Objects.equals(globalCallinNumberWebLink, that.globalCallinNumberWebLink)
                && Objects.equals(tollFreeButton, that.tollFreeButton)
        );
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with factor 31
        int result = 7;
        // Objects.hash with a single argument returns 31 plus that argument's hash, so a false
        // flag contributes 31 + 1237 = 1268 and the first step for isLoading false gives 31 * 7 +
        // 1268 = 1485; int overflow simply wraps. The fields folded in here are exactly those
        // compared in equals, which keeps equal models at equal hashes.
        result = 31 * result + Objects.hash(isLoading);
        result = 31 * result + Objects.hash(showErrorSection);
        result = 31 * result + Objects.hash(showBanner);
        result = 31 * result + Objects.hash(showManagePersistentMeetingSection);
        result = 31 * result + Objects.hash(showMeetingDetailSection);
        result = 31 * result + Objects.hash(showLoadingMeetingDetailSection);
        result = 31 * result + Objects.hash(persistentMeetingTitle);
        result = 31 * result + Objects.hash(persistentMeetingToggle);
        result = 31 * result + Objects.hash(persistentMeetingDescription);
        result = 31 * result + Objects.hash(persistentMeetingLinkTitle);
        result = 31 * result + Objects.hash(persistentMeetingUrl);
        result = 31 * result + Objects.hash(persistentMeetingNumberTitle);
        result = 31 * result + Objects.hash(persistentMeetingNumber);
        result = 31 * result + Objects.hash(JoinFromVideoOrAppTitle);
        result = 31 * result + Objects.hash(JoinFromVideoOrAppText);
        result = 31 * result + Objects.hash(scanToShareMeetingLinkText);
        result = 31 * result + Objects.hash(copyMeetingLinkButton);
        result = 31 * result + Objects.hash(loadingText);
        result = 31 * result + Objects.hash(errorDescription);
        result = 31 * result + Objects.hash(tryAgainButton);
        result = 31 * result + Objects.hash(tryAgainAlert);
        result = 31 * result + Objects.hash(banner);
        result = 31 * result + Objects.hash(meetingPasswordTitle);
        result = 31 * result + Objects.hash(meetingPassword);
        result = 31 * result + Objects.hash(meetingPasswordForAudioTitle);
        result = 31 * result + Objects.hash(meetingPasswordForAudio);
        result = 31 * result + Objects.hash(videoPasswordTitle);
        result = 31 * result + Objects.hash(videoPassword);
        result = 31 * result + Objects.hash(joinByPhoneTitle);
        result = 31 * result + Objects.hash(callInNumbers);
        result = 31 * result + Objects.hash(accessCodeLabel);
        result = 31 * result + Objects.hash(globalCallinNumberWebLink);
        result = 31 * result + Objects.hash(tollFreeButton);
        return result;
    }

    /**
     * Reports only isLoading, passed through LogHelper.debugStringValue; the labels, buttons and
     * other flags are left out, so two unequal models can print the same text.
     */
    @Override
    public String toString() {
        return String.format(
            "PersistentMeetingModel{isLoading=%s}",
            LogHelper.debugStringValue("isLoading", isLoading)
        );
    }

    // Parcelling part
    public PersistentMeetingModel(Parcel in) {
        // Rebuilds a model written by writeToParcel, and the reads must follow the write order
        // exactly, because readValue returns whatever value comes next with no field name
        // attached. Passing this class's loader lets readValue resolve the classes of the stored
        // objects.
        ClassLoader cl = this.getClass().getClassLoader();

        // The cast unboxes the Boolean that writeToParcel boxed; if a different value sits at this
        // position, it throws ClassCastException, or NullPointerException on null.
        isLoading = (boolean) in.readValue(cl);

        showErrorSection = (boolean) in.readValue(cl);
        showBanner = (boolean) in.readValue(cl);
        showManagePersistentMeetingSection = (boolean) in.readValue(cl);
        showMeetingDetailSection = (boolean) in.readValue(cl);
        showLoadingMeetingDetailSection = (boolean) in.readValue(cl);

        // Reference fields come back null when the writing model held null, as after the
        // initialize-false constructor, and the casts let null through.
        persistentMeetingTitle = (Label) in.readValue(cl);
        persistentMeetingToggle = (ButtonWithAlerts) in.readValue(cl);
        persistentMeetingDescription = (Label) in.readValue(cl);
        persistentMeetingLinkTitle = (Label) in.readValue(cl);
        persistentMeetingUrl = (Label) in.readValue(cl);
        persistentMeetingNumberTitle = (Label) in.readValue(cl);
        persistentMeetingNumber = (Label) in.readValue(cl);
        JoinFromVideoOrAppTitle = (Label) in.readValue(cl);
        JoinFromVideoOrAppText = (Label) in.readValue(cl);
        scanToShareMeetingLinkText = (Label) in.readValue(cl);
        copyMeetingLinkButton = (Button) in.readValue(cl);

        loadingText = (Label) in.readValue(cl);

        errorDescription = (Label) in.readValue(cl);
        tryAgainButton = (Button) in.readValue(cl);
        tryAgainAlert = (MessageAlert) in.readValue(cl);

        banner = (AlertBanner) in.readValue(cl);

        meetingPasswordTitle = (Label) in.readValue(cl);
        meetingPassword = (Label) in.readValue(cl);
        meetingPasswordForAudioTitle = (Label) in.readValue(cl);
        meetingPasswordForAudio = (Label) in.readValue(cl);
        videoPasswordTitle = (Label) in.readValue(cl);
        videoPassword = (Label) in.readValue(cl);
        joinByPhoneTitle = (Label) in.readValue(cl);
        callInNumbers = (Label) in.readValue(cl);
        accessCodeLabel = (Label) in.readValue(cl);

        globalCallinNumberWebLink = (HyperlinkButton) in.readValue(cl);
        tollFreeButton = (HyperlinkButton) in.readValue(cl);
    }

    /**
     * Returning 0 reports that the flattened contents hold no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeValue, which tags the value with its type so that readValue can
     * rebuild it, and booleans are boxed to Boolean first; flags is not used. A new field must be
     * written here and read in the Parcel constructor at the same position, or every later field
     * is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isLoading);

        dest.writeValue(showErrorSection);
        dest.writeValue(showBanner);
        dest.writeValue(showManagePersistentMeetingSection);
        dest.writeValue(showMeetingDetailSection);
        dest.writeValue(showLoadingMeetingDetailSection);

        dest.writeValue(persistentMeetingTitle);
        dest.writeValue(persistentMeetingToggle);
        dest.writeValue(persistentMeetingDescription);
        dest.writeValue(persistentMeetingLinkTitle);
        dest.writeValue(persistentMeetingUrl);
        dest.writeValue(persistentMeetingNumberTitle);
        dest.writeValue(persistentMeetingNumber);
        dest.writeValue(JoinFromVideoOrAppTitle);
        dest.writeValue(JoinFromVideoOrAppText);
        dest.writeValue(scanToShareMeetingLinkText);
        dest.writeValue(copyMeetingLinkButton);

        dest.writeValue(loadingText);

        dest.writeValue(errorDescription);
        dest.writeValue(tryAgainButton);
        dest.writeValue(tryAgainAlert);

        dest.writeValue(banner);

        dest.writeValue(meetingPasswordTitle);
        dest.writeValue(meetingPassword);
        dest.writeValue(meetingPasswordForAudioTitle);
        dest.writeValue(meetingPasswordForAudio);
        dest.writeValue(videoPasswordTitle);
        dest.writeValue(videoPassword);
        dest.writeValue(joinByPhoneTitle);
        dest.writeValue(callInNumbers);
        dest.writeValue(accessCodeLabel);

        dest.writeValue(globalCallinNumberWebLink);
        dest.writeValue(tollFreeButton);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the model from a Parcel;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Parcelable.Creator<PersistentMeetingModel> CREATOR =
        new Parcelable.Creator<PersistentMeetingModel>() {
            @Override
            public PersistentMeetingModel createFromParcel(Parcel in) {
                return new PersistentMeetingModel(in);
            }

            @Override
            public PersistentMeetingModel[] newArray(int size) {
                return new PersistentMeetingModel[size];
            }
        };
}
