/*
 * Decides whether foldable handling applies by checking the device's manufacturer and model
 * against a fixed allow-list, then also requiring a medium or expanded window size from OSUtils.
 * It turns a window-manager FoldingFeature into a FoldingFeatureInfo posture (BOOK, TABLETOP or
 * NORMAL), and it holds three fixed mock features, one for each posture. It also holds class lists
 * that answer membership checks for video-layout fragments. It builds a ChangeBounds transition
 * that forwards lifecycle events to optional callbacks. The object keeps no state that changes
 * after it is created.
 */
package com.daltadex.teams.ui.foldable

import android.content.Context
import android.graphics.Rect
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.window.layout.FoldingFeature
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.startshare.ShareEcmFragment
import com.daltadex.teams.ui.calls.incall.whiteboard.InMeetingWhiteboardWebFragment
import com.daltadex.teams.util.OSUtils

object FoldableSupportUtils {
    const val showDebugButton = false
    const val showDebugLine = false
    val featureSupportFragmentTags = arrayListOf(
        "call_statistics_fragment",
        "ClosedCaptionsBottomDialog",
        "InviteAndRemindFragment",
        "MORE_MENU_BOTTOM_SHEET_FRAGMENT",
        "MeetingOptionsFragment",
        "MeetingHelp",
        "MEETING_INFO_BOTTOM_SHEET_FRAGMENT",
        "SelectGuestFragment",
        "WebexAssistantBottomDialog",
        "breakout_enablement_fragment"
    )

    private val shouldAdjustUIByFoldStateVideoLayoutFragments = arrayListOf<Class<out Fragment>>(
        ShareEcmFragment::class.java
    )

    private val resetFoldStateVideoLayoutFragments = arrayListOf<Class<out Fragment>>(
        InMeetingWhiteboardWebFragment::class.java
    )

    /**
     * Runs once, on first access to the object, and only logs. The support result is recomputed on
     * every later call and is not stored.
     */
    init {
        TeamsLogger.debug(
            "FoldableSupport",
            "mode=${Build.MODEL},manu=${Build.MANUFACTURER}"
        )
        val bSupportDevice = isFoldableSupportDevice()
        TeamsLogger.info("FoldableSupport", "bSupportDevice=$bSupportDevice")
    }

    fun isFoldableSupportDevice(): Boolean {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return isFoldableSupportDevice(manufacturer, model)
    }

    /**
     * A null manufacturer or null model gives false. Each branch then returns as soon as its
     * manufacturer matches, so a model is checked only against its own manufacturer's rule.
     */
    internal fun isFoldableSupportDevice(manufacturer: String?, model: String?): Boolean {
        if (manufacturer == null) {
            return false
        }
        if (model == null) {
            return false
        }
        // The manufacturer must match "samsung" exactly, case included, while the "SM-F9" model
        // prefix is matched ignoring case. For example, ("samsung", "sm-f936b") gives true, and
        // ("Samsung", "SM-F936B") reaches the later branches and ends in false.
        if (manufacturer.contentEquals("samsung")) {
            return model.startsWith("SM-F9", true /** ignoreCase */)
        }
        // Any Google model whose name contains "Fold" in any case counts, e.g. "Pixel Fold".
        if (manufacturer.equals("Google", true /** ignoreCase */)) {
            return model.contains("Fold", true /** ignoreCase */)
        }

        // OPPO needs the whole model to equal "PLP110", ignoring case. Every manufacturer not
        // listed here falls through to false.
        if (manufacturer.equals("OPPO", true /** ignoreCase */)) {
            return model.equals("PLP110", true /** ignoreCase */)
        }

        return false
    }

    /**
     * The allow-list is checked first, so devices that are not listed return false without OSUtils
     * being consulted.
     */
    fun shouldHandleFoldableFeature(context: Context?): Boolean {
        if (!isFoldableSupportDevice()) {
            return false
        }
        // add support medium or expanded size of foldable device
        return OSUtils.isMediumOrExpandedDevice(context)
    }

    /**
     * A fixed half-opened vertical feature whose bounds have zero width at x=885.
     * transferFoldingFeature2Info maps it to BOOK with these bounds. Each read of bounds builds a
     * new Rect.
     */
    val mockBookFoldingFeature = object : FoldingFeature {
        override val bounds: Rect
            get() {
                return Rect(885, 0, 885, 2176)
            }

        override val occlusionType: FoldingFeature.OcclusionType
            get() {
                return FoldingFeature.OcclusionType.NONE
            }

        override val orientation: FoldingFeature.Orientation
            get() {
                return FoldingFeature.Orientation.VERTICAL
            }

        override val state: FoldingFeature.State
            get() {
                return FoldingFeature.State.HALF_OPENED
            }

        override val isSeparating: Boolean
            get() {
                return true
            }
    }

    /**
     * A half-opened horizontal feature with zero height at y=885. It maps to TABLETOP.
     */
    val mockTabletopFoldingFeature = object : FoldingFeature {
        override val bounds: Rect
            get() {
                return Rect(0, 885, 2208, 885)
            }

        override val occlusionType: FoldingFeature.OcclusionType
            get() {
                return FoldingFeature.OcclusionType.NONE
            }

        override val orientation: FoldingFeature.Orientation
            get() {
                return FoldingFeature.Orientation.HORIZONTAL
            }

        override val state: FoldingFeature.State
            get() {
                return FoldingFeature.State.HALF_OPENED
            }

        override val isSeparating: Boolean
            get() {
                return true
            }
    }

