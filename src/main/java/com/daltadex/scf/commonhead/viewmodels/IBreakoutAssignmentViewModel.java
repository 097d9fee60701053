/*
 * Wraps a native breakout-assignment view model so Java callers can drive it. Each public
 * operation except the lifecycle methods register, unregister, ucfSignOut and destructor follows
 * one pattern: refuse the call if m_handle is zero, log the call, forward the arguments to a
 * private native method, then log the return with elapsed milliseconds. The lifecycle runs from
 * register (attach a callback) through unregister to destructor, which frees the native side at
 * most once, clears the handle and drops the instance from the UcfViewModels registry. ucfSignOut
 * and finalize both end in destructor, so after sign-out or collection every checked method throws
 * IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionButton;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeader;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentRightClickMenuItem;
import com.daltadex.scf.commonhead.models.BreakoutInitConfig;
import com.daltadex.scf.commonhead.models.BreakoutSessionContact;
import com.daltadex.scf.commonhead.models.BreakoutSessionItem;

import java.util.List;
import java.util.UUID;

/**
 * Java overloads cannot share a native symbol cleanly here, so each overload forwards to its own
 * native method with a numeric suffix (1Native, 2Native, 3Native), while the log entries use the
 * shared public name for all of them.
 */
public class IBreakoutAssignmentViewModel extends UcfViewModelBase
{
    protected long m_callbackHandle;

    /**
     * Nonzero means the native object is live; zero means destroyed. The Java code in this class
     * only reads and clears it, and every checked operation tests it before doing anything else.
     */
    protected long m_handle;

    /**
     * Lets garbage collection release native resources for an instance that was never destroyed
     * explicitly; destructor is idempotent on the native side, so running it here after an earlier
     * explicit call does not free twice.
     */
    protected void finalize()
    {
        destructor();
    }

    /**
     * Public and final so callers and ucfSignOut share one teardown path that subclasses cannot
     * override.
     */
    public final void destructor()
    {
        // The zero check makes a second call skip destructorNative; for example, an explicit
        // destructor followed by finalize frees once and then only repeats the registry removal.
        if (m_handle != 0L)
        {
            destructorNative();
            // Clearing the handle right after the native free is what turns every later checked
            // call into an IllegalStateException instead of a call on a freed object.
            m_handle = 0L;
        }
        // Runs on every call, even when the handle was already zero, so the registry entry is
        // removed even if the native side was freed earlier.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Forwards the callback to native code without the destroyed check, so callers should register
     * while the handle is still nonzero; the Java side keeps no reference to the callback.
     */
    public void register(IBreakoutAssignmentViewModelCallback callback)
    {
        registerNative(callback);
    }

    private native void registerNative(IBreakoutAssignmentViewModelCallback callback);

    /**
     * Like register, this goes straight to native code with no handle check and no logging.
     */
    public void unregister()
    {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Sign-out tears this view model down completely; afterwards the instance is unusable and a
     * new one is needed.
     */
    @Override
    public void ucfSignOut()
    {
        // Detaching the callback comes first, while the native object still exists, because
        // destructor clears the handle and frees the native side.
        unregister();
        destructor();
    }

    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    /**
     * Hands the session id and init config to native code; no other method here enforces calling
     * this first, so any required ordering lives on the native side.
     */
    public void initialize(UUID sessionId, BreakoutInitConfig config)
    {
        // The destroyed check runs before logging, so calls on a destroyed instance leave no call
        // or return entry in the log.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        // Wall-clock milliseconds; for example, a start of 1000 and an end of 1012 log an elapsed
        // time of 12.
        long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so argument values such as the session id are never
        // written to the log.
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "initialize", new String[] {}, new Object[] {});
        // There is no try or finally around the native call, so if it throws, the return log below
        // is skipped and the exception reaches the caller.
        initializeNative(sessionId, config);
        // The literal "void" stands in for a return value in the log because this method returns
        // nothing.
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "initialize", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void initializeNative(UUID sessionId, BreakoutInitConfig config);

    /**
     * Takes no arguments and returns nothing; any fetched data comes back through the registered
     * callback or later getters such as getAssignmentInfo, not through this call.
     */
    public void fetchAssignmentInfo()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "fetchAssignmentInfo", new String[] {}, new Object[] {});
        fetchAssignmentInfoNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "fetchAssignmentInfo", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void fetchAssignmentInfoNative();

    /**
     * A pure forwarder with the standard check and timing; it does not destroy or unregister this
     * Java object, so the instance stays usable afterwards.
     */
    public void saveAndClose()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "saveAndClose", new String[] {}, new Object[] {});
        saveAndCloseNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "saveAndClose", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void saveAndCloseNative();

