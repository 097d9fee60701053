/*
 * Hosts the whiteboard screen: it builds a drawing client around the view model's session,
 * attaches it to the drawing surface and to a child toolbar fragment, and routes toolbar callbacks
 * either to the client (undo, clear, stickies) or to the view model (live sharing, thumbnails,
 * posting). LiveData from the view model drives the loading spinner, the undo state, user info,
 * the background image and automatic snapshot posting. Snapshots taken for the view model pass
 * through requestSnapshot, which encodes the client's bitmap into an Image. Exporting, saving and
 * posting as PDF write files instead. Leaving always runs through onFragmentWillDisappear, which
 * guards against re-entry, stops live sharing, may save a thumbnail, and then pops the back stack
 * after a delay.
 */
package com.daltadex.teams.ui.whiteboard

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.cisco.newb.WhiteboardClient
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentWhiteboardBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.permissions.PermissionsHelper
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.sharing.SharedContent
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbar
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbarCallback
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbarFragment
import com.daltadex.teams.util.CrashlyticsLogUtils
import com.daltadex.teams.util.FileUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.getSoftInputMode
import com.daltadex.teams.util.toUuid

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as the toolbar's callback target, so every toolbar action ends up in one of the override
 * methods below.
 */
class WhiteboardFragment : BaseSpaceballFragment(), WhiteboardToolbarCallback {

    companion object {
        /**
         * Launch modes arrive through the navigation arguments. Either live-share mode starts
         * sharing as soon as the board is ready.
         */
        const val LAUNCH_MODE_DEFAULT = 0
        const val LAUNCH_MODE_LIVE_SHARE_NEW_WHITEBOARD = 1
        const val LAUNCH_MODE_LIVE_SHARE_ANNOTATION = 2
        private const val TOOLBAR_TAG = "toolbar_tag"
        /**
         * Must match the check in onActivityResult, where the sticky dialog's result comes back to
         * this fragment.
         */
        private const val STICKY_REQUEST_CODE = 1
        private const val TAG = "WhiteboardFragment"
    }

    private val args: WhiteboardFragmentArgs by navArgs()
    private lateinit var binding: FragmentWhiteboardBinding
    private var whiteboardClient: WhiteboardClient? = null
    private val callingViewModel: CallingViewModel by lazy { getViewModel() }
    private val permissionsHelper: PermissionsHelper by lazy { getKoin().get() }
    /**
     * Set once leaving begins. It blocks a second exit and makes a recreated view show only the
     * thumbnail spinner.
     */
    private var isLeaving = false
    /**
     * Holds the activity's soft input mode from before this screen, so onDestroyView can restore
     * it.
     */
    private var prevSoftInputMode = 0
    private var whiteboardToolbarFragment: WhiteboardToolbarFragment? = null
    private var launchMode = LAUNCH_MODE_DEFAULT
    /**
     * Runs the delayed back-stack pops on the main thread. onDestroy sets it to null, which turns
     * later posts into no-ops.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * True between the start-share and stop-share callbacks. It decides whether leaving must stop
     * sharing first.
     */
    private var isLiveSharing = false
    /**
     * Built lazily with the session id from the arguments, so each instance of this fragment is
     * bound to one session.
     */
    private val whiteboardViewModel: WhiteboardViewModel by lazy { getViewModel { parametersOf(args.sessionId) } }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        @Suppress("DEPRECATION")
        retainInstance = true
        // Registered against the view lifecycle, so the back callback is removed along with the
        // view and added again with each new view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        prevSoftInputMode = activity?.window.getSoftInputMode()
        // Pan mode keeps the window from resizing when the keyboard opens over the drawing
        // surface.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        (activity as? TeamsActivity)?.changePaneType(false)

        showTitle = false

        // Disable Spaceball menu.
        showSpaceballMenu = false

        useDefaultAccessibilityFocus = false

        binding = FragmentWhiteboardBinding.inflate(inflater, container, false)