    /**
     * It is FLAT, so it maps to NORMAL even though isSeparating is true. Its horizontal
     * orientation is still carried into the result.
     */
    val mockNormalFoldingFeature = object : FoldingFeature {
        override val bounds: Rect
            get() {
                return Rect(0, 906, 2176, 906)
            }

        override val occlusionType: FoldingFeature.OcclusionType
            get() {
                return FoldingFeature.OcclusionType.NONE
            }

        override val orientation: FoldingFeature.Orientation
            get() {
                return FoldingFeature.Orientation.HORIZONTAL
            }

        override val state: FoldingFeature.State
            get() {
                return FoldingFeature.State.FLAT
            }

        override val isSeparating: Boolean
            get() {
                return true
            }
    }

    /**
     * List contains compares Class objects, so only the exact class matches. A subclass of
     * ShareEcmFragment, or a null argument, gives false.
     */
    fun isVideoLayoutFragmentShouldAdjustUIByFoldingState(cls: Class<out Fragment>?): Boolean {
        return shouldAdjustUIByFoldStateVideoLayoutFragments.contains(cls)
    }

    /**
     * Same exact-class rule as above, applied to the reset list. It holds only
     * InMeetingWhiteboardWebFragment.
     */
    fun isVideoLayoutFragmentInResetFoldingStateList(cls: Class<out Fragment>?): Boolean {
        return resetFoldStateVideoLayoutFragments.contains(cls)
    }

    /**
     * tansfer from FoldingFeature to FoldingFeatureInfo
     */
    fun transferFoldingFeature2Info(foldingFeature: FoldingFeature): FoldingFeatureInfo {
        // Both posture checks require HALF_OPENED and differ only in orientation, so at most one
        // of them can match. Any other state, such as FLAT, skips both.
        if (isBookPosture(foldingFeature)) {
            return FoldingFeatureInfo(
                FoldableFeature.Mode.BOOK,
                foldingFeature.bounds,
                FoldableFeature.Orientation.VERTICAL
            )
        }
        if (isTableTopPosture(foldingFeature)) {
            return FoldingFeatureInfo(
                FoldableFeature.Mode.TABLETOP,
                foldingFeature.bounds,
                FoldableFeature.Orientation.HORIZONTAL
            )
        }

        // NORMAL is built without the feature's bounds, but it keeps the orientation. For example,
        // mockNormalFoldingFeature (FLAT, HORIZONTAL) gives NORMAL with HORIZONTAL.
        return FoldingFeatureInfo(
            FoldableFeature.Mode.NORMAL,
            orientation = getFoldingFeatureOrientation(foldingFeature)
        )
    }

    /**
     * check tabletop posture
     */
    private fun isTableTopPosture(foldingFeature: FoldingFeature): Boolean {
        return foldingFeature.state == FoldingFeature.State.HALF_OPENED &&
            foldingFeature.orientation == FoldingFeature.Orientation.HORIZONTAL
    }

    /**
     * check book posture
     */
    private fun isBookPosture(foldingFeature: FoldingFeature): Boolean {
        return foldingFeature.state == FoldingFeature.State.HALF_OPENED &&
            foldingFeature.orientation == FoldingFeature.Orientation.VERTICAL
    }

    /**
     * get folding feature orientation
     */
    private fun getFoldingFeatureOrientation(foldingFeature: FoldingFeature): FoldableFeature.Orientation {
        // The else branch is there so the when expression is total. Any orientation other than the
        // two constants maps to VERTICAL.
        return when (foldingFeature.orientation) {
            FoldingFeature.Orientation.HORIZONTAL -> FoldableFeature.Orientation.HORIZONTAL
            FoldingFeature.Orientation.VERTICAL -> FoldableFeature.Orientation.VERTICAL
            else -> FoldableFeature.Orientation.VERTICAL
        }
    }

    /**
     * create ChangeBounds transition and add given transition callback
     */
    fun getDefaultTransition(
        startAction: ((Transition) -> Unit)?  = null,
        endAction: ((Transition) -> Unit)? = null,
        cancelAction: ((Transition) -> Unit)? = null,
        pauseAction: ((Transition) -> Unit)? = null,
        resumeAction: ((Transition) -> Unit)? = null
    ): Transition {
        // Each call returns a new ChangeBounds lasting 186 milliseconds with one listener
        // attached, so callers do not share transitions.
        return ChangeBounds().setDuration(186).apply {
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    // Each callback is optional. A null action makes the matching event do
                    // nothing.
                    startAction?.invoke(transition)
                }

                override fun onTransitionEnd(transition: Transition) {
                    endAction?.invoke(transition)
                }

                override fun onTransitionCancel(transition: Transition) {
                    cancelAction?.invoke(transition)
                }

                override fun onTransitionPause(transition: Transition) {
                    pauseAction?.invoke(transition)
                }

                override fun onTransitionResume(transition: Transition) {
                    resumeAction?.invoke(transition)
                }
            })
        }
    }
}
