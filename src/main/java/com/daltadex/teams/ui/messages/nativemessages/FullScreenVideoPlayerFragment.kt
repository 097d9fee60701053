/*
 * Plays one attached video full screen, downloading it first when no local copy exists, and offers
 * share, save, open-with and, when supported, show-in-space actions. The payload is read from the
 * arguments in onCreate, onCreateView points the shared files view model at its space,
 * onViewCreated registers two observers on that model's contentDetail stream, and onResume starts
 * playback. Each download request carries a DownloadReason: the first observer drives progress UI
 * while a download runs, and the second acts on each finished result according to its reason.
 * Saving runs in IO coroutines bound to one job that onDestroy cancels, and the hosting activity
 * finishes when playback ends.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.interfaces.FileOperationType
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.content.PreviewPayload
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.ConversationFilesViewModel.DownloadReason
import com.daltadex.teams.ui.messages.DownloadTracker
import com.daltadex.teams.ui.messages.nativeplayer.BaseVideoPlayerFragment
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.shareFile
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.android.inject

/**
 * Acts as its own coroutine scope, so launch runs on Dispatchers.IO under job, and as the
 * file-operation listener that FileUtils.moveFileTo reports save progress to.
 */
class FullScreenVideoPlayerFragment : BaseVideoPlayerFragment(), CoroutineScope, FileUtils.FileOperationListener {

    /**
     * Makes sure trackDownloads is called only once per subscription; subscribeToDownloadCallbacks
     * resets it to false.
     */
    private var addedTracker = false

    private val downloadTracker: DownloadTracker by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private lateinit var previewPayload: FilePayload

    /**
     * Every launch shares this one job, so cancelling it stops all pending moves, and any launch
     * made after cancellation starts already cancelled.
     */
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // Uses the typed getParcelable on Android 13 and later and a cast before that; the
        // trailing !! throws when the argument is missing or of another type, so later code can
        // use previewPayload without checks.
        previewPayload = if (hasAndroid13()) {
            bundle.getParcelable("previewPayload", FilePayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("previewPayload") as? FilePayload
        }!!
    }

