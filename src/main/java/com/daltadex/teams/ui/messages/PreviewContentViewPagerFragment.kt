/*
 * Shows a swipeable preview of a space's files that opens on the file named by a FilePayload and
 * lets the user page through its neighbours in a loop. The payload comes from saved state or
 * navigation arguments. ConversationFilesViewModel loads the files, and their debounced updates go
 * to ConversationFilesAdapter, which lays out three copies of the list so paging wraps around.
 * Each page selection updates the toolbar title and size, rewires the option-menu button and may
 * request more files. currentSelectedPage holds the raw pager index shared by these paths, and
 * onSaveInstanceState turns it back into a payload so a recreated fragment reopens on the same
 * file.
 */
package com.daltadex.teams.ui.messages

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentPreviewContentViewPagerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.content.PreviewContentFragment
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.FragmentDialogUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Can run as a dialog, created through newDialogInstance, or as a navigation destination, and back
 * handling chooses between dismiss() and popBackStack() using isShowAsDialog.
 */
class PreviewContentViewPagerFragment : BaseFragment() {
    private val conversationFilesViewModel: ConversationFilesViewModel by viewModel()

    private lateinit var binding: FragmentPreviewContentViewPagerBinding
    private lateinit var adapter: ConversationFilesAdapter
    /**
     * Only the latest debounce job is kept, so a new file-list emission cancels the pending one
     * before scheduling its own.
     */
    private var debounceJob: Job? = null

    /**
     * Lazy, so requireContext() is only called once the menu is first used, when the fragment is
     * attached.
     */
    private val popupMenu: WebexPopupMenu by lazy {
        WebexPopupMenu(requireContext())
    }

    // Keeps track of the currently selected position in the ViewPager2
    private var currentSelectedPage = notDefined

    /**
     * Replaced in onCreateView by the saved-state payload or the navigation argument; this default
     * instance only stands until then.
     */
    var previewPayload: FilePayload = FilePayload()

    companion object {
        const val DIALOG_TAG = "PREVIEW_CONTENT_VIEW_PAGER_DIALOG_FRAGMENT"
        // Sentinel for both raw pager positions and list indices; it equals the -1 that
        // indexOfFirst returns when nothing matches, which updateData compares against.
        private const val notDefined = -1

        // Lives in the companion object, so one event stream is shared by every instance of this
        // fragment.
        val liveOptionMenuState = SingleLiveEvent<Boolean>()

        // Stores the dialog size as its enum name string and the payload as a parcelable in the
        // arguments bundle.
        fun newDialogInstance(
            dialogSize: FragmentDialogUtils.DialogSize = FragmentDialogUtils.DialogSize.FULL_SCREEN,
            previewPayload: FilePayload
        ): PreviewContentViewPagerFragment {
            return PreviewContentViewPagerFragment().apply {
                val bundle = Bundle()
                bundle.putString("dialogSize", dialogSize.name)
                bundle.putParcelable("previewPayload", previewPayload)
                arguments = bundle
            }
        }
    }

