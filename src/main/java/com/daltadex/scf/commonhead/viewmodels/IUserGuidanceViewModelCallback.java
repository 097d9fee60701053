/*
 * Carries user guidance events from native code into Java: landing screens, what's-new content,
 * coach marks, a messaging promo video, a feedback deep link and downloaded images. Each event has
 * an empty default handler, and an implementer overrides only the handlers it needs. Each handler
 * also has a *Native twin, which is the method native code calls. The twin writes a call entry
 * with the argument names and values, runs the handler, and then writes a return entry with the
 * elapsed milliseconds.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CoachMark;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.UserGuidanceLandingDetails;
import com.daltadex.scf.commonhead.models.WhatsNewDetail;
import com.daltadex.scf.commonhead.models.WhatsNewSection;

import java.util.List;

public interface IUserGuidanceViewModelCallback {
    /**
     * Every handler does nothing by default, so an event the implementer has not overridden is
     * still logged by its *Native twin and then dropped without effect.
     */
    default void onShowLandingEvent(UserGuidanceLandingDetails details) {}
    default void onJourneySelectLandingNotApplicable() {}
    default void onLandingEventNotApplicable() {}
    default void onGuidanceCompleted() {}
    default void onShowWhatsNew(List<WhatsNewSection> sections) {}
    default void onNoWhatsNew() {}
    default void onWhatsNewChanged(WhatsNewDetail details) {}
    default void onShowMessagingPromoVideo() {}
    default void onShowCoachMark(CoachMark coachMark) {}
    default void onShowCoachMarks(List<CoachMark> coachMarks) {}
    default void onFeedbackDeepLinkApplicable() {}
    /**
     * Receives the Image together with a path string supplied by native code; this interface
     * neither reads nor checks either value.
     */
    default void onImageDownloaded(Image image, String path) {}

    // The *Native methods are invoked from native code; they log the call and forward it to the handler.
    default void onShowLandingEventNative(UserGuidanceLandingDetails details) {
        // Both log calls take the name from this one local, so the call and return entries carry
        // the same label and can be paired.
        String functionName = "onShowLandingEvent";
        // The names and values are parallel arrays matched by index: the name "details" pairs with
        // the details object, which the logger receives as is.
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[] {"details"},
                new Object[] {details});

        // The clock starts after the call entry is written, so the logged duration covers the
        // handler's run and not the logging before it.
        long startMs = System.currentTimeMillis();
        try {
            onShowLandingEvent(details);
        } finally {
            // Because this runs in finally, a handler that throws still produces a return entry
            // before the exception goes back to the native caller. The result slot is null because
            // the handler is void.
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    /**
     * Events without arguments log empty name and value arrays, so the logger is called in the
     * same shape as for events that carry arguments.
     */
    default void onJourneySelectLandingNotApplicableNative() {
        String functionName = "onJourneySelectLandingNotApplicable";
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[0],
                new Object[0]);

        long startMs = System.currentTimeMillis();
        try {
            onJourneySelectLandingNotApplicable();
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    default void onLandingEventNotApplicableNative() {
        String functionName = "onLandingEventNotApplicable";
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[0],
                new Object[0]);

        long startMs = System.currentTimeMillis();
        try {
            onLandingEventNotApplicable();
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    default void onGuidanceCompletedNative() {
        String functionName = "onGuidanceCompleted";
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[0],
                new Object[0]);

        long startMs = System.currentTimeMillis();
        try {
            onGuidanceCompleted();
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    /**
     * The parameter is named details here but goes unchanged to onShowWhatsNew as its sections
     * list; an empty or null list is forwarded as is, since no check is made.
     */
    default void onShowWhatsNewNative(List<WhatsNewSection> details) {
        String functionName = "onShowWhatsNew";
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[] {"details"},
                new Object[] {details});

        long startMs = System.currentTimeMillis();
        try {
            onShowWhatsNew(details);
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    default void onNoWhatsNewNative() {
        String functionName = "onNoWhatsNew";
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[0],
                new Object[0]);

        long startMs = System.currentTimeMillis();
        try {
            onNoWhatsNew();
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    /**
     * Unlike onShowWhatsNewNative, this carries a single WhatsNewDetail rather than a list of
     * sections.
     */
    default void onWhatsNewChangedNative(WhatsNewDetail details) {
        String functionName = "onWhatsNewChanged";
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[] {"details"},
                new Object[] {details});

        long startMs = System.currentTimeMillis();
        try {
            onWhatsNewChanged(details);
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    default void onShowMessagingPromoVideoNative() {
        String functionName = "onShowMessagingPromoVideo";
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[0],
                new Object[0]);

        long startMs = System.currentTimeMillis();
        try {
            onShowMessagingPromoVideo();
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    /**
     * The single and list coach mark events are separate, and neither wrapper turns one into the
     * other; an implementer that supports both must override both handlers.
     */
    default void onShowCoachMarkNative(CoachMark coachMark) {
        String functionName = "onShowCoachMark";
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[] {"coachMark"},
                new Object[] {coachMark});

        long startMs = System.currentTimeMillis();
        try {
            onShowCoachMark(coachMark);
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    default void onShowCoachMarksNative(List<CoachMark> coachMarks) {
        String functionName = "onShowCoachMarks";
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[] {"coachMarks"},
                new Object[] {coachMarks});

        long startMs = System.currentTimeMillis();
        try {
            onShowCoachMarks(coachMarks);
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    default void onFeedbackDeepLinkApplicableNative() {
        String functionName = "onFeedbackDeepLinkApplicable";
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[0],
                new Object[0]);

        long startMs = System.currentTimeMillis();
        try {
            onFeedbackDeepLinkApplicable();
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
    /**
     * With two arguments, the name and value arrays each have two elements, and the logger pairs
     * them by position.
     */
    default void onImageDownloadedNative(Image image, String path) {
        String functionName = "onImageDownloaded";
        LogHelper.logFunctionCall("IUserGuidanceViewModel", functionName,
                new String[] {"image", "fileName"},
                new Object[] {image, path});

        long startMs = System.currentTimeMillis();
        try {
            onImageDownloaded(image, path);
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", functionName,
                    (System.currentTimeMillis() - startMs),
                    null);
        }
    }
}
