/*
 * Wraps a native invite-people view model behind a Java API. Apart from the lifecycle methods
 * (register, unregister, destructor, ucfSignOut), every public method checks that the native
 * object is still live and logs the call. It then forwards its arguments unchanged to a private
 * native method of the same base name, logs the elapsed time and result, and returns what the
 * native side produced. The shared state is m_handle: a nonzero value means the native side is
 * usable, and destructor resets it to zero, after which every guarded method throws
 * IllegalStateException. The lifecycle ends through unregister followed by destructor, reached
 * directly, through ucfSignOut, or through finalize, which calls only destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceImageType;
import com.daltadex.scf.commonhead.models.InvitePhoneNumber;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.PSTNGuestPhoneNumber;
import com.daltadex.scf.commonhead.models.ParticipantListInviteAndRemindHeader;
import com.daltadex.scf.commonhead.models.ParticipantListInviteAndRemindInfo;
import com.daltadex.scf.commonhead.models.ParticipantListInviteDeviceInfo;
import com.daltadex.scf.commonhead.models.ParticipantListInvitePeopleInfo;
import com.daltadex.scf.commonhead.models.ParticipantListInvitePhoneInfo;
import com.daltadex.scf.commonhead.models.ParticipantListInviteRemindTabType;
import com.daltadex.scf.commonhead.models.ParticipantListRemindInfo;
import com.daltadex.scf.commonhead.models.ParticipantListRemindInviteesParam;

import java.util.List;
import java.util.UUID;

/**
 * Overrides ucfSignOut from UcfViewModelBase, so sign-out can be driven through the base type, and
 * removes itself from the UcfViewModels.INSTANCE registry whenever destructor runs.
 */
