/*
 * Wraps a natively implemented team-list view model. Each public operation first checks that the
 * handle m_handle is nonzero, then logs the call with LogHelper, forwards to a private native
 * method, and logs the result with the elapsed milliseconds. register and unregister pass an
 * ITeamsViewModelCallback to native code or detach it. destructor releases the native object once,
 * clears m_handle and removes the instance from the UcfViewModels registry, after which every
 * guarded operation throws IllegalStateException. Sign-out and finalization both end in
 * destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CreateTeamInfo;
import com.daltadex.scf.commonhead.models.TeamBricklet;
import com.daltadex.scf.commonhead.models.TeamsDetails;

public class ITeamsViewModel extends UcfViewModelBase {
    /**
     * Nonzero while the native object is alive; this class only ever sets it to zero, and every
     * guarded operation tests it before crossing into native code.
     */
    protected long m_handle;

    protected long m_callbackHandle;

    /**
     * Runs destructor when the garbage collector finalizes the object, so an instance dropped
     * without sign-out still releases its native object; the zero check inside destructor prevents
     * a second release.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The release is guarded by m_handle, so repeated calls reach destructorNative at most once,
     * while the registry removal at the end runs on every call; final keeps subclasses from
     * replacing this sequence.
     */
    final public void destructor() {
        if (m_handle != 0) {
            destructorNative();

            // Zeroing the handle is what makes later operations throw IllegalStateException
            // instead of reaching a released native object.
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Hands the callback straight to native code, with no handle check and no logging, unlike the
     * operations below.
     */
    public void register(ITeamsViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unregisters before destroying, so the callback is detached while the native object still
     * exists; reversing the order would call unregisterNative after destructorNative has run.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * The call entry is logged with empty name and value arrays, so receiverName and receiverEmail
     * never reach the log; only the returned team ID is recorded.
     */
    public java.util.UUID createTeam(java.lang.String receiverName, java.lang.String receiverEmail) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");
        }

        // The timer starts before the call entry is written, so the duration includes logging;
        // with no try/finally, an exception from native code skips the return entry.
        long startTime = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITeamsViewModel", "createTeam", new String[] {  }, new Object [] {  });

        java.util.UUID result = null;
        result = createTeam1Native(receiverName,receiverEmail);

        LogHelper.logFunctionReturn("ITeamsViewModel", "createTeam", System.currentTimeMillis() - startTime, result);

        return result;
    }

    /**
     * This overload maps to createTeam2Native, and the two-argument overload maps to
     * createTeam1Native; the native names differ only by that numeric suffix, which must stay
     * matched to the native side.
     */
    public java.util.UUID createTeam(java.lang.String title, java.lang.String description, java.util.UUID referTeamId, java.util.List<java.util.UUID> participantIds, java.util.List<java.lang.String> emails, boolean guestAllowed) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITeamsViewModel", "createTeam", new String[] {  }, new Object [] {  });

        java.util.UUID result = null;
        result = createTeam2Native(title,description,referTeamId,participantIds,emails,guestAllowed);

        LogHelper.logFunctionReturn("ITeamsViewModel", "createTeam", System.currentTimeMillis() - startTime, result);

        return result;
    }

    public void unarchiveTeam(java.util.UUID teamId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITeamsViewModel", "unarchiveTeam", new String[] {  }, new Object [] {  });

        unarchiveTeamNative(teamId);

        // Void operations log the string "void" as their result, where the callback wrappers log
        // null.
        LogHelper.logFunctionReturn("ITeamsViewModel", "unarchiveTeam", System.currentTimeMillis() - startTime, "void");
    }

    public TeamBricklet getTeamBricklet(java.util.UUID teamId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITeamsViewModel", "getTeamBricklet", new String[] {  }, new Object [] {  });

        TeamBricklet result = null;
        result = getTeamBrickletNative(teamId);

        LogHelper.logFunctionReturn("ITeamsViewModel", "getTeamBricklet", System.currentTimeMillis() - startTime, result);

        return result;
    }

    public java.util.List<TeamBricklet> getTeamBricklets() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITeamsViewModel", "getTeamBricklets", new String[] {  }, new Object [] {  });

        java.util.List<TeamBricklet> result = null;
        // The list is returned exactly as native code produced it; this method neither checks it
        // nor wraps it.
        result = getTeamBrickletsNative();

        LogHelper.logFunctionReturn("ITeamsViewModel", "getTeamBricklets", System.currentTimeMillis() - startTime, result);

        return result;
    }

    public TeamsDetails getTeamsDetails() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITeamsViewModel", "getTeamsDetails", new String[] {  }, new Object [] {  });

        TeamsDetails result = null;
        result = getTeamsDetailsNative();

        LogHelper.logFunctionReturn("ITeamsViewModel", "getTeamsDetails", System.currentTimeMillis() - startTime, result);

        return result;
    }

    public void sendTeamTelemetry() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITeamsViewModel", "sendTeamTelemetry", new String[] {  }, new Object [] {  });

        sendTeamTelemetryNative();

        LogHelper.logFunctionReturn("ITeamsViewModel", "sendTeamTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public int getVisibleTeamsCount() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITeamsViewModel", "getVisibleTeamsCount", new String[] {  }, new Object [] {  });

        // No initializer is needed because an int cannot be null and the native call assigns it on
        // every path that returns.
        int result;
        result = getVisibleTeamsCountNative();

        LogHelper.logFunctionReturn("ITeamsViewModel", "getVisibleTeamsCount", System.currentTimeMillis() - startTime, result);

        return result;
    }

    /**
     * The time-to-live check and any resulting sync happen in native code; this wrapper only
     * guards, logs and forwards the team ID.
     */
    public void syncTeamIfTTLExpired(java.util.UUID teamId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITeamsViewModel", "syncTeamIfTTLExpired", new String[] {  }, new Object [] {  });

        syncTeamIfTTLExpiredNative(teamId);

        LogHelper.logFunctionReturn("ITeamsViewModel", "syncTeamIfTTLExpired", System.currentTimeMillis() - startTime, "void");
    }

    public CreateTeamInfo getCreateTeamInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITeamsViewModel", "getCreateTeamInfo", new String[] {  }, new Object [] {  });

        CreateTeamInfo result = null;
        result = getCreateTeamInfoNative();

        LogHelper.logFunctionReturn("ITeamsViewModel", "getCreateTeamInfo", System.currentTimeMillis() - startTime, result);

        return result;
    }

    public void sendMicrosoft365BackedCheckState(boolean inTeamCreation) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITeamsViewModel", "sendMicrosoft365BackedCheckState", new String[] {  }, new Object [] {  });

        // The boolean is forwarded unchanged, but the call entry above does not record its value.
        sendMicrosoft365BackedCheckStateNative(inTeamCreation);

        LogHelper.logFunctionReturn("ITeamsViewModel", "sendMicrosoft365BackedCheckState", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * The native entry points are private, so callers can reach them only through the public
     * wrappers above; only the three lifecycle methods lack the final modifier.
     */
    private native void registerNative(ITeamsViewModelCallback callback);

    private native void unregisterNative();

    private native void destructorNative();

    private final native java.util.UUID createTeam1Native(java.lang.String receiverName, java.lang.String receiverEmail);

    private final native java.util.UUID createTeam2Native(java.lang.String title, java.lang.String description, java.util.UUID referTeamId, java.util.List<java.util.UUID> participantIds, java.util.List<java.lang.String> emails, boolean guestAllowed);

    private final native void unarchiveTeamNative(java.util.UUID teamId);

    private final native TeamBricklet getTeamBrickletNative(java.util.UUID teamId);

    private final native java.util.List<TeamBricklet> getTeamBrickletsNative();

    private final native TeamsDetails getTeamsDetailsNative();

    private final native void sendTeamTelemetryNative();

    private final native int getVisibleTeamsCountNative();

    private final native void syncTeamIfTTLExpiredNative(java.util.UUID teamId);

    private final native CreateTeamInfo getCreateTeamInfoNative();

    private final native void sendMicrosoft365BackedCheckStateNative(boolean inTeamCreation);

}
