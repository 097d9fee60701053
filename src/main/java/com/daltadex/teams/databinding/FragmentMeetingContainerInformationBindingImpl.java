/*
 * Shows a MeetingContainerDetails model on the meeting information screen. It fills in the texts
 * for the link, number, password, host key, video dial-in and the two audio link rows, and it
 * shows or hides their layouts. setMeetingContainerDetails sets dirty bit 0x2 and invalidateAll
 * sets bit 0x4, and each then asks for a rebind. executeBindings takes and clears those bits under
 * a lock. If either bit is set, it reads the nullable chain from details to meetingInformation to
 * the audio and video details, works out the visibility flags, and pushes every text and
 * visibility to its view. Views listed in the static id table are only located, never bound.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMeetingContainerInformationBindingImpl extends FragmentMeetingContainerInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to bindings-array slots 18 to 26; these views carry no bound
        // expressions, and the table only lets mapBindings find them so the superclass constructor
        // can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.information_content, 20);
        sViewsWithIds.put(R.id.meeting_link_layout, 21);
        sViewsWithIds.put(R.id.copy_meeting_link_button, 22);
        sViewsWithIds.put(R.id.meeting_password_layout, 23);
        sViewsWithIds.put(R.id.meeting_join_phone_layout, 24);
        sViewsWithIds.put(R.id.meeting_join_phone_label, 25);
        sViewsWithIds.put(R.id.meeting_join_phone, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeetingContainerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, covering slots 0 to 26; slots 0 to 17 hold the
        // bound views and 18 to 26 the id-only views from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingContainerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls one slot out of the bindings array, so this argument order must match
        // the superclass constructor's parameter order exactly; slot 0 is the root and is kept
        // separately in mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the views' tags are
        // free for other use once binding has been set up.
        this.divider.setTag(null);
        this.globalCallInNumbers.setTag(null);
        this.hostKeyLayout.setTag(null);
        this.linksLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingHostKeyLabel.setTag(null);
        this.meetingHostKeyValue.setTag(null);
        this.meetingJoinVideo.setTag(null);
        this.meetingJoinVideoLabel.setTag(null);
        this.meetingJoinVideoLayout.setTag(null);
        this.meetingLink.setTag(null);
        this.meetingLinkLabel.setTag(null);
        this.meetingNumber.setTag(null);
        this.meetingNumberLabel.setTag(null);
        this.meetingNumberLayout.setTag(null);
        this.meetingPassword.setTag(null);
        this.meetingPasswordLabel.setTag(null);
        this.tollFreeCallingRestrictions.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty at construction so the first pass writes every text and
        // visibility even before any details are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask that executeBindings checks, so a full invalidate
                // runs the whole read-and-apply path. With no details set, all strings stay null
                // and every Empty flag stays false, so every visibility flag comes out true and
                // all rows, the links row and the divider get true passed to goneUnless.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones initial value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the numeric variable id to its setter: 132 goes to setVm and 60 to
        // setMeetingContainerDetails. Any other id leaves the binding untouched and returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (132 == variableId) {
            setVm((com.daltadex.teams.ui.meetingcontent.MeetingContainerDetailsViewModel) variable);
        }
        else if (60 == variableId) {
            setMeetingContainerDetails((com.daltadex.scf.commonhead.models.MeetingContainerDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.meetingcontent.MeetingContainerDetailsViewModel Vm) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here, and
        // executeBindings reads nothing from mVm.
        this.mVm = Vm;
    }
    @Override
    public void setMeetingContainerDetails(@Nullable com.daltadex.scf.commonhead.models.MeetingContainerDetails MeetingContainerDetails) {
        // The field is written before the lock is taken, and executeBindings reads it after
        // clearing the flags. A rebind caused by bit 0x2 therefore always sees this value or a
        // newer one.
        this.mMeetingContainerDetails = MeetingContainerDetails;
        synchronized(this) {
            // Bit 0x2 belongs to the details variable and is one half of the 0x6 mask that starts
            // the binding work.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners of this binding that variable 60 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step. A setter that runs while the views
        // are being bound sets a fresh bit for a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean meetingNumberEmpty = false;
        boolean meetingHostKeyEmpty = false;
        boolean globalCallInNumbersUrlEmpty = false;
        boolean tollFreeCallingRestrictionsUrlEmpty = false;
        boolean dialInLocalizedMessageEmpty = false;
        boolean meetingNumberVisible = false;
        boolean hostKeyVisible = false;
        boolean globalCallInNumbersVisible = false;
        boolean tollFreeCallingRestrictionsVisible = false;
        boolean meetingJoinVideoVisible = false;
        boolean linksVisible = false;
        boolean dividerVisible = false;
        java.lang.String dialInLocalizedMessage = null;
        java.lang.String globalCallInNumbersUrlTagName = null;
        com.daltadex.scf.commonhead.models.MeetingContainerDetails meetingContainerDetails = mMeetingContainerDetails;
        java.lang.String videoAddressLabel = null;
        com.daltadex.scf.commonhead.models.MeetingContainerVideoDetails videoDetails = null;
        java.lang.String meetingPasswordLabel = null;
        java.lang.String globalCallInNumbersUrl = null;
        java.lang.String meetingLinkLabel = null;
        java.lang.String meetingHostKeyLabel = null;
        java.lang.String meetingLink = null;
        java.lang.String meetingPassword = null;
        com.daltadex.scf.commonhead.models.MeetingContainerMeetingInformation meetingInformation = null;
        java.lang.String tollFreeCallingRestrictionsUrl = null;
        java.lang.String tollFreeCallingRestrictionsUrlTagName = null;
        com.daltadex.scf.commonhead.models.MeetingContainerAudioDetails audioDetails = null;
        java.lang.String meetingHostKey = null;
        java.lang.String meetingNumberLabel = null;
        java.lang.String meetingNumber = null;

        // 0x6 is bit 0x2 (details changed) or bit 0x4 (invalidate all); if neither is set, every
        // local keeps its default and no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each level of the chain is checked for null. A missing details object,
                // meetingInformation, audioDetails or videoDetails leaves every value beneath it
                // null instead of throwing.
                if (meetingContainerDetails != null) {
                    // read meetingContainerDetails.meetingLink
                    meetingLink = meetingContainerDetails.meetingLink;
                    // read meetingContainerDetails.meetingInformation
                    meetingInformation = meetingContainerDetails.meetingInformation;
                    // read meetingContainerDetails.meetingLinkLabel
                    meetingLinkLabel = meetingContainerDetails.meetingLinkLabel;
                }


                if (meetingInformation != null) {
                    // read meetingContainerDetails.meetingInformation.meetingNumber
                    meetingNumber = meetingInformation.meetingNumber;
                    // read meetingContainerDetails.meetingInformation.meetingNumberLabel
                    meetingNumberLabel = meetingInformation.meetingNumberLabel;
                    // read meetingContainerDetails.meetingInformation.audioDetails
                    audioDetails = meetingInformation.audioDetails;
                    // read meetingContainerDetails.meetingInformation.videoDetails
                    videoDetails = meetingInformation.videoDetails;
                    // read meetingContainerDetails.meetingInformation.meetingPasswordLabel
                    meetingPasswordLabel = meetingInformation.meetingPasswordLabel;
                    // read meetingContainerDetails.meetingInformation.meetingHostKey
                    meetingHostKey = meetingInformation.meetingHostKey;
                    // read meetingContainerDetails.meetingInformation.meetingPassword
                    meetingPassword = meetingInformation.meetingPassword;
                    // read meetingContainerDetails.meetingInformation.meetingHostKeyLabel
                    meetingHostKeyLabel = meetingInformation.meetingHostKeyLabel;
                }


                // Only a non-null empty string counts as empty. A null meetingNumber leaves
                // meetingNumberEmpty false, so meetingNumberVisible becomes true and the row gets
                // true with a null text.
                if (meetingNumber != null) {
                    // read meetingContainerDetails.meetingInformation.meetingNumber.isEmpty()
                    meetingNumberEmpty = meetingNumber.isEmpty();
                }
                if (audioDetails != null) {
                    // read meetingContainerDetails.meetingInformation.audioDetails.globalCallInNumbersUrl
                    globalCallInNumbersUrl = audioDetails.globalCallInNumbersUrl;
                    // read meetingContainerDetails.meetingInformation.audioDetails.tollFreeCallingRestrictionsUrlTagName
                    tollFreeCallingRestrictionsUrlTagName = audioDetails.tollFreeCallingRestrictionsUrlTagName;
                    // read meetingContainerDetails.meetingInformation.audioDetails.globalCallInNumbersUrlTagName
                    globalCallInNumbersUrlTagName = audioDetails.globalCallInNumbersUrlTagName;
                    // read meetingContainerDetails.meetingInformation.audioDetails.tollFreeCallingRestrictionsUrl
                    tollFreeCallingRestrictionsUrl = audioDetails.tollFreeCallingRestrictionsUrl;
                }
                if (videoDetails != null) {
                    // read meetingContainerDetails.meetingInformation.videoDetails.dialInLocalizedMessage
                    dialInLocalizedMessage = videoDetails.dialInLocalizedMessage;
                    // read meetingContainerDetails.meetingInformation.videoDetails.videoAddressLabel
                    videoAddressLabel = videoDetails.videoAddressLabel;
                }


                // Same rule for the host key: "" hides the host key layout, while null or any
                // non-empty value such as "1234" shows it.
                if (meetingHostKey != null) {
                    // read meetingContainerDetails.meetingInformation.meetingHostKey.isEmpty()
                    meetingHostKeyEmpty = meetingHostKey.isEmpty();
                }


                // read !meetingContainerDetails.meetingInformation.meetingNumber.isEmpty()
                meetingNumberVisible = !meetingNumberEmpty;
                // read !meetingContainerDetails.meetingInformation.meetingHostKey.isEmpty()
                hostKeyVisible = !meetingHostKeyEmpty;


                // The audio URLs decide visibility, but the views show the matching TagName
                // strings as text. A non-empty URL with a null tag name still shows its row, with
                // a null text.
                if (globalCallInNumbersUrl != null) {
                    // read meetingContainerDetails.meetingInformation.audioDetails.globalCallInNumbersUrl.isEmpty()
                    globalCallInNumbersUrlEmpty = globalCallInNumbersUrl.isEmpty();
                }
                if (tollFreeCallingRestrictionsUrl != null) {
                    // read meetingContainerDetails.meetingInformation.audioDetails.tollFreeCallingRestrictionsUrl.isEmpty()
                    tollFreeCallingRestrictionsUrlEmpty = tollFreeCallingRestrictionsUrl.isEmpty();
                }
                // The video row's visibility and its text both come from dialInLocalizedMessage,
                // so an empty message hides the row it would fill.
                if (dialInLocalizedMessage != null) {
                    // read meetingContainerDetails.meetingInformation.videoDetails.dialInLocalizedMessage.isEmpty()
                    dialInLocalizedMessageEmpty = dialInLocalizedMessage.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(globalCallInNumbersUrlEmpty) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read !meetingContainerDetails.meetingInformation.videoDetails.dialInLocalizedMessage.isEmpty()
                meetingJoinVideoVisible = !dialInLocalizedMessageEmpty;
                // read !meetingContainerDetails.meetingInformation.audioDetails.tollFreeCallingRestrictionsUrl.isEmpty()
                tollFreeCallingRestrictionsVisible = !tollFreeCallingRestrictionsUrlEmpty;
                // read !meetingContainerDetails.meetingInformation.audioDetails.globalCallInNumbersUrl.isEmpty()
                globalCallInNumbersVisible = !globalCallInNumbersUrlEmpty;
        }

        // Runs under the same 0x6 condition as the reads above, so it always works on values from
        // this pass.
        if((dirtyFlags & 0x6L) != 0) {
                // the links row shows when either audio link is present, the divider only when both are
                linksVisible = globalCallInNumbersVisible || tollFreeCallingRestrictionsVisible;
                // Example: globalCallInNumbersUrl "" and tollFreeCallingRestrictionsUrl "x" give
                // global false and toll-free true. linksVisible is then true and dividerVisible
                // false, so only the toll-free row shows, with no divider.
                dividerVisible = globalCallInNumbersVisible && tollFreeCallingRestrictionsVisible;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // Each layout or row gets its visibility flag through goneUnless, next to its text
                // setter. The links layout and divider get the combined flags worked out above,
                // not a flag of their own.
                com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.divider, dividerVisible);
                com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.globalCallInNumbers, globalCallInNumbersVisible);
                // read globalCallInNumbersUrlTagName
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.globalCallInNumbers, globalCallInNumbersUrlTagName);
                com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.hostKeyLayout, hostKeyVisible);
                com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.linksLayout, linksVisible);
                // read meetingHostKeyLabel
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingHostKeyLabel, meetingHostKeyLabel);
                // read meetingHostKey
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingHostKeyValue, meetingHostKey);
                // read dialInLocalizedMessage
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingJoinVideo, dialInLocalizedMessage);
                // read videoAddressLabel
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingJoinVideoLabel, videoAddressLabel);
                com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.meetingJoinVideoLayout, meetingJoinVideoVisible);
                // read meetingLink
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingLink, meetingLink);
                // read meetingLinkLabel
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingLinkLabel, meetingLinkLabel);
                // read meetingNumber
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingNumber, meetingNumber);
                // read meetingNumberLabel
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingNumberLabel, meetingNumberLabel);
                com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.meetingNumberLayout, meetingNumberVisible);
                // read meetingPassword
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingPassword, meetingPassword);
                // read meetingPasswordLabel
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingPasswordLabel, meetingPasswordLabel);
                com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.tollFreeCallingRestrictions, tollFreeCallingRestrictionsVisible);
                // read tollFreeCallingRestrictionsUrlTagName
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tollFreeCallingRestrictions, tollFreeCallingRestrictionsUrlTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