    /**
     * Passes the button model object through unchanged; the Java side does not inspect or validate
     * it, including a null.
     */
    public void handleActionButton(BreakoutAssignmentActionButton actionButton)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "handleActionButton", new String[] {}, new Object[] {});
        handleActionButtonNative(actionButton);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "handleActionButton", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void handleActionButtonNative(BreakoutAssignmentActionButton actionButton);

    /**
     * The single-argument overload forwards to handleMoreOptionItem1Native; the two-argument one
     * below uses handleMoreOptionItem2Native, though both log under the same name.
     */
    public void handleMoreOptionItem(BreakoutAssignmentMoreOptionItem item)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "handleMoreOptionItem", new String[] {}, new Object[] {});
        handleMoreOptionItem1Native(item);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "handleMoreOptionItem", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void handleMoreOptionItem1Native(BreakoutAssignmentMoreOptionItem item);

    /**
     * Adds a session id to scope the item; otherwise identical to the single-argument overload.
     */
    public void handleMoreOptionItem(BreakoutAssignmentMoreOptionItem item, UUID sessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "handleMoreOptionItem", new String[] {}, new Object[] {});
        handleMoreOptionItem2Native(item, sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "handleMoreOptionItem", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void handleMoreOptionItem2Native(BreakoutAssignmentMoreOptionItem item, UUID sessionId);

    /**
     * The method name keeps the spelling "Memu" in both the public name and the native symbols, so
     * renaming it would also require changing the native side.
     */
    public void handleRightClickMemuItem(BreakoutAssignmentRightClickMenuItem item)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "handleRightClickMemuItem", new String[] {}, new Object[] {});
        handleRightClickMemuItem1Native(item);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "handleRightClickMemuItem", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void handleRightClickMemuItem1Native(BreakoutAssignmentRightClickMenuItem item);

    /**
     * The two-argument overload reaches handleRightClickMemuItem2Native with a single session id.
     */
    public void handleRightClickMemuItem(BreakoutAssignmentRightClickMenuItem item, UUID sessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "handleRightClickMemuItem", new String[] {}, new Object[] {});
        handleRightClickMemuItem2Native(item, sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "handleRightClickMemuItem", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void handleRightClickMemuItem2Native(BreakoutAssignmentRightClickMenuItem item, UUID sessionId);

    /**
     * The three-argument overload passes a source and a target session id, in that order, to
     * handleRightClickMemuItem3Native; swapping them at a call site is not detected here.
     */
    public void handleRightClickMemuItem(BreakoutAssignmentRightClickMenuItem item, UUID sourceSessionId, UUID targetSessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "handleRightClickMemuItem", new String[] {}, new Object[] {});
        handleRightClickMemuItem3Native(item, sourceSessionId, targetSessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "handleRightClickMemuItem", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void handleRightClickMemuItem3Native(BreakoutAssignmentRightClickMenuItem item, UUID sourceSessionId, UUID targetSessionId);

    /**
     * Sends the filter text to native code as is; no trimming, null check or empty-string handling
     * happens on the Java side.
     */
    public void setUnassignUsersFilter(String filter)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "setUnassignUsersFilter", new String[] {}, new Object[] {});
        setUnassignUsersFilterNative(filter);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "setUnassignUsersFilter", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void setUnassignUsersFilterNative(String filter);

    /**
     * A single boolean applies the selection state in bulk; the per-user variant is
     * selectUnassignUser below.
     */
    public void selectAllUnassignUsers(boolean selected)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "selectAllUnassignUsers", new String[] {}, new Object[] {});
        selectAllUnassignUsersNative(selected);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "selectAllUnassignUsers", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void selectAllUnassignUsersNative(boolean selected);

    /**
     * Sets the selection state for one user id; calling it twice with the same value simply
     * repeats the native call.
     */
    public void selectUnassignUser(UUID userId, boolean selected)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "selectUnassignUser", new String[] {}, new Object[] {});
        selectUnassignUserNative(userId, selected);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "selectUnassignUser", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void selectUnassignUserNative(UUID userId, boolean selected);

    /**
     * The no-argument overload calls moveUnassignUsers1Native, so the destination, if any, is
     * decided natively.
     */
    public void moveUnassignUsers()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "moveUnassignUsers", new String[] {}, new Object[] {});
        moveUnassignUsers1Native();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "moveUnassignUsers", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void moveUnassignUsers1Native();

    /**
     * The overload with an explicit target session calls moveUnassignUsers2Native.
     */
    public void moveUnassignUsers(UUID targetSessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "moveUnassignUsers", new String[] {}, new Object[] {});
        moveUnassignUsers2Native(targetSessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "moveUnassignUsers", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void moveUnassignUsers2Native(UUID targetSessionId);

    /**
     * Returns nothing, so a caller that needs the new session's id must read it from later state,
     * for example getAssignmentInfo.
     */
    public void addBreakoutSession()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "addBreakoutSession", new String[] {}, new Object[] {});
        addBreakoutSessionNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "addBreakoutSession", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void addBreakoutSessionNative();

    /**
     * Forwards only the session id; the Java side does not check whether the id exists.
     */
    public void deleteBreakoutSession(UUID sessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "deleteBreakoutSession", new String[] {}, new Object[] {});
        deleteBreakoutSessionNative(sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "deleteBreakoutSession", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void deleteBreakoutSessionNative(UUID sessionId);

    /**
     * Passes the contact list and the isReplace flag unchanged; the Java side neither copies nor
     * filters the list, so the caller should not mutate it during the call.
     */
    public void assignBreakoutSession(UUID sessionId, List<BreakoutSessionContact> contacts, boolean isReplace)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "assignBreakoutSession", new String[] {}, new Object[] {});
        assignBreakoutSessionNative(sessionId, contacts, isReplace);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "assignBreakoutSession", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void assignBreakoutSessionNative(UUID sessionId, List<BreakoutSessionContact> contacts, boolean isReplace);

    /**
     * Forwards a flag for one session id; rename state and the rename itself are separate calls,
     * with renameBreakoutSession below doing the actual change.
     */
    public void stateRenameBreakoutSession(UUID sessionId, boolean isRenaming)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "stateRenameBreakoutSession", new String[] {}, new Object[] {});
        stateRenameBreakoutSessionNative(sessionId, isRenaming);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "stateRenameBreakoutSession", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void stateRenameBreakoutSessionNative(UUID sessionId, boolean isRenaming);

    /**
     * One of the few mutating calls that returns a value: the native result object is returned to
     * the caller unchanged.
     */
    public BreakoutAssignmentActionResult renameBreakoutSession(UUID sessionId, String name)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "renameBreakoutSession", new String[] {}, new Object[] {});
        // The result is also passed to the return log as an object rather than the literal "void",
        // so whatever logFunctionReturn does with it applies to this result.
        BreakoutAssignmentActionResult ret = renameBreakoutSessionNative(sessionId, name);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "renameBreakoutSession", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native BreakoutAssignmentActionResult renameBreakoutSessionNative(UUID sessionId, String name);

    /**
     * Returns the native string directly; only its length, never its content, reaches the log.
     */
    public String validateResourceLink(UUID sessionId, String url)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "validateResourceLink", new String[] {}, new Object[] {});
        String ret = validateResourceLinkNative(sessionId, url);
        // The length is read for the log, so the native result must be non-null for this line to
        // complete; for a 7-character result it logs "returned string length: 7".
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "validateResourceLink", (System.currentTimeMillis() - startTime), "returned string length: " + ret.length());
        return ret;
    }

    private final native String validateResourceLinkNative(UUID sessionId, String url);

    /**
     * Stores a link per session; the Java side does not call validateResourceLink first, so
     * callers who want validation must do it themselves.
     */
    public void setResourceLink(UUID sessionId, String url)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "setResourceLink", new String[] {}, new Object[] {});
        setResourceLinkNative(sessionId, url);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "setResourceLink", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void setResourceLinkNative(UUID sessionId, String url);

    /**
     * Takes only a session id; any state change it causes is reported by native code, not by a
     * return value.
     */
    public void joinBreakoutSession(UUID sessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "joinBreakoutSession", new String[] {}, new Object[] {});
        joinBreakoutSessionNative(sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "joinBreakoutSession", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void joinBreakoutSessionNative(UUID sessionId);

    /**
     * Mirror of joinBreakoutSession, with the same argument and the same check, logging and
     * timing.
     */
    public void leaveBreakoutSession(UUID sessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "leaveBreakoutSession", new String[] {}, new Object[] {});
        leaveBreakoutSessionNative(sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "leaveBreakoutSession", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void leaveBreakoutSessionNative(UUID sessionId);

    /**
     * Takes no arguments, so it acts on the whole assignment rather than on one session.
     */
    public void resetBreakoutSessions()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "resetBreakoutSessions", new String[] {}, new Object[] {});
        resetBreakoutSessionsNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "resetBreakoutSessions", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void resetBreakoutSessionsNative();

    /**
     * Takes no arguments and returns nothing; like the other void operations, its outcome is only
     * observable through later getters or the callback.
     */
    public void reusePreassignedSessions()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "reusePreassignedSessions", new String[] {}, new Object[] {});
        reusePreassignedSessionsNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "reusePreassignedSessions", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void reusePreassignedSessionsNative();

    /**
     * A broadcast-style request with no arguments; the Java side adds nothing beyond the shared
     * check and logging.
     */
    public void askAllReturnMainSession()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "askAllReturnMainSession", new String[] {}, new Object[] {});
        askAllReturnMainSessionNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "askAllReturnMainSession", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void askAllReturnMainSessionNative();

    /**
     * Takes no duration value; it only forwards the call.
     */
    public void cancelBreakoutDuration()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "cancelBreakoutDuration", new String[] {}, new Object[] {});
        cancelBreakoutDurationNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "cancelBreakoutDuration", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void cancelBreakoutDurationNative();

    /**
     * The one-argument overload calls moveUser1Native with no destination, leaving the target to
     * native code.
     */
    public void moveUser(BreakoutSessionContact contact)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "moveUser", new String[] {}, new Object[] {});
        moveUser1Native(contact);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "moveUser", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void moveUser1Native(BreakoutSessionContact contact);

    /**
     * The overload with a target session calls moveUser2Native; the contact is passed unchanged.
     */
    public void moveUser(BreakoutSessionContact contact, UUID targetSessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "moveUser", new String[] {}, new Object[] {});
        moveUser2Native(contact, targetSessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "moveUser", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void moveUser2Native(BreakoutSessionContact contact, UUID targetSessionId);

    /**
     * Argument order matters: source goes first and target second into exchangeUserNative.
     */
    public void exchangeUser(BreakoutSessionContact source, BreakoutSessionContact target)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "exchangeUser", new String[] {}, new Object[] {});
        exchangeUserNative(source, target);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "exchangeUser", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void exchangeUserNative(BreakoutSessionContact source, BreakoutSessionContact target);

    /**
     * Removal and deletion below are separate native entry points taking the same contact type;
     * which one to call is the caller's choice.
     */
    public void removeUser(BreakoutSessionContact contact)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "removeUser", new String[] {}, new Object[] {});
        removeUserNative(contact);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "removeUser", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void removeUserNative(BreakoutSessionContact contact);

    /**
     * Same shape as removeUser but forwards to deleteUserNative.
     */
    public void deleteUser(BreakoutSessionContact contact)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "deleteUser", new String[] {}, new Object[] {});
        deleteUserNative(contact);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "deleteUser", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void deleteUserNative(BreakoutSessionContact contact);

    /**
     * Forwards a single contact; no list form exists here, so admitting several users takes one
     * call each.
     */
    public void letInUser(BreakoutSessionContact contact)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "letInUser", new String[] {}, new Object[] {});
        letInUserNative(contact);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "letInUser", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void letInUserNative(BreakoutSessionContact contact);

    /**
     * Forwards a single contact to the lobby move; the Java side does not check the contact's
     * current session.
     */
    public void moveUserToLobby(BreakoutSessionContact contact)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "moveUserToLobby", new String[] {}, new Object[] {});
        moveUserToLobbyNative(contact);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "moveUserToLobby", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void moveUserToLobbyNative(BreakoutSessionContact contact);

    /**
     * Returns the native snapshot object as is and also passes it to the return log.
     */
    public BreakoutAssignmentInfo getAssignmentInfo()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getAssignmentInfo", new String[] {}, new Object[] {});
        BreakoutAssignmentInfo ret = getAssignmentInfoNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getAssignmentInfo", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native BreakoutAssignmentInfo getAssignmentInfoNative();

    /**
     * A getter with no arguments returning the native header object; each call crosses into native
     * code, and nothing is cached on the Java side.
     */
    public BreakoutAssignmentHeader getPeriodicAssignmentHeader()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getPeriodicAssignmentHeader", new String[] {}, new Object[] {});
        BreakoutAssignmentHeader ret = getPeriodicAssignmentHeaderNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getPeriodicAssignmentHeader", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native BreakoutAssignmentHeader getPeriodicAssignmentHeaderNative();

    /**
     * The no-argument overload of the session options getter reaches
     * getSessionMoreOptionItems1Native.
     */
    public List<BreakoutAssignmentMoreOptionItem> getSessionMoreOptionItems()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getSessionMoreOptionItems", new String[] {}, new Object[] {});
        List<BreakoutAssignmentMoreOptionItem> ret = getSessionMoreOptionItems1Native();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getSessionMoreOptionItems", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native List<BreakoutAssignmentMoreOptionItem> getSessionMoreOptionItems1Native();

    /**
     * The session-scoped overload reaches getSessionMoreOptionItems2Native; both return the native
     * list without copying.
     */
    public List<BreakoutAssignmentMoreOptionItem> getSessionMoreOptionItems(UUID sessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getSessionMoreOptionItems", new String[] {}, new Object[] {});
        List<BreakoutAssignmentMoreOptionItem> ret = getSessionMoreOptionItems2Native(sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getSessionMoreOptionItems", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native List<BreakoutAssignmentMoreOptionItem> getSessionMoreOptionItems2Native(UUID sessionId);

    /**
     * Returns option items of the same type as the session options, so an item from either list
     * can be passed to handleMoreOptionItem.
     */
    public List<BreakoutAssignmentMoreOptionItem> getActionMoreOptionItems()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getActionMoreOptionItems", new String[] {}, new Object[] {});
        List<BreakoutAssignmentMoreOptionItem> ret = getActionMoreOptionItemsNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getActionMoreOptionItems", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native List<BreakoutAssignmentMoreOptionItem> getActionMoreOptionItemsNative();

    /**
     * Same item type again, drawn from a separate native list.
     */
    public List<BreakoutAssignmentMoreOptionItem> getResetMoreOptionItems()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getResetMoreOptionItems", new String[] {}, new Object[] {});
        List<BreakoutAssignmentMoreOptionItem> ret = getResetMoreOptionItemsNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getResetMoreOptionItems", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native List<BreakoutAssignmentMoreOptionItem> getResetMoreOptionItemsNative();

    /**
     * The three getRightClickMenu overloads reach natives 1, 2 and 3 by argument count; the
     * returned items feed handleRightClickMemuItem.
     */
    public List<BreakoutAssignmentRightClickMenuItem> getRightClickMenu()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getRightClickMenu", new String[] {}, new Object[] {});
        List<BreakoutAssignmentRightClickMenuItem> ret = getRightClickMenu1Native();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getRightClickMenu", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native List<BreakoutAssignmentRightClickMenuItem> getRightClickMenu1Native();

    /**
     * The overload with one session id reaches getRightClickMenu2Native.
     */
    public List<BreakoutAssignmentRightClickMenuItem> getRightClickMenu(UUID sessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getRightClickMenu", new String[] {}, new Object[] {});
        List<BreakoutAssignmentRightClickMenuItem> ret = getRightClickMenu2Native(sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getRightClickMenu", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native List<BreakoutAssignmentRightClickMenuItem> getRightClickMenu2Native(UUID sessionId);

    /**
     * The overload with two ids passes partSessionId first and hostSessionId second to
     * getRightClickMenu3Native.
     */
    public List<BreakoutAssignmentRightClickMenuItem> getRightClickMenu(UUID partSessionId, UUID hostSessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getRightClickMenu", new String[] {}, new Object[] {});
        List<BreakoutAssignmentRightClickMenuItem> ret = getRightClickMenu3Native(partSessionId, hostSessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getRightClickMenu", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native List<BreakoutAssignmentRightClickMenuItem> getRightClickMenu3Native(UUID partSessionId, UUID hostSessionId);

    /**
     * The no-argument form reaches getMoveList1Native.
     */
    public BreakoutAssignmentMoveInfo getMoveList()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getMoveList", new String[] {}, new Object[] {});
        BreakoutAssignmentMoveInfo ret = getMoveList1Native();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getMoveList", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native BreakoutAssignmentMoveInfo getMoveList1Native();

    /**
     * Takes the same id pair and order as the two-id getRightClickMenu, passing partSessionId
     * before hostSessionId.
     */
    public BreakoutAssignmentMoveInfo getMoveList(UUID partSessionId, UUID hostSessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getMoveList", new String[] {}, new Object[] {});
        BreakoutAssignmentMoveInfo ret = getMoveList2Native(partSessionId, hostSessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getMoveList", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native BreakoutAssignmentMoveInfo getMoveList2Native(UUID partSessionId, UUID hostSessionId);
    /**
     * Returns contacts for one session filtered by the given text; the filter is passed straight
     * through, with no Java-side matching.
     */
    public List<BreakoutSessionContact> getAssignList(UUID partSessionId, String filter)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getAssignList", new String[] {}, new Object[] {});
        List<BreakoutSessionContact> ret = getAssignListNative(partSessionId, filter);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getAssignList", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native List<BreakoutSessionContact> getAssignListNative(UUID partSessionId, String filter);

    /**
     * Unlike getAssignList, this returns session items rather than contacts, and takes both ids
     * plus the filter.
     */
    public List<BreakoutSessionItem> getExchangeList(UUID partSessionId, UUID hostSessionId, String filter)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getExchangeList", new String[] {}, new Object[] {});
        List<BreakoutSessionItem> ret = getExchangeListNative(partSessionId, hostSessionId, filter);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getExchangeList", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native List<BreakoutSessionItem> getExchangeListNative(UUID partSessionId, UUID hostSessionId, String filter);
    /**
     * The one-argument form reaches getActionConfirmation1Native; the action type is passed
     * through unchanged.
     */
    public BreakoutAssignmentActionConfirmation getActionConfirmation(BreakoutAssignmentActionType action)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getActionConfirmation", new String[] {}, new Object[] {});
        BreakoutAssignmentActionConfirmation ret = getActionConfirmation1Native(action);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getActionConfirmation", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native BreakoutAssignmentActionConfirmation getActionConfirmation1Native(BreakoutAssignmentActionType action);

    /**
     * Adds a session id and reaches getActionConfirmation2Native.
     */
    public BreakoutAssignmentActionConfirmation getActionConfirmation(BreakoutAssignmentActionType action, UUID sessionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getActionConfirmation", new String[] {}, new Object[] {});
        BreakoutAssignmentActionConfirmation ret = getActionConfirmation2Native(action, sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getActionConfirmation", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native BreakoutAssignmentActionConfirmation getActionConfirmation2Native(BreakoutAssignmentActionType action, UUID sessionId);

    /**
     * Takes the same action type but scoped by user id rather than session id, through its own
     * native method.
     */
    public BreakoutAssignmentActionConfirmation getUserActionConfirmation(BreakoutAssignmentActionType action, UUID userId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getUserActionConfirmation", new String[] {}, new Object[] {});
        BreakoutAssignmentActionConfirmation ret = getUserActionConfirmationNative(action, userId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getUserActionConfirmation", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native BreakoutAssignmentActionConfirmation getUserActionConfirmationNative(BreakoutAssignmentActionType action, UUID userId);

    /**
     * The native boolean is returned as is and logged as the return value; the Java side neither
     * caches it nor acts on it.
     */
    public boolean checkAndNotifyBroadCastSelfPolicy()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "checkAndNotifyBroadCastSelfPolicy", new String[] {}, new Object[] {});
        boolean ret = checkAndNotifyBroadCastSelfPolicyNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "checkAndNotifyBroadCastSelfPolicy", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }

    private final native boolean checkAndNotifyBroadCastSelfPolicyNative();

    /**
     * The JSON text is forwarded without parsing or validation, and since arguments are never
     * logged, its content stays out of the call log.
     */
    public void sendUITelemetry(String jsonStrInfo)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "sendUITelemetry", new String[] {}, new Object[] {});
        sendUITelemetryNative(jsonStrInfo);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "sendUITelemetry", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void sendUITelemetryNative(String jsonStrInfo);
}
