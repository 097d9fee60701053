/*
 * Hosts the whiteboard toolbar layout and keeps its state: the pen role, draw type and clear-popup
 * flag are restored from the saved bundle in onCreate and written back in onSaveInstanceState. The
 * client, the callback and the capability flags may arrive before the view exists, so they are
 * cached in fields. The cached values are pushed to the child toolbars in onViewCreated, and again
 * by each setter through null-safe calls once views exist. The inner WhiteboardToolbar reports
 * pen, type and popup changes through the ToolBarOnClickListener overrides, which only record them
 * so they survive recreation.
 */
package com.daltadex.teams.ui.whiteboard.toolbar

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cisco.newb.WhiteboardClient
import com.daltadex.teams.R
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbar.ToolBarOnClickListener
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbar.ToolRole
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbar.TypeRole

class WhiteboardToolbarFragment : Fragment(), ToolBarOnClickListener {

    /**
     * Share-live flags start off until updateStartStopButtons sets them, while snapshot flags
     * start on, matching the right toolbar's own defaults.
     */
    private var hasStartShareLiveCapability: Boolean = false
    private var hasStopShareLiveCapability: Boolean = false

    private var hasDownloadSnapshotCapability: Boolean = true
    private var hasShareSnapshotCapability: Boolean = true

    /**
     * Set through clearAllPopupShowed and saved across recreation so onResume can reopen the clear
     * popup.
     */
    private var popupHasShown: Boolean = false

    /**
     * Runs the delayed popup reopen; onPause removes everything queued on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private lateinit var currentRole: ToolRole
    private lateinit var currentType: TypeRole
    private var whiteboardClient: WhiteboardClient? = null

    private var whiteboardToolbarCallback: WhiteboardToolbarCallback? = null
    /**
     * Each lookup reruns findViewById and yields null before onCreateView or after the view is
     * gone, which is why setters use ?. while lifecycle code uses !!.
     */
    private val toolBarLeft: WhiteboardToolbarLeft? get() = view?.findViewById(R.id.toolBarLeft)
    private val toolBarRight: WhiteboardToolbarRight? get() = view?.findViewById(R.id.toolBarRight)
    private val whiteboardToolBar: WhiteboardToolbar? get() = view?.findViewById(R.id.whiteboardToolBar)
    private val undoView: View? get() = view?.findViewById(R.id.undoView)
    private val addSticky: View? get() = view?.findViewById(R.id.add_sticky)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The casts throw if a key is missing, so the bundle must come from onSaveInstanceState; a
        // fresh start falls back to Black and Pen.
        if (savedInstanceState != null) {
            currentRole = savedInstanceState.getSerializable(ROLE_KEY) as ToolRole
            popupHasShown = savedInstanceState.getBoolean(POPUP_STATE, false)
            currentType = savedInstanceState.getSerializable(TYPE_KEY) as TypeRole
        } else {
            currentRole = ToolRole.Black
            currentType = TypeRole.Pen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_native_tool_bar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cached flags are applied here because setters called before the view existed reached no
        // child views.
        toolBarLeft!!.visibility = View.VISIBLE
        toolBarLeft!!.showDone(hasStopShareLiveCapability)
        toolBarRight!!.canShareLive = hasStartShareLiveCapability
        toolBarRight!!.canShareSnapshot = hasShareSnapshotCapability
        toolBarRight!!.canDownloadSnapshot = hasDownloadSnapshotCapability

        whiteboardToolBar!!.setToolbarCallback(this)

        // The client is attached before pens and type are drawn, the same order
        // setWhiteboardClient uses.
        whiteboardClient?.let { whiteboardToolBar!!.setWhiteboardClient(it) }
        whiteboardToolBar!!.setupAndDrawPens(currentRole)
        whiteboardToolBar!!.setTypeAndDraw(currentType)

        // The callback is handed to the children only here; setWhiteboardToolbarCallback stores it
        // on the fragment alone.
        whiteboardToolbarCallback?.let {
            whiteboardToolBar!!.setWhiteboardToolbarCallback(it)
            toolBarLeft!!.setWhiteboardToolbarCallback(it)
            toolBarRight!!.setWhiteboardToolbarCallback(it)
        }

        undoView!!.setOnClickListener {
            whiteboardToolbarCallback?.onUndoClicked()
            whiteboardToolBar!!.dismissAllPopup()
        }
        addSticky!!.setOnClickListener {
            whiteboardToolbarCallback?.onNewSticky()
        }
    }