        // conversationId must be set here, before onViewCreated runs. Posting a snapshot later
        // uses it as the navigation target.
        conversationId = args.conversationId.toUuid()
        launchMode = args.launchMode
        // An empty call id leaves the calling view model's current call id unchanged.
        if (args.callId.isNotEmpty()) {
            callingViewModel.callId = args.callId
        }
        conversationInfoViewModel.setConversationId(RenderedEntity().apply {
            id = conversationId
            type = RenderedEntityType.Conversation
        })
        return injectToolbar(inflater, binding.root)
    }

    override fun buildToolbar(): TeamsToolbar = getToolbarBuilder(true)
        .withChildLayout(R.layout.toolbar_spaceballs)
        .withNavigateUpIcon(R.drawable.ic_wb_list_cancel)
        .setNavigationContentDescription(getString(R.string.close_button_accessibility))
        .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view is rebuilt after leaving has started, only the spinner is shown. The pending
        // pop from onFragmentWillDisappear still closes the screen.
        if (isLeaving) {
            showSpinnerWithText(R.string.updating_whiteboard_thumbnail)
            return
        }

        // The toolbar's up button takes the same exit path as the system back button.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            onFragmentWillDisappear()
        }
        // An existing toolbar fragment is found again by its tag, so a rebuilt view reuses it
        // rather than stacking a second one.
        val toolbarFragment =
            childFragmentManager.findFragmentByTag(TOOLBAR_TAG) ?: WhiteboardToolbarFragment()
        whiteboardToolbarFragment = toolbarFragment as WhiteboardToolbarFragment
        toolbarFragment.setWhiteboardToolbarCallback(this)
        childFragmentManager.beginTransaction()
            .replace(R.id.native_tool_bar_container, toolbarFragment, TOOLBAR_TAG)
            .runOnCommit {
                whiteboardClient?.let {
                    whiteboardToolbarFragment?.setWhiteboardClient(it)
                    whiteboardToolbarFragment?.setupShareSnapshotOptions(
                        whiteboardViewModel.canPostOrExportSnapshot(),
                        whiteboardViewModel.canDownloadSnapshot()
                    )
                }
            }.commit()
        showSpinnerWithText(R.string.loading_whiteboard)
        initializeWhiteboardClient()
        // The surface receives the client only after it has been created on the line above.
        binding.whiteboardSurface.setClient(whiteboardClient)

        // Refreshes the share buttons at once when call info already exists. The observer below
        // handles later changes.
        if (callingViewModel.getCallInfo().value != null) {
            updateStartStopButtons()
        }

        // update start/stop share buttons
        callingViewModel.getCallInfo().observe(
            viewLifecycleOwner,
            Observer {
                updateStartStopButtons()
            }
        )
    }

    private fun updateStartStopButtons() {
        val hasStartShareLiveCapability = whiteboardViewModel.hasStartLiveShareCapability()
        val hasStopShareLiveCapability = whiteboardViewModel.hasStopLiveShareCapability()
        TeamsLogger.debug(
            TAG, "hasStartShareLiveCapability = $hasStartShareLiveCapability, " +
                "hasStopShareLiveCapability = $hasStopShareLiveCapability"
        )
        whiteboardToolbarFragment?.updateStartStopButtons(
            hasStartShareLiveCapability,
            hasStopShareLiveCapability
        )
    }

    @VisibleForTesting
    fun initializeWhiteboardClient() {
        // A new client is created on each view creation, with the view model's session, the
        // screen's horizontal DPI and the pen tool selected.
        whiteboardClient = WhiteboardClient(context, 3840, 2160, whiteboardViewModel.session).apply {
            setDPI(resources.displayMetrics.xdpi.toDouble())
            selectDrawingTool(WhiteboardClient.DrawingTool.Pen)
        }

        whiteboardViewModel.canUndo.observe(
            viewLifecycleOwner,
            Observer {
                whiteboardToolbarFragment?.setCanUndo(it)
            }
        )

        whiteboardViewModel.sessionInfo.observe(
            viewLifecycleOwner,
            Observer {
                // Each session info update sends the current display name and user id to the
                // client.
                whiteboardClient?.setUserInfo(it.displayName, it.userId)
            }
        )

        whiteboardViewModel.boardReady.observe(
            viewLifecycleOwner,
            Observer {
                // The board being ready is the only signal that removes the loading spinner.
                hideSpinner()
                if (launchMode == LAUNCH_MODE_LIVE_SHARE_NEW_WHITEBOARD ||
                    launchMode == LAUNCH_MODE_LIVE_SHARE_ANNOTATION
                ) {
                    // Checking isLiveSharing keeps a repeated boardReady event from starting the
                    // share a second time.
                    if (!isLiveSharing) {
                        onWhiteboardStartShareClicked()
                    }
                }
            }
        )

        // Whenever the view model asks for a snapshot, a fresh one is captured and posted through
        // postSnapshot.
        whiteboardViewModel.snaphostRequired.observe(
            viewLifecycleOwner,
            Observer {
                postSnapshot()
            }
        )

        whiteboardViewModel.backgroundImage.observe(
            viewLifecycleOwner,
            Observer { bitmap ->
                whiteboardClient?.setBackground(bitmap)
            }
        )
    }

    /**
     * Unlike showSpinnerWithText, this also hides the notification view, so the spinner shows
     * without any message.
     */
    private fun showBlankSpinner() {
        binding.nativeToolBarContainer.visibility = View.GONE
        binding.transientNotificationView.visibility = View.GONE
        binding.whiteboardLoadingLayout.visibility = View.VISIBLE
    }

    private fun showSpinnerWithText(@StringRes text: Int) {
        binding.nativeToolBarContainer.visibility = View.GONE
        val messageView: TextView =
            binding.transientNotificationView.findViewById(R.id.eventMessageTextView)
        // The message goes into the transient notification view, which this method leaves in
        // whatever visibility state it already has.
        messageView.setText(text)
        binding.whiteboardLoadingLayout.visibility = View.VISIBLE
    }

    private fun hideSpinner() {
        binding.whiteboardLoadingLayout.visibility = View.GONE
        binding.nativeToolBarContainer.visibility = View.VISIBLE
    }

    private fun postSnapshot() {
        requestSnapshot { image ->
            TeamsLogger.info("WhiteBoard", "post snapshot callback")
            whiteboardViewModel.postSnapshot(image)
        }
    }

    /**
     * The action runs asynchronously in the client's snapshot callback. Nothing happens if there
     * is no client.
     */
    private fun requestSnapshot(actionToSnapshot: (Image) -> Unit) {
        whiteboardClient?.requestSnapshot { image ->
            val newImage = Image().apply {
                imgWidth = image.width
                imgHeight = image.height
                // Every snapshot passed through here is labelled Small, whatever its real pixel
                // size.
                size = ImageSize.Small
                val outputStream = ByteArrayOutputStream()
                val jpeg = FileUtils.encodeImageBytes(image, outputStream)
                // The source bitmap is recycled right after encoding, so only the encoded bytes
                // may be used afterwards.
                image.recycle()
                // Rewinding puts the buffer's position back at zero after encoding, so readers of
                // rawImageData start at the first byte.
                jpeg?.rewind() // to read from the beginning
                rawImageData = jpeg
            }
            actionToSnapshot(newImage)
        }
    }

    // in case of UP pressed or back, we need extra actions beside popBackStack
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onFragmentWillDisappear()
        }
    }

    private fun onFragmentWillDisappear() {
        if (isLeaving) {
            return
        }
        isLeaving = true

        // stop sharing if necessary
        if (isLiveSharing) {
            onWhiteboardStopShareClicked()
        }
        // Removing the touch listener stops any further drawing input while the exit is in
        // progress.
        binding.whiteboardSurface.setOnTouchListener(null)

        // if there is nothing drawn, no need to update thumbnail
        if (whiteboardViewModel.canUndo.value != true &&
            launchMode != LAUNCH_MODE_LIVE_SHARE_ANNOTATION
        ) {
            showBlankSpinner()
            findNavController().popBackStack()
            return
        }

        showSpinnerWithText(R.string.updating_whiteboard_thumbnail)
        // The thumbnail path races two timers. If the snapshot callback arrives at 0.5 s, it
        // cancels the fallback below and pops at 2.5 s. If no callback arrives, the fallback pops
        // at 2 s.
        requestSnapshot { image ->
            TeamsLogger.debug(
                "WhiteBoard",
                "update thumbnail before exit callback"
            )
            whiteboardViewModel.setThumbnailImage(image)
            // Clears the fallback pop posted below, so the back stack is popped only once.
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed(
                {
                    findNavController().popBackStack()
                },
                2000 /* 2 seconds delay */
            )
        }
        handler?.postDelayed(
            {
                TeamsLogger.debug(
                    "WhiteBoard",
                    "update thumbnail before exit no callback within 2 seconds"
                )
                findNavController().popBackStack()
            },
            2000 /* 2 seconds delay */
        )
    }

    override fun onDestroyView() {
        // Restores the mode saved in onCreateView before the view is torn down.
        activity?.window?.setSoftInputMode(prevSoftInputMode)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops pending delayed pops, so navigation is never attempted after the fragment is
        // destroyed.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Callback from toolbar when user clicks on the "Start share whiteboard button"
     */
    override fun onWhiteboardStartShareClicked() {
        // The flag is set before the view model call, so a boardReady event arriving later does
        // not start a second share.
        isLiveSharing = true
        whiteboardViewModel.startShareLive()
        Toast.makeText(
            context,
            R.string.this_whiteboard_is_now_shared_in_the_call,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Callback from toolbar when user clicks on the "Stop share whiteboard button"
     */
    override fun onWhiteboardStopShareClicked() {
        isLiveSharing = false
        whiteboardViewModel.stopShareLive()
    }

    override fun onPostSnapShotClicked() {
        // A PDF is requested synchronously. Nothing is posted when either the session id or the
        // PDF is missing.
        val pdf = whiteboardClient?.getSnapshot(WhiteboardClient.SnapshotFormat.PDF)
        // if the file is valid then post it into a chat
        whiteboardViewModel.sessionInfo.value?.sessionId?.let { sessionId ->
            if (pdf != null) {
                try {
                    // For session id "ab12" this gives "file_AB12.pdf" in the cache directory. A
                    // later post from the same session overwrites that file.
                    val pdfFileName = "file_${sessionId.uppercase(Locale.getDefault())}.pdf"
                    val cacheDir = File(requireContext().cacheDir, pdfFileName)
                    cacheDir.outputStream().use {
                        it.write(pdf)
                        it.close()
                        // A content URI from the FileProvider lets the message screen read the
                        // cached PDF.
                        val docUri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.cisco.wx2.android.android.fileprovider",
                            cacheDir
                        )
                        // Opens the conversation captured in onCreateView, with the PDF attached
                        // as shared content.
                        findNavController().navigate(
                            WhiteboardFragmentDirections.messageFragment(conversationId.toString()).apply {
                                sharedContent =
                                    SharedContent(null, arrayListOf(docUri))
                            }
                        )
                    }
                } catch (e: Exception) {
                    TeamsLogger.error(e, "fail to post snapshot")
                    CrashlyticsLogUtils.logException(e, "fail to post snapshot")
                    // Besides being logged, the failure is reported through an assertion with a
                    // false condition.
                    UcfAssert.assert_(false, "fail to post snapshot")
                }
            }
        }
    }

    override fun onUpdateThumbnailClicked() {
        TeamsLogger.info("WhiteBoard", "whiteboardClient: $whiteboardClient")
        requestSnapshot { image ->
            TeamsLogger.info("WhiteBoard", "update thumbnail callback")
            whiteboardViewModel.setThumbnailImage(image)
        }
    }

    override fun onClearAllClicked() {
        // The toolbar role is refreshed, then the view's pan and zoom are reset before the board
        // content is cleared.
        whiteboardToolbarFragment?.updateCurrentRole()
        whiteboardClient?.resetPanAndZoom()
        whiteboardClient?.clear()
    }

    override fun onUndoClicked() {
        whiteboardClient?.undo()
    }

    override fun onNewSticky() {
        val stickyDialogFragment = WhiteboardStickyFragment.newInstance()
        // The target fragment link is what routes the dialog's result back to onActivityResult
        // with STICKY_REQUEST_CODE.
        stickyDialogFragment.setTargetFragment(this, STICKY_REQUEST_CODE)
        stickyDialogFragment.show(parentFragmentManager, "WhiteboardStickyFragment")
    }

    override fun onExportClicked() {
        // Export writes "<sessionId>.png" to the cache directory and offers it to other apps,
        // using a MIME type taken from the file name. A failed write skips sharing, and a failed
        // share is only logged.
        whiteboardClient?.requestSnapshot { bitmap ->
            whiteboardViewModel.sessionInfo.value?.sessionId?.let { sessionId ->
                val pdfFileName = "$sessionId.png"
                val outFile = File(requireContext().cacheDir, pdfFileName)
                if (ImageUtils.writeBitmap(outFile, bitmap)) {
                    try {
                        val type = com.daltadex.teams.appshared.utils.FileUtils.getMimeTypeFromFileName(outFile.path)
                        val uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.cisco.wx2.android.android.fileprovider",
                            outFile
                        )
                        IntentUtils.launchIntentToShareFile(requireContext(), type!!, uri)
                    } catch (e: Exception) {
                        TeamsLogger.error(e, "Unable to share file")
                    }
                }
            }
        }
    }

    override fun onSaveClicked() {
        if (permissionsHelper.hasStoragePermission()) {
            saveSnapshotToPhotos()
        } else {
            // Request code 3 is the value onRequestPermissionsResult checks before saving.
            requestPermissions(PermissionsHelper.permissionsForStorage(), 3)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Saves only when the results grant storage access and the request came from
        // onSaveClicked.
        if (PermissionsHelper.resultsForStorage(permissions, grantResults) &&
            requestCode == 3
        ) {
            saveSnapshotToPhotos()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A missing sticky text becomes an empty string. A missing color falls back to the Yellow
        // tool role's color.
        if (requestCode == STICKY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            whiteboardClient?.postStickyNote(
                data.getStringExtra("KEY_STICKY_TEXT") ?: "",
                data.getIntExtra(
                    "KEY_STICKY_COLOR",
                    WhiteboardToolbar.ToolRole.Yellow.getColorValue(requireContext())
                )
            )
        }
    }

    @Suppress("ComplexMethod")
    private fun saveSnapshotToPhotos() {
        whiteboardClient?.requestSnapshot { bitmap ->
            whiteboardViewModel.sessionInfo.value?.sessionId?.let { sessionId ->
                if (OSUtils.hasAndroid10()) {
                    val fileName = "$sessionId.png"
                    val resolver = requireContext().contentResolver
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    }
                    // If the MediaStore insert returns null, nothing is written and no error is
                    // reported.
                    resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                        try {
                            resolver.openOutputStream(uri)?.use {
                                // The PNG format is lossless, so the quality value of 100 has no
                                // effect on the output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                            }
                        } catch (e: Exception) {
                            TeamsLogger.error(e, "failed to save whiteboard image")
                        }
                    }
                } else {
                    val wbImageDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "Webex Teams")
                    val outputFile = File(wbImageDirectory, "$sessionId.png")
                    ImageUtils.writeBitmap(outputFile, bitmap)
                }
            }
        }
    }
}
