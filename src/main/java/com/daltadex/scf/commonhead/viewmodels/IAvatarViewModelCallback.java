package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

import java.util.List;
import java.util.UUID;

/**
 * View Model allowing to retrieve avatar images
 */
public interface IAvatarViewModelCallback  {

    /**
     * Callback informing about the avatar change for
     * the specific entity (person/room)
     * @param entityId
     */
    default void onAvatarChangedNative(UUID entityId) {
        // Entry point the native side calls; it logs the call under the view model's name, then
        // forwards to onAvatarChanged.
        LogHelper.logFunctionCall("IAvatarViewModel","onAvatarChanged",new String[]{"id"},new Object[]{entityId});
        long m_startTime = System.currentTimeMillis();
        try
        {
            onAvatarChanged(entityId);
        }
        finally
        {
            // Kept in finally so the return and elapsed milliseconds are logged even when an
            // override throws; the exception still reaches the caller.
            LogHelper.logFunctionReturn("IAvatarViewModel","onAvatarChanged",System.currentTimeMillis() - m_startTime,null);
        }
    }
    /**
     * Callback informing about the avatar change for
     * one or more entities (person/room)
     * @param entityIds
     * @param callId
     */
    default void onAvatarsChangedNative(List<UUID> entityIds,  UUID callId) {
        // Logs the whole id list and the call id before forwarding.
        LogHelper.logFunctionCall("IAvatarViewModel","onAvatarsChanged",new String[]{"ids","callId"},new Object[]{entityIds,callId});
        long m_startTime = System.currentTimeMillis();
        try
        {
            onAvatarsChanged(entityIds,callId);
        }
        finally
        {
            LogHelper.logFunctionReturn("IAvatarViewModel","onAvatarsChanged",System.currentTimeMillis() - m_startTime,null);
        }
    }
    /**
     * Callback informing about the avatar change for
     * the specific entity (person/room)
     *
     * @param entityId
     */
    default void onAvatarChanged(UUID entityId){}

    /**
     * Callback informing about the avatar change for
     * one or more entities (person/room)
     *
     * @param entityIds
     * @param callId
     */
    default void onAvatarsChanged(List<UUID> entityIds, UUID callId){}
}