    /**
     * A top-inset listener is installed only when the host is TeamsActivity and the device is not
     * resizeable; otherwise no listener is set.
     */
    override fun applyWindowInsets(rootView: View?) {
        // Apply insets to the top of the fragment view.
        if (rootView != null && requireActivity() is TeamsActivity && !OSUtils.isResizeableDevice()) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view: View, insets: WindowInsetsCompat ->
                UIUtils.applyWindowTopInsets(view, insets)
            }
        }
    }

    /**
     * Navigation functions
     */
    override fun onResume() {
        super.onResume()
        // Registering with viewLifecycleOwner also removes the callback automatically when the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        // The popup is closed before the fragment pauses, and the back callback is detached so
        // back presses while paused are not handled here.
        dismissMenu()
        super.onPause()
        onBackPressedCallback.remove()
    }

    /**
     * Created enabled, so it consumes every back press while registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isShowAsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * In dialog mode the fragment dismisses itself instead of running the base class's back
     * navigation.
     */
    override fun handleBackNavigation() {
        if (isShowAsDialog) {
            dismiss()
        } else {
            super.handleBackNavigation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    /**
     * Lifecycle functions
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding has to exist before injectToolbar wraps its root and before the pager is
        // configured.
        binding = FragmentPreviewContentViewPagerBinding.inflate(inflater, container, false)

        // Saved state wins over arguments so a recreated fragment reopens on the last viewed file.
        // API 33+ uses the typed getParcelable, older versions use the deprecated untyped call
        // with a safe cast, and a null result falls back to the navigation argument.
        previewPayload = savedInstanceState?.let {
            if (hasAndroid13()) {
                it.getParcelable("previewPayload", FilePayload::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("previewPayload") as? FilePayload
            }
        } ?: PreviewContentViewPagerFragmentArgs.fromBundle(requireArguments()).previewPayload

        // Passing this fragment makes page fragments children of childFragmentManager, which
        // findCurrentFragment searches.
        adapter = ConversationFilesAdapter(previewPayload, this)
        injectToolbar(inflater, binding.root)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewPager.adapter = adapter

        // Empty lists are ignored, and the list is reversed when the payload asks for it. Under
        // tests the update is applied at once, without the coroutine delay.
        conversationFilesViewModel.getConversationFiles().observe(
            viewLifecycleOwner,
            { conversationFiles ->
                if (!TestUtils.isTest()) {
                    // Debounce the updates so that rapid changes are handled only once
                    debounceJob?.cancel()

                    // Runs in the view lifecycle scope, so it is cancelled with the view. For
                    // example, three emissions within 400 ms apply only the last one.
                    debounceJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(400L)
                        if (conversationFiles.isNotEmpty()) {
                            val files =
                                if (previewPayload.isFileListReversed) conversationFiles.reversed() else conversationFiles
                            updateData(files)
                        }
                    }
                } else {
                    if (conversationFiles.isNotEmpty()) {
                        val files =
                            if (previewPayload.isFileListReversed) conversationFiles.reversed() else conversationFiles
                        updateData(files)
                    }
                }
            }
        )

        // The view model is initialized with the space before the first page of files is
        // requested.
        conversationFilesViewModel.initialize(previewPayload.spaceId, false)
        conversationFilesViewModel.getInitialFiles()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Track the position only when onPageSelected is called
                currentSelectedPage = position

                // Converts the raw pager index to a list index, e.g. with 5 files raw page 7
                // becomes file 2.
                val actualPosition = adapter.getActualPosition(position)
                setTitle(adapter.files[actualPosition])
                setupPopupMenu()
                // Equality checks mean more files are requested only when the user lands exactly
                // on the trigger page and the view model reports more are available.
                if (needToPullMoreFiles(actualPosition) && conversationFilesViewModel.areMoreFilesAvailable()) {
                    conversationFilesViewModel.getMoreFiles()
                }
            }

            // Once scrolling stops on a page in the first or last copy, the pager jumps without
            // animation to the same file in the middle copy. For example, with 5 files raw 3
            // becomes 8 and raw 11 becomes 6. The callback then tracks the new position.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    adapter.getRepositionTarget(currentSelectedPage)?.let { targetPosition ->
                        binding.viewPager.setCurrentItem(targetPosition, false)
                        currentSelectedPage = targetPosition
                    }
                }
            }
        })

        // The button is shown only if the event says visible and the current file allows download.
        // With no selected page, or an index past the list, download counts as allowed. INVISIBLE
        // keeps the button's layout space.
        liveOptionMenuState.observe(viewLifecycleOwner, { visible ->
            val actualPosition = if (currentSelectedPage != notDefined) {
                adapter.getActualPosition(currentSelectedPage)
            } else {
                notDefined
            }

            val isDownloadAllowed = if (actualPosition != notDefined) {
                if (actualPosition < adapter.files.size) {
                    adapter.files[actualPosition].fileAccessPolicy.isAllowDownload
                } else {
                    true
                }
            } else {
                true
            }

            getOptionMenuBtn().visibility =
                if (visible && isDownloadAllowed) View.VISIBLE else View.INVISIBLE
        })

        return viewWithTeamsToolbar
    }

    private fun getOptionMenuBtn() =
        viewWithTeamsToolbar.findViewById<android.widget.ImageButton>(R.id.optionMenuButton)

    /**
     * Reattached on every page selection. A click finds the visible page fragment by its tag and
     * shows that fragment's popupMenuList anchored to the button.
     */
    private fun setupPopupMenu() {
        getOptionMenuBtn()?.setOnClickListener { target ->
            val currentFragment =
                binding.viewPager.findCurrentFragment(childFragmentManager) as PreviewContentFragment
            popupMenu.showAtToolbar(currentFragment.popupMenuList, target, target)
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_with_option_menu)
            .build()
    }

    /**
     * While a page reports it is scaled, swiping between pages is turned off.
     */
    fun previewScaleChanged(scaled: Boolean) {
        binding.viewPager.isUserInputEnabled = !scaled
    }

    /**
     * Normally fires on the second-to-last file, e.g. index 8 of 10. For a reversed list it checks
     * index 2 near the start instead.
     */
    private fun needToPullMoreFiles(actualPosition: Int): Boolean {
        return if (previewPayload.isFileListReversed) {
            actualPosition == 2
        } else {
            actualPosition == adapter.files.size - 2
        }
    }

    /**
     * Keeps the user on the file they are viewing, matched by messageId and contentIndex, and
     * otherwise falls back to the payload's file. For example, if the selected file moves to index
     * 4 in a new list of 6, the pager is set to 10 in the middle copy. If neither file is found,
     * more files are requested; when none are left, an error is logged and the no-preview group is
     * shown.
     */
    internal fun updateData(conversationFiles: List<ConversationFile>) {
        // First, attempt to find the file based on the currently selected preview
        val currentPreview = if (currentSelectedPage != notDefined && adapter.files.isNotEmpty()) {
            val actualPosition = adapter.getActualPosition(currentSelectedPage)
            if (actualPosition < adapter.files.size) {
                val selectedFile = adapter.files[actualPosition]
                conversationFiles.indexOfFirst {
                    it.messageId == selectedFile.messageId && it.contentIndex == selectedFile.contentIndex
                }
            } else {
                notDefined
            }
        } else {
            notDefined
        }

        // Fallback: If no selected file, fallback to the original file from the payload
        val fallbackPreview = if (currentPreview == notDefined) {
            conversationFiles.indexOfFirst {
                it.messageId == previewPayload.messageId && it.contentIndex.toInt() == previewPayload.contentIndex
            }
        } else {
            notDefined
        }

        // The data is replaced only when one of the two lookups succeeded, so a list missing the
        // target leaves the pager unchanged.
        if (currentPreview != notDefined || fallbackPreview != notDefined) {
            adapter.setupData(conversationFiles)
            val correctIndex = if (currentPreview == notDefined) {
                adapter.getCircularStartPosition(fallbackPreview)
            } else {
                adapter.getCircularStartPosition(currentPreview)
            }
            currentSelectedPage = correctIndex
            binding.viewPager.setCurrentItem(currentSelectedPage, false)
            // Uses whichever lookup succeeded to pick the file for the title.
            setTitle(conversationFiles[currentPreview.takeIf { it != notDefined } ?: fallbackPreview])
        } else {
            val hasMore = conversationFilesViewModel.areMoreFilesAvailable()
            if (hasMore) {
                conversationFilesViewModel.getMoreFiles()
            } else {
                val spaceId = previewPayload.spaceId
                val messageId = previewPayload.messageId
                val contentIndex = previewPayload.contentIndex
                TeamsLogger.error(
                    "ConversationFiles",
                    message = "Defaulting to first file in the list because " +
                        "PreviewContentViewPager didn't find file " +
                        "spaceId=$spaceId messageId=$messageId contentIndex=$contentIndex"
                )
                // With nothing to show, the title falls back to the payload's own file name.
                binding.noFilePreviewGroup.visibility = View.VISIBLE
                val titleView = viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.titleView)
                titleView?.text = previewPayload.contentFileName
            }
        }
    }

    /**
     * Both views are looked up in the injected toolbar, and a missing view is skipped by the safe
     * call.
     */
    private fun setTitle(conversationFile: ConversationFile) {
        val titleView = viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.titleView)
        titleView?.text = conversationFile.fileName
        val subTitleView = viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)
        subTitleView?.text = conversationFile.formattedFileSize
    }

    /**
     * Returns early if the adapter was never created. Otherwise it rebuilds a payload from the
     * file on screen, so restoring reopens on that file. getOrNull yields null for notDefined or
     * an out-of-range index; nothing is saved in that case, and onCreateView then uses the
     * arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (::adapter.isInitialized.not()) {
            return
        }

        val actualPosition = if (currentSelectedPage != notDefined) {
            adapter.getActualPosition(currentSelectedPage)
        } else {
            notDefined
        }
        val conversationFile = adapter.files.getOrNull(actualPosition)

        conversationFile?.let {
            val payload = FilePayload()
            payload.spaceId = previewPayload.spaceId
            payload.messageId = it.messageId
            payload.contentIndex = it.contentIndex.toInt()
            payload.contentFileName = it.fileName
            payload.contentFileSize = it.formattedFileSize
            payload.isShowInSpaceSupported = previewPayload.isShowInSpaceSupported
            payload.contentPath = conversationFilesViewModel.getContentPath(
                requireContext(),
                payload
            )
            payload.isFileListReversed = previewPayload.isFileListReversed
            payload.isInViewPager = previewPayload.isInViewPager
            payload.contentType = SharedMimeUtils.getIconType(it.fileName)
            payload.isContentBlocked = it.fileAccessPolicy.isContentBlocked
            payload.isDownloadAllowed = it.fileAccessPolicy.isAllowDownload
            payload.showAsThumbnail = it.fileAccessPolicy.showAsThumbnail
            outState.putParcelable("previewPayload", payload)
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * Pages map to files by modulo over three stacked copies of the list, and a page's item id is
     * simply its raw position.
     */
    class ConversationFilesAdapter(
        val previewPayload: FilePayload,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        val files = mutableListOf<ConversationFile>()
        /**
         * Three copies: left, middle and right. Scrolling settles back into the middle one.
         */
        private val circularMultiplier = 3

        /**
         * A single file gets one page and no wrapping.
         */
        private fun isCircularEnabled(): Boolean {
            return files.size > 1
        }

        /**
         * Replaces the whole list and tells the pager that every item changed.
         */
        fun setupData(conversationFiles: List<ConversationFile>) {
            files.clear()
            files.addAll(conversationFiles)
            notifyDataSetChanged()
        }

        /**
         * Maps a list index into the middle copy, e.g. index 1 of 4 files becomes page 5.
         */
        fun getCircularStartPosition(actualPosition: Int): Int {
            return if (isCircularEnabled() && files.isNotEmpty()) {
                actualPosition + files.size
            } else {
                actualPosition
            }
        }

        /**
         * Raw page modulo list size, e.g. page 9 of 4 files becomes file 1.
         */
        fun getActualPosition(position: Int): Int {
            return if (isCircularEnabled() && files.isNotEmpty()) {
                position % files.size
            } else {
                position
            }
        }

        /**
         * The middle copy spans files.size through rightBoundary. For example, with 4 files it
         * spans 4–7: raw 2 returns 6, raw 9 returns 5, and raw 5 returns null because it is
         * already in the middle copy.
         */
        fun getRepositionTarget(currentPosition: Int): Int? {
            return if (isCircularEnabled() && files.isNotEmpty()) {
                val actualPosition = getActualPosition(currentPosition)
                val startPosition = files.size + actualPosition // Middle set
                val rightBoundary = (files.size * 2) - 1

                when {
                    currentPosition < files.size -> startPosition
                    currentPosition > rightBoundary -> startPosition
                    else -> null
                }
            } else {
                null
            }
        }

        /**
         * Each page gets its own payload built from its file. The space id comes from the file's
         * conversationId, and the viewer flags come from the outer payload.
         */
        override fun createFragment(position: Int): Fragment {
            val actualPosition = getActualPosition(position)
            val payload = FilePayload()

            val conversationFile = files[actualPosition]
            payload.spaceId = conversationFile.conversationId
            payload.messageId = conversationFile.messageId
            payload.contentIndex = conversationFile.contentIndex.toInt()
            payload.isInViewPager = previewPayload.isInViewPager
            payload.isShowInSpaceSupported = previewPayload.isShowInSpaceSupported
            payload.contentType = SharedMimeUtils.getIconType(conversationFile.fileName)
            payload.contentFileName = conversationFile.fileName
            payload.contentFileSize = conversationFile.formattedFileSize
            payload.isContentBlocked = conversationFile.fileAccessPolicy.isContentBlocked
            payload.isDownloadAllowed = conversationFile.fileAccessPolicy.isAllowDownload
            payload.showAsThumbnail = conversationFile.fileAccessPolicy.showAsThumbnail
            return PreviewContentFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("previewPayload", payload)
                arguments = bundle
            }
        }

        /**
         * Three times the list size when wrapping, e.g. 12 pages for 4 files.
         */
        override fun getItemCount(): Int {
            return if (isCircularEnabled()) {
                files.size * circularMultiplier
            } else {
                files.size
            }
        }

        /**
         * Because ids are positions, any id in 0 until itemCount is treated as present.
         */
        override fun containsItem(itemId: Long): Boolean {
            return itemId >= 0L && itemId < itemCount
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * Reading the lazy popupMenu here creates it if it has not been used yet.
     */
    fun dismissMenu() {
        popupMenu.close()
    }

    /**
     * Relies on FragmentStateAdapter tagging each page fragment "f" plus its item id. Since
     * getItemId returns the position, currentItem gives the matching tag.
     */
    fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
        val tag = "f$currentItem"
        return fragmentManager.findFragmentByTag(tag)
    }
}