    fun setWhiteboardToolbarCallback(whiteboardToolbarCallback: WhiteboardToolbarCallback) {
        this.whiteboardToolbarCallback = whiteboardToolbarCallback
    }

    fun setWhiteboardClient(whiteboardClient: WhiteboardClient) {
        this.whiteboardClient = whiteboardClient
        // With a live view this redraws using the current role and type; before onCreateView these
        // calls do nothing and onViewCreated does the work.
        whiteboardToolBar?.setWhiteboardClient(whiteboardClient)
        whiteboardToolBar?.setupAndDrawPens(currentRole)
        whiteboardToolBar?.setTypeAndDraw(currentType)
    }

    /**
     * Also run by updateStartStopButtons with the cached values, so visibility is recomputed
     * whenever the share-live flag changes.
     */
    fun setupShareSnapshotOptions(hasShareSnapshotCapability: Boolean, canDownloadSnapshot: Boolean) {
        this.hasShareSnapshotCapability = hasShareSnapshotCapability
        hasDownloadSnapshotCapability = canDownloadSnapshot
        toolBarRight?.canShareSnapshot = hasShareSnapshotCapability
        toolBarRight?.canDownloadSnapshot = canDownloadSnapshot
        // The right toolbar hides only when both snapshot options and share-live are off.
        toolBarRight?.visibility = if (!hasShareSnapshotCapability && !canDownloadSnapshot && !hasStartShareLiveCapability) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun setCanUndo(canUndo: Boolean) {
        // INVISIBLE keeps the undo slot's space in the layout, unlike GONE; undoView!! throws if
        // called without a view.
        undoView!!.visibility = if (canUndo) View.VISIBLE else View.INVISIBLE
    }

    fun updateStartStopButtons(hasStartShareLiveCapability: Boolean, hasStopShareLiveCapability: Boolean) {
        this.hasStartShareLiveCapability = hasStartShareLiveCapability
        this.hasStopShareLiveCapability = hasStopShareLiveCapability
        toolBarLeft?.showDone(hasStopShareLiveCapability)
        toolBarRight?.canShareLive = hasStartShareLiveCapability
        // Re-runs snapshot setup so the right toolbar's visibility sees the new start flag, e.g.
        // both snapshot options off and start true keeps it VISIBLE.
        setupShareSnapshotOptions(hasShareSnapshotCapability, hasDownloadSnapshotCapability)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ROLE_KEY, currentRole)
        outState.putBoolean(POPUP_STATE, popupHasShown)
        outState.putSerializable(TYPE_KEY, currentType)
    }

    override fun onResume() {
        super.onResume()
        // After 300 ms, if the clear popup was open when state was saved, it is reopened with the
        // eraser type selected.
        mainHandler.postDelayed({
            if (popupHasShown) {
                whiteboardToolBar!!.showClearPopup()
                whiteboardToolBar!!.setTypeAndDraw(TypeRole.Eraser)
            }
        }, 300)
    }

    override fun onPause() {
        // Clearing queued callbacks first keeps the delayed popup from running after the pause.
        mainHandler.removeCallbacksAndMessages(null)
        whiteboardToolBar!!.dismissAllPopup()
        super.onPause()
    }

    fun updateCurrentRole() {
        // Takes the pen the toolbar reports as previous and redraws it, keeping currentRole in
        // step for saving.
        currentRole = whiteboardToolBar!!.getPreviousPenTool()
        whiteboardToolBar!!.setupAndDrawPens(currentRole)
    }

    override fun chosenPenToolClicked(currentRole: ToolRole) {
        this.currentRole = currentRole
    }

    override fun toolKitsPenSelected(currentRole: ToolRole) {
        this.currentRole = currentRole
    }

    /**
     * This recorded flag decides whether onResume reopens the clear popup.
     */
    override fun clearAllPopupShowed(popupHasShown: Boolean) {
        this.popupHasShown = popupHasShown
    }

    override fun chosenTypeClicked(currentType: TypeRole) {
        this.currentType = currentType
    }

    companion object {
        private const val ROLE_KEY = "chosenRole"
        private const val POPUP_STATE = "popupState"
        private const val TYPE_KEY = "chosenType"
    }
}
