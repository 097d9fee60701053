/*
 * Java front for a native whiteboard view model: each public board operation checks that the
 * native object is still alive, logs the call with an empty argument list, forwards to the
 * matching private native method and then logs the elapsed milliseconds and any result. The one
 * piece of shared state is m_handle, which this class never sets but only tests against zero and
 * clears. Once destructor has zeroed it, every guarded operation throws IllegalStateException.
 * register and unregister hand a callback object to native code and skip that check.
 * unregisterAndDestructor runs the teardown in one call.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.WhiteboardCapability;

import java.util.List;

public class IWhiteboardLegacyViewModel
{
    protected long      m_callbackHandle;
    /**
     * Nonzero while the native counterpart exists; every guarded method tests it, and destructor
     * is the only code here that writes it, setting it to zero.
     */
    protected long      m_handle;

    /**
     * Runs when the garbage collector reclaims this object, so native memory is released even if
     * no caller invoked destructor; after an explicit destructor call the zero handle makes this a
     * no-op.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * Idempotent: the first call frees the native object and zeroes the handle, so a second call,
     * or the later finalize, skips the native release entirely; being final, subclasses cannot
     * replace this guard.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Clearing the handle only after the native release means every guarded method from
            // now on fails fast with IllegalStateException instead of reaching native code.
            m_handle = 0;
        }
    }

    /**
     * Frees the native counterpart; reached only through destructor, which calls it at most once
     * per nonzero handle.
     */
    private native void destructorNative();

    /**
     * Passes the callback object straight to native code; unlike the board operations there is no
     * m_handle check here, so this works regardless of whether destructor has already run.
     */
    public void register(IWhiteboardLegacyCallback whiteboardLegacyCallback) {
        registerNative(whiteboardLegacyCallback);
    }

    /**
     * Also unguarded; simply forwards to unregisterNative with no handle check or logging.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregisters first, while m_handle is still nonzero, and only then releases the native
     * object, so the callback is detached before its owner is freed.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    private native void registerNative(IWhiteboardLegacyCallback whiteboardLegacyCallback);

    private native void unregisterNative();

    /**
     * Template shared by every operation below: guard on m_handle, take a start time, log the
     * call, invoke the native method, then log the duration and the result, or "void" for void
     * methods.
     */
    public void initialize(String
                           boardId) {
        // A zero handle means destructor has run, so this throws before any native call is
        // attempted.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        // Wall-clock start time in milliseconds; if it reads 1200 and the native call returns at
        // 1235, the return log records 35.
        long nativeFuncCallTime = System.currentTimeMillis();
        // Parameter names and values are passed as empty arrays, so the board id and other
        // arguments are never handed to the logger.
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "initialize", new String[0], new Object[0]);
        // Any exception thrown by the native call propagates unlogged, because the return log
        // below is skipped.
        initializeNative(boardId);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "initialize",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private native void initializeNative(String boardId);

    /**
     * Forwards only the board id; like initialize it returns nothing, so any outcome must arrive
     * by another route than the return value.
     */
    public void boardReady(String boardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "boardReady", new String[0], new Object[0]);
        boardReadyNative(boardId);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "boardReady",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void boardReadyNative(String boardId);

    /**
     * Passes the board id and the message text to native code together; neither value is logged.
     */
    public void realtimeMessage(String boardId,
                                String messageContent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "realtimeMessage", new String[0], new Object[0]);
        realtimeMessageNative(boardId , messageContent);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "realtimeMessage",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void realtimeMessageNative(String boardId ,
                                                    String messageContent );

    /**
     * The visibility list and the properties string are handed to native code unchanged; this
     * method neither copies nor validates them.
     */
    public void saveContents(String boardId,
                             List<String> visibility,
                             String properties) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "saveContents", new String[0], new Object[0]);
        saveContentsNative(boardId , visibility , properties);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "saveContents",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void saveContentsNative(String boardId ,
                                                 List<String> visibility ,
                                                 String properties );

    /**
     * Returns void; the caller-supplied Image is passed to native code as the same reference the
     * caller holds.
     */
    public void getImageSnapshot(String boardId,
                                 String pageId,
                                 Image snapshot) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "getImageSnapshot", new String[0], new Object[0]);
        getImageSnapshotNative(boardId , pageId , snapshot);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "getImageSnapshot",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void getImageSnapshotNative(String boardId ,
                                                     String pageId ,
                                                     Image snapshot );

    /**
     * Passes the caller's Image with the board id to native code; this layer does not inspect or
     * check the image.
     */
    public void setThumbnailImage(String boardId,
                                  Image thumbnail) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "setThumbnailImage", new String[0], new Object[0]);
        setThumbnailImageNative(boardId , thumbnail);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "setThumbnailImage",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void setThumbnailImageNative(String boardId ,
                                                      Image thumbnail );

    /**
     * Same guarded, timed forwarding as the other void operations, with only the board id as
     * input.
     */
    public void clearBoard(String boardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "clearBoard", new String[0], new Object[0]);
        clearBoardNative(boardId);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "clearBoard",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void clearBoardNative(String boardId);

    /**
     * Undo and the redo method below share this shape, differing only in which native method they
     * call.
     */
    public void undoStrokeAction(String boardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "undoStrokeAction", new String[0], new Object[0]);
        undoStrokeActionNative(boardId);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "undoStrokeAction",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void undoStrokeActionNative(String boardId);


    public void redoStrokeAction(String boardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "redoStrokeAction", new String[0], new Object[0]);
        redoStrokeActionNative(boardId);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "redoStrokeAction",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void redoStrokeActionNative(String boardId);

    /**
     * The color arrives as a String and is forwarded unparsed, so any format rules belong to the
     * native side.
     */
    public void switchColor(String boardId,
                            String color) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "switchColor", new String[0], new Object[0]);
        switchColorNative(boardId , color);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "switchColor",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void switchColorNative(String boardId ,
                                                String color );

    /**
     * Takes no color or tool argument, only the board id.
     */
    public void switchToEraser(String boardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "switchToEraser", new String[0], new Object[0]);
        switchToEraserNative(boardId);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "switchToEraser",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void switchToEraserNative(String boardId);

    /**
     * Forwards only the board id; m_handle is not cleared here, so this view model stays usable
     * after a session ends.
     */
    public void endBoardSession(String boardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "endBoardSession", new String[0], new Object[0]);
        endBoardSessionNative(boardId);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "endBoardSession",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void endBoardSessionNative(String boardId);

    /**
     * Starting and the stop method below are separate native calls with no local state; this class
     * does not record whether sharing is active.
     */
    public void startLiveSharingBoard(String boardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "startLiveSharingBoard", new String[0], new Object[0]);
        startLiveSharingBoardNative(boardId);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "startLiveSharingBoard",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void startLiveSharingBoardNative(String boardId);

    public void stopLiveSharingBoard(String boardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "stopLiveSharingBoard", new String[0], new Object[0]);
        stopLiveSharingBoardNative(boardId);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "stopLiveSharingBoard",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    "void");
    }

    private final native void stopLiveSharingBoardNative(String boardId);

    /**
     * Returns the native boolean unchanged; the same value is logged and then returned.
     */
    public boolean setReadOnly(String boardId,
                               boolean readOnly) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "setReadOnly", new String[0], new Object[0]);
        // Declared before the call so the value can be both logged and returned after the native
        // method finishes.
        boolean retValue;
        retValue = setReadOnlyNative(boardId ,
                                     readOnly);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "setReadOnly",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    retValue);
        return retValue;
    }

    private final native boolean setReadOnlyNative(String boardId ,
                                                   boolean readOnly );

    /**
     * Reads the flag from native code on every call; nothing is cached on the Java side.
     */
    public boolean isReadOnly(String boardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "isReadOnly", new String[0], new Object[0]);
        boolean retValue;
        retValue = isReadOnlyNative(boardId);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "isReadOnly",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    retValue);
        return retValue;
    }

    private final native boolean isReadOnlyNative(String boardId);

    /**
     * The WhiteboardCapability object and participant id are forwarded with the board id; the
     * answer comes entirely from native code.
     */
    public boolean hasCapability(String boardId,
                                 String participantId,
                                 WhiteboardCapability capability) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "hasCapability", new String[0], new Object[0]);
        boolean retValue;
        retValue = hasCapabilityNative(boardId ,
                                       participantId ,
                                       capability);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "hasCapability",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    retValue);
        return retValue;
    }

    private final native boolean hasCapabilityNative(String boardId ,
                                                     String participantId ,
                                                     WhiteboardCapability capability );

    /**
     * Returns the native string; the log records only its length, never the text itself.
     */
    public String getSessionId(String boardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "getSessionId", new String[0], new Object[0]);
        String retValue;
        retValue = getSessionIdNative(boardId);
        // Only the length reaches the log, e.g. a 24-character result is logged as "returned
        // string length: 24"; if native code returns null, this line throws NullPointerException
        // before anything is logged or returned.
        String msg = "returned string length: " + retValue.length();
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "getSessionId",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    msg);
        return retValue;
    }

    private final native String getSessionIdNative(String boardId);

    /**
     * Same shape as getSessionId: the value is returned to the caller while only its length is
     * logged.
     */
    public String getChannelUrl(String boardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "getChannelUrl", new String[0], new Object[0]);
        String retValue;
        retValue = getChannelUrlNative(boardId);
        // A null result from native code fails here with NullPointerException, so the caller never
        // receives null from this method.
        String msg = "returned string length: " + retValue.length();
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "getChannelUrl",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    msg);
        return retValue;
    }

    private final native String getChannelUrlNative(String boardId);

    /**
     * Takes no board id, so the answer does not depend on a particular board; the handle check
     * still applies.
     */
    public boolean canPostAndExportSnapshot() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "canPostAndExportSnapshot", new String[0], new Object[0]);
        boolean retValue;
        // The boolean is read once from native code and that single value is both logged and
        // returned.
        retValue = canPostAndExportSnapshotNative();
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "canPostAndExportSnapshot",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    retValue);
        return retValue;
    }

    private final native boolean canPostAndExportSnapshotNative();

    /**
     * Like canPostAndExportSnapshot, takes no arguments and throws IllegalStateException if called
     * after destructor.
     */
    public boolean canDownloadSnapshot() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");
        }
        long nativeFuncCallTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel",
                    "canDownloadSnapshot", new String[0], new Object[0]);
        boolean retValue;
        retValue = canDownloadSnapshotNative();
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel",
                    "canDownloadSnapshot",
                    System.currentTimeMillis() - nativeFuncCallTime,
                    retValue);
        return retValue;
    }

    private final native boolean canDownloadSnapshotNative();

}