    override val playerPayload: PreviewPayload get() = previewPayload

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the shared view model to this payload's space before the base class builds the
        // view.
        conversationFilesViewModel.initialize(previewPayload.spaceId)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToDownloadCallbacks()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the base class's default for resetPosition, so playback picks
        // up from the stored position.
        handleVideoPlaying()
    }

    override fun playbackStateChanged(playbackState: Int) {
        super.playbackStateChanged(playbackState)
        // 4 is the player's "ended" state
        if (playbackState == 4) {
            // Ending playback closes the whole player screen.
            activity?.finish()
        }
    }

    override fun onDestroy() {
        // Stops pending saves before the base class tears the fragment down.
        cancelFileOperations()
        super.onDestroy()
    }

    override fun prepareMenus(): List<WebexPopupMenuOption> {
        val menus = mutableListOf(
            WebexPopupMenuOption(
                title = getString(R.string.share),
                clickAction = {
                    dismissMenu()
                    share()
                }
            ),
            WebexPopupMenuOption(
                title = getString(R.string.save),
                clickAction = {
                    dismissMenu()
                    save()
                }
            ),
            WebexPopupMenuOption(
                title = getString(R.string.open_with),
                clickAction = {
                    dismissMenu()
                    openWith()
                }
            )
        )
        // Inserting at index 2 turns [Share, Save, Open with] into [Share, Save, Show in space,
        // Open with].
        if (previewPayload.isShowInSpaceSupported) {
            menus.add(
                2,
                WebexPopupMenuOption(
                    title = getString(R.string.show_in_space),
                    clickAction = {
                        dismissMenu()
                        showInSpace()
                    }
                )
            )
        }
        return menus
    }

    private fun dismissMenu() {
        popupMenu.close()
    }

    private fun showInSpace() {
        val bundle = Bundle()
        bundle.putString("conversationId", previewPayload.spaceId.toString())
        bundle.putString("activityId", previewPayload.messageId.toString())
        // Opens the conversation at the message holding this file, passing the current activity's
        // class name along.
        TeamsActivity.startTeamsActivity(
            requireContext(),
            R.id.messageFragment,
            bundle,
            requireActivity().javaClass.name
        )
    }

    private fun openWith() {
        // When nothing is local yet, requests an OPEN download without HLS; the second observer
        // opens the file once that download finishes.
        if (conversationFilesViewModel.isContentDownloaded(previewPayload)) {
            openWithIntent()
        } else {
            downloadFile(DownloadReason.OPEN, false)
        }
    }

    /**
     * Save progress from moveFile and download progress for OPEN, SHARE and SAVE share one
     * progress bar.
     */
    override fun onProgress(progress: Int) {
        handleSaveProgress(progress)
    }

    override fun onComplete(isSuccessful: Boolean) {
        handleSaveComplete(isSuccessful)
    }

    private fun openWithIntent() {
        val intent = IntentUtils.getOpenWithIntent(requireContext(), previewPayload.contentPath)
        // The intent is started only if the policy check runs the callback.
        MsintuneWebexUtils.checkAppPolicy(
            FileOperationType.OPENWITH,
            requireActivity(),
            intent
        ) { startActivitySafely(intent) }
    }

    private fun handleSaveProgress(progress: Int) {
        binding.savingProgressBar.apply {
            // Visibility is written only when it actually changes; progress is updated on every
            // call.
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
            this.progress = progress
        }
    }

    private fun handleSaveComplete(isSuccessful: Boolean) {
        binding.savingProgressBar.apply {
            this.progress = 0
            visibility = View.GONE
        }
        // Resets and hides the bar before the toast, so a later save starts again from zero.
        Toaster.showShort(requireContext(), if (isSuccessful) R.string.saved else R.string.saved_to_download_folder_error)
    }

    private fun save() {
        if (conversationFilesViewModel.isContentDownloaded(previewPayload)) {
            // moveFile suspends, so it runs in a coroutine on this fragment's IO scope.
            launch { moveFile(previewPayload.contentPath, previewPayload.contentFileName) }
        } else {
            downloadVideoContentAndSave()
        }
    }

    private suspend fun moveFile(videoFilePath: String, videoFileName: String) {
        // Places the local file in the Downloads directory under the payload's file name and
        // reports progress and the result back through onProgress and onComplete.
        FileUtils.moveFileTo(
            requireContext(),
            FileUtils.FileMoveHeader(
                requireContext(),
                FileUtils.Dir.DOWNLOADS,
                videoFileName,
                videoFilePath
            ),
            this
        )
    }

    private fun share() {
        if (conversationFilesViewModel.isContentDownloaded(previewPayload)) {
            shareFile(previewPayload.contentPath)
        } else {
            downloadVideoContentAndShare()
        }
    }

    override fun handleVideoPlaying(resetPosition: Boolean) {
        // Resetting zeroes the stored position, so playback restarts from the beginning.
        if (resetPosition) previewPayload.contentMediaCurrentPosition = 0
        // With a local copy, playback starts at once from the stored position; otherwise the
        // loading UI shows and a PLAY download starts, and the second observer starts the player
        // when it finishes.
        if (isContentDownloaded(previewPayload)) {
            initializePlayer(getVideoContentPath(), previewPayload.contentMediaCurrentPosition)
        } else {
            binding.playerView.showLoadingUI()
            downloadAndPlay()
        }
    }

    private fun viewOnDownloading(contentDetail: ConversationFilesViewModel.ContentDetail, downloadPath: String) {
        // Only the first update registers with the tracker, rebuilt from the payload's ids, the
        // given path and the emission's reason; later updates only move the loading progress.
        if (!addedTracker) {
            addedTracker = true
            downloadTracker.trackDownloads(
                ConversationFilesViewModel.ContentDetail(
                    previewPayload.spaceId,
                    previewPayload.messageId,
                    previewPayload.contentIndex,
                    downloadPath,
                    contentDetail.reason
                )
            )
        }
        binding.playerView.updateLoadingProgress(contentDetail.downloadProgress)
    }

    private fun subscribeToDownloadCallbacks() {
        addedTracker = false
        // Emissions are matched on messageId and contentIndex, so other files in the same space
        // are ignored. For NONE and PLAY every matching emission, in any state, updates the
        // loading view; for the other reasons only IN_PROGRESS ones move the saving bar.
        conversationFilesViewModel.contentDetail.observe(this) { contentDetail ->
            if (previewPayload.messageId == contentDetail.messageId && previewPayload.contentIndex == contentDetail.contentIndex) {
                when (contentDetail.reason) {
                    DownloadReason.NONE, DownloadReason.PLAY -> {
                        viewOnDownloading(
                            contentDetail,
                            conversationFilesViewModel.getContentDownloadDir(requireContext(), previewPayload)
                        )
                    }

                    DownloadReason.OPEN, DownloadReason.SHARE, DownloadReason.SAVE -> {
                        if (contentDetail.downloadState == ConversationFilesViewModel.DownloadState.IN_PROGRESS) {
                            handleSaveProgress(contentDetail.downloadProgress)
                        }
                    }
                }
            }
        }

        // Handles each matching emission that is not IN_PROGRESS, whatever its outcome, so a
        // failed result is still passed to the action for its reason.
        conversationFilesViewModel.contentDetail.observe(this) { contentDetail ->
            if (previewPayload.messageId == contentDetail.messageId && previewPayload.contentIndex == contentDetail.contentIndex &&
                contentDetail.downloadState != ConversationFilesViewModel.DownloadState.IN_PROGRESS
            ) {
                val filePath = contentDetail.filePath
                // Hides the saving bar on every matching emission that is not in progress.
                binding.savingProgressBar.visibility = View.GONE
                when (contentDetail.reason) {
                    DownloadReason.OPEN -> {
                        // For OPEN, SHARE and SAVE, the action runs only when the emitted path
                        // equals the payload's contentPath; any other path just hides the bar.
                        if (previewPayload.contentPath == filePath) openWithIntent()
                    }

                    DownloadReason.SHARE -> {
                        if (previewPayload.contentPath == filePath) shareFile(filePath)
                    }

                    DownloadReason.SAVE -> {
                        if (previewPayload.contentPath == filePath) launch {
                            moveFile(
                                filePath,
                                previewPayload.contentFileName
                            )
                        }
                    }

                    DownloadReason.NONE, DownloadReason.PLAY -> {
                        // With HLS on, the result counts as a playlist only if its extension is
                        // m3u8 or m3u: "v/index.m3u8" is stored, while "v/clip.mp4" stores "",
                        // which makes canPlayHls false so later plays use contentPath.
                        if (mobileSettingsViewModel.isHlsEnabled) {
                            previewPayload.hlsPlaylistPath = if (isHlsPlaylistFile(filePath)) {
                                filePath
                            } else {
                                ""
                            }
                        }
                        // Plays the emitted path directly rather than re-deriving it through
                        // getVideoContentPath.
                        updateOptionMenuView()
                        initializePlayer(filePath, previewPayload.contentMediaCurrentPosition)
                    }
                }
            }
        }
    }

    private fun downloadAndPlay() {
        downloadFile(DownloadReason.PLAY)
    }

    private fun downloadVideoContentAndSave() {
        downloadFile(DownloadReason.SAVE, false)
    }

    private fun downloadVideoContentAndShare() {
        downloadFile(DownloadReason.SHARE, false)
    }

    /**
     * preferHls defaults to true, so only PLAY downloads ask for HLS; OPEN, SHARE and SAVE pass
     * false to get the plain file.
     */
    private fun downloadFile(reason: DownloadReason, preferHls: Boolean = true) {
        conversationFilesViewModel.downloadFileWithoutScanning(
            previewPayload.messageId,
            previewPayload.contentIndex,
            conversationFilesViewModel.getContentDownloadDir(requireContext(), previewPayload),
            reason,
            preferHls
        )
    }

    private fun canPlayHls(): Boolean {
        // Both the setting and a non-blank playlist path are required; an empty path left by the
        // observer turns HLS off for this payload.
        return mobileSettingsViewModel.isHlsEnabled && previewPayload.hlsPlaylistPath.isNotEmptyOrBlank()
    }

    private fun getVideoContentPath(): String = if (canPlayHls()) {
        previewPayload.hlsPlaylistPath
    } else {
        previewPayload.contentPath
    }

    /**
     * Follows the same HLS rule as getVideoContentPath, picking the playlist name or the plain
     * file name.
     */
    private fun getVideoFileName(): String = if (canPlayHls()) {
        previewPayload.hlsPlaylistFileName
    } else {
        previewPayload.contentFileName
    }

    private fun isContentDownloaded(payload: FilePayload): Boolean {
        // Checks the copy that playback would use: the HLS download when canPlayHls holds, else
        // the plain file.
        return if (canPlayHls()) {
            conversationFilesViewModel.isHlsDownloaded(payload)
        } else {
            conversationFilesViewModel.isContentDownloaded(payload)
        }
    }

    /**
     * Gives the base player the same HLS-aware check used here.
     */
    override fun isVideoContentDownloaded(payload: FilePayload): Boolean {
        return isContentDownloaded(payload)
    }

    private fun isHlsPlaylistFile(filePath: String): Boolean {
        // With no dot the whole path comes back, so "video" gives false; the match is
        // case-sensitive, so "M3U8" also gives false.
        val suffix = filePath.substringAfterLast(".")
        return suffix == "m3u8" || suffix == "m3u"
    }

    private fun cancelFileOperations() {
        // Cancels only a job that is still active; a cancelled job stays cancelled, so saves
        // launched afterwards never run.
        if (job.isActive) {
            job.cancel("Saving job is cancelled")
        }
    }
}
