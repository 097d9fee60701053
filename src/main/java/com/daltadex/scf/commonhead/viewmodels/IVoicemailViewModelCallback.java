/*
 * Defines a listener for voicemail events whose handlers all default to doing nothing, so an
 * implementer overrides only the events it cares about. Each handler has a companion ending in
 * Native. The companion logs the call with its arguments under the name IVoicemailViewModel, times
 * the handler in milliseconds, delegates to the plain handler and then logs the return with the
 * elapsed time. Overriding the plain handler is enough for logging to wrap it, because the
 * companion calls it through virtual dispatch.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

public interface IVoicemailViewModelCallback {
    /**
     * The added, changed and removed handlers each receive a list, so one notification can carry
     * several records. An empty or null list reaches the handler unchanged, since nothing in the
     * wrappers inspects it.
     */
    default void onVoicemailAdded(final java.util.List<com.daltadex.scf.commonhead.models.VoicemailRecord> record){}
    default void onVoicemailChanged(final java.util.List<com.daltadex.scf.commonhead.models.VoicemailRecord> record){}
    default void onVoicemailRemoved(final java.util.List<com.daltadex.scf.commonhead.models.VoicemailRecord> record){}
    /**
     * The dataset and unread-count notifications carry no payload, so the handler learns only that
     * a change happened and not what changed.
     */
    default void onVoicemailDatasetChanged(){}
    default void onVoicemailAttachmentStateChanged(final String id, final com.daltadex.scf.commonhead.models.VoicemailAttachmentState state, final java.util.List<com.daltadex.scf.commonhead.models.VoicemailAttachment> attachment){}
    default void onVoicemailLayoutChanged(final com.daltadex.scf.commonhead.models.VoicemailLayout layout){}
    default void onVoicemailConnectionStateChanged(final com.daltadex.scf.commonhead.models.VoicemailConnectionState connectionState){}
    default void onUnreadVoicemailCountChange(){}
    default void onVoicemailCanDialChanged(boolean canDial){}
    /**
     * The count is a long, and it is boxed to Long when its wrapper puts it into the logged Object
     * array.
     */
    default void onVoicemailMWICountChanged(long unreadCount){}


    /**
     * The call is logged before the clock starts, so the measured time covers only the handler.
     * The return log sits in finally, so it is written even when the handler throws, and that
     * exception still propagates to the caller.
     */
    default void onVoicemailAddedNative(final java.util.List<com.daltadex.scf.commonhead.models.VoicemailRecord> record){
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailAdded", new String[]{"record"},new Object[]{record});
        long start = System.currentTimeMillis();
        try {
            onVoicemailAdded(record);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailAdded", System.currentTimeMillis()-start, null);
        }

    }
    default void onVoicemailChangedNative(final java.util.List<com.daltadex.scf.commonhead.models.VoicemailRecord> record){
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailChanged", new String[]{"record"},new Object[]{record});
        long start = System.currentTimeMillis();
        try {
            onVoicemailChanged(record);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailChanged", System.currentTimeMillis()-start, null);
        }

    }
    default void onVoicemailRemovedNative(final java.util.List<com.daltadex.scf.commonhead.models.VoicemailRecord> record){
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailRemoved", new String[]{"record"},new Object[]{record});
        long start = System.currentTimeMillis();
        try {
            onVoicemailRemoved(record);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailRemoved", System.currentTimeMillis()-start, null);
        }

    }
    default void onVoicemailDatasetChangedNative(){
        // With no arguments, empty name and value arrays are logged so that the call entry still
        // appears.
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailDatasetChanged", new String[]{},new Object[]{});
        long start = System.currentTimeMillis();
        try {
            onVoicemailDatasetChanged();
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailDatasetChanged", System.currentTimeMillis()-start, null);
        }

    }
    default void onVoicemailAttachmentStateChangedNative(final String id, final com.daltadex.scf.commonhead.models.VoicemailAttachmentState state, final java.util.List<com.daltadex.scf.commonhead.models.VoicemailAttachment> attachment){
        // The logged parameter names recordId, attachmentState and attachments differ from the
        // Java names id, state and attachment, so search the logs by the logged names.
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailAttachmentStateChanged", new String[]{"recordId", "attachmentState", "attachments"},new Object[]{id, state, attachment});
        long start = System.currentTimeMillis();
        try {
            onVoicemailAttachmentStateChanged(id, state, attachment);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailAttachmentStateChanged", System.currentTimeMillis()-start, null);
        }

    }
    default void onVoicemailLayoutChangedNative(final com.daltadex.scf.commonhead.models.VoicemailLayout layout){
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailLayoutChanged", new String[]{"layout"},new Object[]{layout});
        long start = System.currentTimeMillis();
        try {
            onVoicemailLayoutChanged(layout);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailLayoutChanged", System.currentTimeMillis()-start, null);
        }

    }
    default void onVoicemailConnectionStateChangedNative(final com.daltadex.scf.commonhead.models.VoicemailConnectionState connectionState){
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailConnectionStateChanged", new String[]{"connectionState"},new Object[]{connectionState});
        long start = System.currentTimeMillis();
        try {
            onVoicemailConnectionStateChanged(connectionState);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailConnectionStateChanged", System.currentTimeMillis()-start, null);
        }

    }
    default void onUnreadVoicemailCountChangeNative(){
        LogHelper.logFunctionCall("IVoicemailViewModel", "onUnreadVoicemailCountChange", new String[]{},new Object[]{});
        long start = System.currentTimeMillis();
        try {
            onUnreadVoicemailCountChange();
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onUnreadVoicemailCountChange", System.currentTimeMillis()-start, null);
        }

    }
    default void onVoicemailCanDialChangedNative(boolean canDial){
        // canDial is autoboxed to Boolean to fit the Object array; the handler itself receives the
        // primitive.
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailCanDialChanged", new String[]{"canDial"},new Object[]{canDial});
        long start = System.currentTimeMillis();
        try {
            onVoicemailCanDialChanged(canDial);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailCanDialChanged", System.currentTimeMillis()-start, null);
        }

    }


    /**
     * The parameter here is named count rather than unreadCount as in the handler, and count is
     * the name written to the log.
     */
    default void onVoicemailMWICountChangedNative(long count){
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailMWICountChanged", new String[]{"count"},new Object[]{count});
        long start = System.currentTimeMillis();
        try {
            onVoicemailMWICountChanged(count);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailMWICountChanged", System.currentTimeMillis()-start, null);
        }
    }

}