public class IInvitePeopleViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Nothing in this class assigns a nonzero value; the field starts at the Java default of zero
     * and destructor writes zero again, so every guarded method throws until the handle has been
     * set to something nonzero.
     */
    protected long m_handle;

    /**
     * Each private native below is called from exactly one public or lifecycle method with the
     * same name minus the Native suffix; registerNative and unregisterNative are the only ones
     * reached without any m_handle check.
     */
    private final native void addGuestToDeviceInvitationByContactIdNative(UUID coreServiceId, String sipAddress, String deviceId, DeviceImageType deviceImageType);

    private final native void addGuestToDeviceInvitationBySipAddressNative(String sipAddress);

    private final native void addGuestToInvitationByContactIdNative(UUID contactId);

    private final native void addGuestToInvitationByEmailNative(String email);

    private final native void addGuestToInvitationByPhoneNumberNative(String phoneNumber);

    private final native void addGuestsNative();

    private final native void addPSTNGuestsNative(List<InvitePhoneNumber> pstnNumbers);

    private final native void clearAllInvitationNative();

    /**
     * Unlike most natives here this one is not final; destructor calls it only while m_handle is
     * nonzero and zeroes the handle right after, so it runs at most once per nonzero handle.
     */
    private native void destructorNative();

    private final native void editPSTNGuestPhoneNumberNative(PSTNGuestPhoneNumber newPhoneNumber, PSTNGuestPhoneNumber oldPhoneNumber);

    private final native PSTNGuestPhoneNumber formatPSTNGuestPhoneNumberInputNative(String phoneNumber);

    private final native MessageAlert getInviteAlertInfoNative();

    private final native ParticipantListInviteAndRemindHeader getInviteAndRemindHeaderNative();

    private final native ParticipantListInviteAndRemindInfo getInviteAndRemindInfoNative(boolean isEmptyList);

    private final native ParticipantListInviteDeviceInfo getInviteDeviceInfoNative();

    private final native ParticipantListInvitePeopleInfo getInvitePeopleInfoNative();

    private final native ParticipantListInvitePhoneInfo getInvitePhoneInfoNative();

    private final native String getInvitePhoneItemTitleNative(int position);

    private final native String getNoResultStringNative(String keyword, boolean isEmptyList);

    private final native ParticipantListRemindInfo getRemindInfoNative(boolean isEmptyList);

    private final native List<String> getSupportedCountryListNative();

    private final native void initializeNative(UUID tabType);

    private final native boolean isInviteGuestByEmailEnabledNative();

    private final native boolean isMeetingInviteFlowEnhancementEnabledNative();

    private native void registerNative(IInvitePeopleViewModelCallback eventCallback);

    private final native void remindInviteeNative(UUID coreServiceId);

    private final native void remindInviteesNative(List<ParticipantListRemindInviteesParam> remindInfo);

    private final native void removeDeviceInvitationByContactIdNative(String deviceId);

    private final native void removeDeviceInvitationBySipAddressNative(String sipAddress);

    private final native void removeInvitationByContactIdNative(UUID coreServiceId);

    private final native void removeInvitationByEmailNative(String email);

    private final native void removeInvitationByPhoneNumberNative(PSTNGuestPhoneNumber phoneNumber);

    private final native void removePSTNGuestNative(String phoneNumber);

    private final native void selectInviteRemindTabTypeNative(ParticipantListInviteRemindTabType tabType);

    private final native boolean shouldShowAlertBeforeInviteNative();

    private final native boolean supportRemindInviteeNative();

    private native void unregisterNative();

    /**
     * Lets the garbage collector release the native side of a view model that was never destroyed
     * explicitly; it does not unregister the callback first, unlike ucfSignOut.
     */
    @Override // java.lang.Object
    protected void finalize() {
        destructor();
    }

    /**
     * Idempotent for the native part: a second call sees m_handle already zero and skips
     * destructorNative.
     */
    public final void destructor() {
        if (this.m_handle != 0) {
            destructorNative();
            // Zeroing immediately after the native teardown is what makes every later guarded call
            // throw instead of reaching a destroyed native object.
            this.m_handle = 0;
        }
        // Sits outside the handle check, so it runs on every call, including the repeat call that
        // finalize makes after an explicit destructor.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * No m_handle check and no logging: the callback goes straight to the native side, even after
     * the view model has been destroyed.
     */
    public void register(IInvitePeopleViewModelCallback eventCallback) {
        registerNative(eventCallback);
    }

    /**
     * Unguarded like register, so it still reaches unregisterNative when m_handle is zero.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Order matters: unregister runs while m_handle is still nonzero, and only then is the native
     * object torn down; ucfSignOut repeats the same two steps.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * After this returns, every guarded method throws IllegalStateException and the instance is no
     * longer in the UcfViewModels registry.
     */
    @Override // com.daltadex.scf.UcfViewModelBase
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void initialize(UUID tabType) {
        // The check comes before any logging, so a call on a destroyed view model throws without
        // leaving a call entry in the log.
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        // Wall-clock milliseconds; the logged duration is end minus start, e.g. a start of 1000
        // and a native return at 1007 logs 7, and calls shorter than a millisecond log 0.
        long logTime = System.currentTimeMillis();
        // The empty name and value arrays mean argument values are never written to the log, only
        // the class and method names.
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "initialize", new String[0], new Object[0]);
        initializeNative(tabType);
        // Void natives log the literal string "void" as their result so every call has a matching
        // return entry.
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "initialize", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * The UUID parameter, named type here, is forwarded as the contact id argument of the native
     * call.
     */
    public void addGuestToInvitationByContactId(UUID type) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "addGuestToInvitationByContactId", new String[0], new Object[0]);
        addGuestToInvitationByContactIdNative(type);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "addGuestToInvitationByContactId", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * The email string is passed through without any format or null check on the Java side.
     */
    public void addGuestToInvitationByEmail(String email) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "addGuestToInvitationByEmail", new String[0], new Object[0]);
        addGuestToInvitationByEmailNative(email);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "addGuestToInvitationByEmail", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * Takes the phone number as a raw String, whereas removeInvitationByPhoneNumber takes a
     * PSTNGuestPhoneNumber object.
     */
    public void addGuestToInvitationByPhoneNumber(String phoneNumber) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "addGuestToInvitationByPhoneNumber", new String[0], new Object[0]);
        addGuestToInvitationByPhoneNumberNative(phoneNumber);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "addGuestToInvitationByPhoneNumber", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * Identifies the device by SIP address alone; removeDeviceInvitationBySipAddress takes the
     * same single string to undo it.
     */
    public void addGuestToDeviceInvitationBySipAddress(String sipAddress) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "addGuestToDeviceInvitationBySipAddress", new String[0], new Object[0]);
        addGuestToDeviceInvitationBySipAddressNative(sipAddress);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "addGuestToDeviceInvitationBySipAddress", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * All four values are forwarded in the same order they arrive; the service id is a UUID while
     * the device id is a plain String.
     */
    public void addGuestToDeviceInvitationByContactId(UUID coreServiceId, String sipAddress, String deviceId, DeviceImageType deviceImageType) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "addGuestToDeviceInvitationByContactId", new String[0], new Object[0]);
        addGuestToDeviceInvitationByContactIdNative(coreServiceId, sipAddress, deviceId, deviceImageType);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "addGuestToDeviceInvitationByContactId", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * Counterpart of addGuestToDeviceInvitationBySipAddress, keyed by the same SIP address string.
     */
    public void removeDeviceInvitationBySipAddress(String sipAddress) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "removeDeviceInvitationBySipAddress", new String[0], new Object[0]);
        removeDeviceInvitationBySipAddressNative(sipAddress);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "removeDeviceInvitationBySipAddress", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * Despite its name this takes a String device id, matching the deviceId argument of
     * addGuestToDeviceInvitationByContactId rather than a UUID.
     */
    public void removeDeviceInvitationByContactId(String deviceId) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "removeDeviceInvitationByContactId", new String[0], new Object[0]);
        removeDeviceInvitationByContactIdNative(deviceId);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "removeDeviceInvitationByContactId", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * Both parameters share one type, so the compiler cannot catch a swap; the new number must
     * come first and the old one second, exactly as passed to the native call.
     */
    public void editPSTNGuestPhoneNumber(PSTNGuestPhoneNumber newPhoneNumber, PSTNGuestPhoneNumber oldPhoneNumber) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "editPSTNGuestPhoneNumber", new String[0], new Object[0]);
        editPSTNGuestPhoneNumberNative(newPhoneNumber, oldPhoneNumber);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "editPSTNGuestPhoneNumber", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * Keyed by a UUID, the same kind of value addGuestToInvitationByContactId takes.
     */
    public void removeInvitationByContactId(UUID coreServiceId) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "removeInvitationByContactId", new String[0], new Object[0]);
        removeInvitationByContactIdNative(coreServiceId);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "removeInvitationByContactId", System.currentTimeMillis() - logTime, "void");
    }

    public void removeInvitationByEmail(String email) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "removeInvitationByEmail", new String[0], new Object[0]);
        removeInvitationByEmailNative(email);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "removeInvitationByEmail", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * Takes a PSTNGuestPhoneNumber, the same type formatPSTNGuestPhoneNumberInput returns, so a
     * formatted result can be passed straight in.
     */
    public void removeInvitationByPhoneNumber(PSTNGuestPhoneNumber phoneNumber) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "removeInvitationByPhoneNumber", new String[0], new Object[0]);
        removeInvitationByPhoneNumberNative(phoneNumber);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "removeInvitationByPhoneNumber", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * No arguments cross the boundary, so whatever this acts on is held on the native side.
     */
    public void addGuests() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "addGuests", new String[0], new Object[0]);
        addGuestsNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "addGuests", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * The list is handed over as is; nothing here rejects a null or empty list.
     */
    public void addPSTNGuests(List<InvitePhoneNumber> pstnNumbers) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "addPSTNGuests", new String[0], new Object[0]);
        addPSTNGuestsNative(pstnNumbers);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "addPSTNGuests", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * Takes a plain String number, unlike removeInvitationByPhoneNumber, which takes the
     * structured PSTNGuestPhoneNumber type.
     */
    public void removePSTNGuest(String phoneNumber) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "removePSTNGuest", new String[0], new Object[0]);
        removePSTNGuestNative(phoneNumber);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "removePSTNGuest", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * Argument-free like addGuests; the Java side keeps no invitation list of its own to reset.
     */
    public void clearAllInvitation() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "clearAllInvitation", new String[0], new Object[0]);
        clearAllInvitationNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "clearAllInvitation", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * Boolean results are logged as the value itself, unlike the two String getters, which log
     * only a length.
     */
    public boolean isInviteGuestByEmailEnabled() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "isInviteGuestByEmailEnabled", new String[0], new Object[0]);
        boolean ret = isInviteGuestByEmailEnabledNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "isInviteGuestByEmailEnabled", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * Returns the native boolean unchanged; getInviteAlertInfo is a separate native call, and
     * nothing here links the two answers.
     */
    public boolean shouldShowAlertBeforeInvite() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "shouldShowAlertBeforeInvite", new String[0], new Object[0]);
        boolean ret = shouldShowAlertBeforeInviteNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "shouldShowAlertBeforeInvite", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * The MessageAlert object itself is passed to logFunctionReturn, so whatever that logger
     * records comes from this object.
     */
    public MessageAlert getInviteAlertInfo() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getInviteAlertInfo", new String[0], new Object[0]);
        MessageAlert ret = getInviteAlertInfoNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getInviteAlertInfo", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * Turns a raw input string into the PSTNGuestPhoneNumber type that editPSTNGuestPhoneNumber
     * and removeInvitationByPhoneNumber accept.
     */
    public PSTNGuestPhoneNumber formatPSTNGuestPhoneNumberInput(String phoneNumber) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "formatPSTNGuestPhoneNumberInput", new String[0], new Object[0]);
        PSTNGuestPhoneNumber ret = formatPSTNGuestPhoneNumberInputNative(phoneNumber);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "formatPSTNGuestPhoneNumberInput", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * Both the keyword and the isEmptyList flag go to the native side unchanged; the same flag
     * name is taken by getInviteAndRemindInfo and getRemindInfo.
     */
    public String getNoResultString(String keyword, boolean isEmptyList) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getNoResultString", new String[0], new Object[0]);
        String ret = getNoResultStringNative(keyword, isEmptyList);
        StringBuilder sb = new StringBuilder();
        sb.append("returned string length: ");
        // Only the length is logged, keeping the text out of the log, e.g. a 12-character result
        // logs "returned string length: 12"; the native result must be non-null, or this line
        // throws NullPointerException after the native call has already run.
        sb.append(ret.length());
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getNoResultString", System.currentTimeMillis() - logTime, sb.toString());
        return ret;
    }

    /**
     * Returns the native answer as is; remindInvitee and remindInvitees themselves do not consult
     * it.
     */
    public boolean supportRemindInvitee() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "supportRemindInvitee", new String[0], new Object[0]);
        boolean ret = supportRemindInviteeNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "supportRemindInvitee", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * Single-invitee form keyed by a UUID; remindInvitees takes a list of parameter objects
     * instead.
     */
    public void remindInvitee(UUID coreServiceId) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "remindInvitee", new String[0], new Object[0]);
        remindInviteeNative(coreServiceId);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "remindInvitee", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * The list of ParticipantListRemindInviteesParam goes to the native side without a null or
     * emptiness check.
     */
    public void remindInvitees(List<ParticipantListRemindInviteesParam> remindInfo) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "remindInvitees", new String[0], new Object[0]);
        remindInviteesNative(remindInfo);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "remindInvitees", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * Takes the tab as an enum value, whereas initialize receives its tabType as a UUID.
     */
    public void selectInviteRemindTabType(ParticipantListInviteRemindTabType tabType) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "selectInviteRemindTabType", new String[0], new Object[0]);
        selectInviteRemindTabTypeNative(tabType);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "selectInviteRemindTabType", System.currentTimeMillis() - logTime, "void");
    }

    /**
     * The isEmptyList flag is forwarded untouched and the returned info object is logged whole.
     */
    public ParticipantListInviteAndRemindInfo getInviteAndRemindInfo(boolean isEmptyList) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getInviteAndRemindInfo", new String[0], new Object[0]);
        ParticipantListInviteAndRemindInfo ret = getInviteAndRemindInfoNative(isEmptyList);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getInviteAndRemindInfo", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * No inputs; the header comes entirely from native state.
     */
    public ParticipantListInviteAndRemindHeader getInviteAndRemindHeader() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getInviteAndRemindHeader", new String[0], new Object[0]);
        ParticipantListInviteAndRemindHeader ret = getInviteAndRemindHeaderNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getInviteAndRemindHeader", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * Returns the native people-info object unchanged and logs the object itself.
     */
    public ParticipantListInvitePeopleInfo getInvitePeopleInfo() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getInvitePeopleInfo", new String[0], new Object[0]);
        ParticipantListInvitePeopleInfo ret = getInvitePeopleInfoNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getInvitePeopleInfo", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * Phone-tab counterpart of getInvitePeopleInfo, using the same guard, logging and
     * pass-through.
     */
    public ParticipantListInvitePhoneInfo getInvitePhoneInfo() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getInvitePhoneInfo", new String[0], new Object[0]);
        ParticipantListInvitePhoneInfo ret = getInvitePhoneInfoNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getInvitePhoneInfo", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * Device-tab counterpart of getInvitePeopleInfo and getInvitePhoneInfo.
     */
    public ParticipantListInviteDeviceInfo getInviteDeviceInfo() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getInviteDeviceInfo", new String[0], new Object[0]);
        ParticipantListInviteDeviceInfo ret = getInviteDeviceInfoNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getInviteDeviceInfo", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * Forwards isEmptyList unchanged, like getInviteAndRemindInfo, and returns the remind-only
     * info object.
     */
    public ParticipantListRemindInfo getRemindInfo(boolean isEmptyList) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getRemindInfo", new String[0], new Object[0]);
        ParticipantListRemindInfo ret = getRemindInfoNative(isEmptyList);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getRemindInfo", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * The list object is returned and logged as received; nothing here copies or filters it.
     */
    public List<String> getSupportedCountryList() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getSupportedCountryList", new String[0], new Object[0]);
        List<String> ret = getSupportedCountryListNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getSupportedCountryList", System.currentTimeMillis() - logTime, ret);
        return ret;
    }

    /**
     * The position is passed without any bounds check in Java, and, as in getNoResultString, only
     * the length of the returned title is logged, so a null title throws NullPointerException.
     */
    public String getInvitePhoneItemTitle(int position) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getInvitePhoneItemTitle", new String[0], new Object[0]);
        String ret = getInvitePhoneItemTitleNative(position);
        StringBuilder sb = new StringBuilder();
        sb.append("returned string length: ");
        sb.append(ret.length());
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getInvitePhoneItemTitle", System.currentTimeMillis() - logTime, sb.toString());
        return ret;
    }

    /**
     * Returns the native boolean unchanged and logs that value.
     */
    public boolean isMeetingInviteFlowEnhancementEnabled() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long logTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "isMeetingInviteFlowEnhancementEnabled", new String[0], new Object[0]);
        boolean ret = isMeetingInviteFlowEnhancementEnabledNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "isMeetingInviteFlowEnhancementEnabled", System.currentTimeMillis() - logTime, ret);
        return ret;
    }
}
