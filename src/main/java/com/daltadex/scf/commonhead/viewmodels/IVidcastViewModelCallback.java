/*
 * Carries Vidcast events from native code into Java: a contact card shown at a screen rectangle or
 * cancelled, a popup for a conversation, the result of a space URL fetch, and a browser busy
 * state. Handlers default to doing nothing. The *Native methods, which native code calls, log the
 * arguments, run the handler and log the elapsed time from a finally block.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

import java.util.UUID;

public interface IVidcastViewModelCallback {
    /**
     * The four ints are passed through as given; this interface checks neither bounds nor sizes.
     */
    default void onShowContactCard(UUID participantId, int coordinateX, int coordinateY, int width, int height) {}
    default void onPopupMessage(UUID conversationId) {}
    default void onCancelContactCard() {}
    /**
     * Delivers the result that IVidcastViewModel.fetchVidcastSpaceUrl documents. The IDs arrive as
     * strings here, whereas the other events use UUIDs.
     */
    default void onSpaceUrlRetrieved(boolean success, String spaceUrl, String conversationId, String parentMessageId) {}
    default void onBrowserAppBusy(boolean busy, String reason) {}

    // The *Native methods are invoked from native code; they log the call and forward it to the handler.
    default void onShowContactCardNative(UUID participantId, int coordinateX, int coordinateY, int width, int height) {
        String functionName = "onShowContactCard";
        // The primitive ints are autoboxed into the Object array; for (id, 10, 20, 300, 150) the
        // logger gets five names and five values matched by position.
        LogHelper.logFunctionCall("IVidcastViewModel", functionName,
                new String[] {"participateId", "coordinateX", "coordinateY", "width", "height"},
                new Object[] {participantId, coordinateX, coordinateY, width, height});

        // The clock starts after the call entry, so the logged duration is the handler's own run
        // time.
        long startMs = System.currentTimeMillis();
        try {
            onShowContactCard(participantId, coordinateX, coordinateY, width, height);
        } finally {
            // This runs in finally, so a handler that throws still logs a return entry with a null
            // result before the exception reaches native code.
            LogHelper.logFunctionReturn("IVidcastViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    default void onPopupMessageNative(UUID conversationId) {
        String functionName = "onPopupMessage";
        LogHelper.logFunctionCall("IVidcastViewModel", functionName,
                new String[] {"conversationId"},
                new Object[] {conversationId});

        long startMs = System.currentTimeMillis();
        try {
            onPopupMessage(conversationId);
        } finally {
            LogHelper.logFunctionReturn("IVidcastViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    default void onCancelContactCardNative() {
        String functionName = "onCancelContactCard";
        LogHelper.logFunctionCall("IVidcastViewModel", functionName,
                new String[0],
                new Object[0]);

        long startMs = System.currentTimeMillis();
        try {
            onCancelContactCard();
        } finally {
            LogHelper.logFunctionReturn("IVidcastViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    default void onSpaceUrlRetrievedNative(boolean success, String spaceUrl, String conversationId, String parentMessageId) {
        String functionName = "onSpaceUrlRetrieved";
        LogHelper.logFunctionCall("IVidcastViewModel", functionName,
                new String[] {"success", "spaceUrl", "conversationId", "parentMessageId"},
                new Object[] {success, spaceUrl, conversationId, parentMessageId});

        long startMs = System.currentTimeMillis();
        try {
            onSpaceUrlRetrieved(success, spaceUrl, conversationId, parentMessageId);
        } finally {
            LogHelper.logFunctionReturn("IVidcastViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    /**
     * Same wrapper shape as the others; busy is boxed for the log and the reason string is logged
     * as given.
     */
    default void onBrowserAppBusyNative(boolean busy, String reason) {
        String apiName = "onBrowserAppBusy";
        LogHelper.logFunctionCall("IVidcastViewModel", apiName,
                new String[] {"busy", "reason"},
                new Object[] {busy, reason});

        long startMs = System.currentTimeMillis();
        try {
            onBrowserAppBusy(busy, reason);
        } finally {
            LogHelper.logFunctionReturn("IVidcastViewModel", apiName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
}
