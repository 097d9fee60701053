/*
 * Wraps a native meeting-options view model. Each public operation first checks that m_handle is
 * nonzero, logs the call, runs the matching private native method, and logs the elapsed
 * milliseconds together with the result, or the text "void". The class keeps no copy of option,
 * privilege or participant data, so every getter goes back to the native side. Listeners are
 * attached with register and detached with unregister, and neither of these checks the handle.
 * Once destructor, ucfSignOut or finalization sets m_handle to 0, every guarded method throws
 * IllegalStateException instead of reaching native code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.IndividualPrivilegeGroup;
import com.daltadex.scf.commonhead.models.MeetingOption;
import com.daltadex.scf.commonhead.models.MeetingOptionInfo;
import com.daltadex.scf.commonhead.models.MeetingOptionItem;
import com.daltadex.scf.commonhead.models.MeetingOptionTabType;
import com.daltadex.scf.commonhead.models.MeetingOptionType;
import com.daltadex.scf.commonhead.models.ModifiedMeetingOption;

import java.util.List;

// Business view model for meeting options

public class IMeetingOptionsViewModel extends UcfViewModelBase {
    /**
     * Nonzero while the native object is live, and every guarded method tests it against zero.
     * Within this class, only destructor writes it, and it sets it to 0, so the value never
     * returns to nonzero from Java.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Garbage collection reaches the same teardown as an explicit destructor call. The m_handle
     * guard keeps destructorNative from running a second time if destructor already ran.
     */
    @Override
    protected void finalize() { destructor(); }

    private native void destructorNative();
    public final void destructor() {
        // The zero check makes repeated release harmless. The handle is zeroed only after
        // destructorNative returns, so later guarded calls throw rather than use a freed object.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        // This runs whether or not the handle was already zero, so the view model is removed from
        // the shared UcfViewModels registry on every destructor call, including the one from
        // finalize.
        UcfViewModels viewModels = UcfViewModels.INSTANCE;
        viewModels.removeViewModel(this);
    }

    // Register callback
    private native void registerNative(IMeetingOptionsViewModelCallback callback);
    /**
     * The callback goes straight to native code without the m_handle check, so this call is not
     * blocked on a destroyed instance the way the other operations are.
     */
    public void register(IMeetingOptionsViewModelCallback callback) { registerNative(callback); }

    // Unregister callback
    private native void unregisterNative();
    public void unregister() { unregisterNative(); }

    /**
     * The listener is detached before the handle is released, so unregisterNative runs while
     * m_handle still holds its native value.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out performs the same unregister-then-destroy sequence. Afterwards m_handle stays 0, so
     * this instance cannot be used for guarded calls again.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    private final native void initializeNative(String controlMode);
    public void initialize(String controlMode) {
        // The same guard opens every operation below: a zero handle means destructor has already
        // run.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        // The name and value arrays are empty, so only the method name is logged and controlMode
        // never appears in the log.
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "initialize", new String[] {}, new Object[] {});
        initializeNative(controlMode);
        // Elapsed time is the current time minus startMs; for example, a start at 1000 and a
        // finish at 1015 logs 15. There is no try/finally, so if the native call throws, no return
        // entry is written.
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "initialize", System.currentTimeMillis()
                - startMs, "void");
    }

    // Change meeting options
    private final native void toggleMeetingOptionNative(MeetingOptionType type, boolean isOpen);
    /**
     * The type and isOpen flag are passed to native code unchanged. Nothing is cached here, so a
     * later getMeetingOptions call asks native code again rather than reading a Java copy.
     */
    public void toggleMeetingOption(MeetingOptionType type, boolean isOpen) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "toggleMeetingOption", new String[] {}, new Object[] {});
        toggleMeetingOptionNative(type, isOpen);
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "toggleMeetingOption", System.currentTimeMillis()
                - startMs, "void");
    }

    // Get meeting options
    private final native List<MeetingOption> getMeetingOptionsNative();
    public List<MeetingOption> getMeetingOptions() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "getMeetingOptions", new String[] {}, new Object[] {});
        // The list is logged and returned exactly as native code produced it; this method does no
        // null or empty check.
        List<MeetingOption> result = getMeetingOptionsNative();
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "getMeetingOptions", System.currentTimeMillis()
                - startMs, result);
        return result;
    }

    // Get advanced meeting option information
    private final native MeetingOptionInfo getAdvancedMeetingOptionInfoNative();
    public MeetingOptionInfo getAdvancedMeetingOptionInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "getAdvancedMeetingOptionInfo", new String[] {},
                new Object[] {});
        // The info object is passed through unchanged after being logged as the return value.
        MeetingOptionInfo result = getAdvancedMeetingOptionInfoNative();
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "getAdvancedMeetingOptionInfo", System
                .currentTimeMillis() - startMs, result);
        return result;
    }

    // Get advanced meeting option
    private final native List<MeetingOptionItem> getAdvancedMeetingOptionsNative();
    public List<MeetingOptionItem> getAdvancedMeetingOptions() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "getAdvancedMeetingOptions", new String[] {},
                new Object[] {});
        // This list is read by its own native call, separate from getParticipantPrivileges, even
        // though both return MeetingOptionItem lists.
        List<MeetingOptionItem> result = getAdvancedMeetingOptionsNative();
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "getAdvancedMeetingOptions", System
                .currentTimeMillis() - startMs, result);
        return result;
    }

    // Get participant privilege
    private final native List<MeetingOptionItem> getParticipantPrivilegesNative();
    public List<MeetingOptionItem> getParticipantPrivileges() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "getParticipantPrivileges", new String[] {},
                new Object[] {});
        // The result comes from a separate native call from getAdvancedMeetingOptions, so the two
        // lists are fetched independently.
        List<MeetingOptionItem> result = getParticipantPrivilegesNative();
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "getParticipantPrivileges", System
                .currentTimeMillis() - startMs, result);
        return result;
    }

    // Get group privilege
    private final native List<IndividualPrivilegeGroup> getIndividualPrivilegeGroupsNative();
    public List<IndividualPrivilegeGroup> getIndividualPrivilegeGroups() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "getIndividualPrivilegeGroups", new String[] {},
                new Object[] {});
        // This returns the same element type that
        // IMeetingOptionsViewModelCallback.onParticipantListChanged receives.
        List<IndividualPrivilegeGroup> result = getIndividualPrivilegeGroupsNative();
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "getIndividualPrivilegeGroups", System
                .currentTimeMillis() - startMs, result);
        return result;
    }

    // Set the advanced meeting option that needs to be modified
    private final native void setAdvancedMeetingOptionsNative(List<ModifiedMeetingOption> changedOptions);
    public void setAdvancedMeetingOptions(List<ModifiedMeetingOption> changedOptions) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "setAdvancedMeetingOptions", new String[] {},
                new Object[] {});
        // changedOptions is handed over as-is; this method does not check it for null or
        // emptiness.
        setAdvancedMeetingOptionsNative(changedOptions);
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "setAdvancedMeetingOptions", System
                .currentTimeMillis() - startMs, "void");
    }

    // Whether the Advanced meeting options are allowed to display
    private final native boolean isAdvancedMeetingOptionsTabEnabledNative();
    public boolean isAdvancedMeetingOptionsTabEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "isAdvancedMeetingOptionsTabEnabled", new String[] {},
                new Object[] {});
        // The primitive boolean is boxed when it is passed to logFunctionReturn as its result
        // argument.
        boolean result = isAdvancedMeetingOptionsTabEnabledNative();
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "isAdvancedMeetingOptionsTabEnabled", System
                .currentTimeMillis() - startMs, result);
        return result;
    }

    // Whether the participant privileges are allowed to display
    private final native boolean isParticipantPrivilegesTabEnabledNative();
    public boolean isParticipantPrivilegesTabEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "isParticipantPrivilegesTabEnabled", new String[] {},
                new Object[] {});
        // This flag and isAdvancedMeetingOptionsTabEnabled come from two independent native
        // queries.
        boolean result = isParticipantPrivilegesTabEnabledNative();
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "isParticipantPrivilegesTabEnabled", System
                .currentTimeMillis() - startMs, result);
        return result;
    }

    // Search participant from participant list
    private final native void searchParticipantNative(String searchKey);
    public void searchParticipant(String searchKey) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "searchParticipant", new String[] {}, new Object[] {});
        // searchKey is not checked here, and the method returns nothing, so the caller receives no
        // search results from this call itself.
        searchParticipantNative(searchKey);
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "searchParticipant", System.currentTimeMillis()
                - startMs, "void");
    }

    // Set current displayed meeting options page
    private final native void setSelectMeetingOptionPageNative(MeetingOptionTabType selectPage);
    public void setSelectMeetingOptionPage(MeetingOptionTabType selectPage) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "setSelectMeetingOptionPage", new String[] {},
                new Object[] {});
        // selectPage is forwarded unchanged; the selected page is not stored on the Java side.
        setSelectMeetingOptionPageNative(selectPage);
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "setSelectMeetingOptionPage", System
                .currentTimeMillis() - startMs, "void");
    }

};
