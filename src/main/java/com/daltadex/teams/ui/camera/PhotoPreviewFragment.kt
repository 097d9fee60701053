/*
 * Shows the photos chosen in the gallery as swipeable pages and lets the user draw on, delete,
 * undo and save edits to the current one. The entries are copied from PhotoGalleryViewModel when
 * the view is created. PhotoEditorViewModel keeps the visible page index, and photoEditorView
 * points at that page's editor; the pager adapter and page-change events both set it. Tapping the
 * brush switches drawing mode on or off: the pager stops swiping, guidelines animate the count
 * label and check box out of view, and UNDO and FINISH join the tool list. Leaving drawing mode
 * reverses this and saves the photo on an IO coroutine.
 */
package com.daltadex.teams.ui.camera

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCameraPreviewBinding
import com.daltadex.teams.popupactivity.PopUpActivity
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.camera.ToolsAdapter.Companion.ToolType
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.nativemessages.LinearLayoutManagerWrapper
import com.daltadex.teams.ui.photoeditor.PhotoEditorView
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers itself as the tools list's click handler and as a color picker listener, so tool taps
 * and color changes arrive through the overrides below.
 */
class PhotoPreviewFragment : BaseFragment(), ToolsInterface.ToolsAdapterItemClicked, ColorChanged {

  /**
   * Editor for the page that tool actions target. It stays unassigned until the adapter creates a
   * page, so code that can run earlier checks isInitialized first.
   */
  private lateinit var photoEditorView: PhotoEditorView
  /**
   * Horizontal manager with reverse layout for the tools list, so items start from the end edge.
   */
  private lateinit var layoutManager: LinearLayoutManagerWrapper
  private lateinit var linearLayoutManagerWrapper: LinearLayoutManagerWrapper

  private lateinit var toolsAdapter: ToolsAdapter

  private lateinit var binding: FragmentCameraPreviewBinding
  private lateinit var viewPager: DisableEnableViewPager
  private lateinit var pageAdapter: Adapter

  private val photoGalleryViewModel by inject<PhotoGalleryViewModel>()
  private val photoEditorViewModel: PhotoEditorViewModel by viewModel()

  /**
   * Screen size in pixels, -1 until getViewDimensions runs; the guideline fractions divide by
   * these.
   */
  private var viewWidth = -1
  private var viewHeight = -1
  private lateinit var toolsList: RecyclerView
  private lateinit var countLabelGuideline: Guideline
  private lateinit var checkBoxGuideLine: Guideline

  /**
   * Starts as BRUSH and TRASH. Entering drawing mode appends UNDO and FINISH, and leaving it drops
   * the last two, so the two updateUxButtons branches must alternate or the wrong tools get
   * removed.
   */
  private val toolsAdapterList: ArrayList<ToolType> = arrayListOf(ToolType.BRUSH, ToolType.TRASH)

  /**
   * Fragment-owned copy of the selection; trash removes from both this list and the gallery view
   * model.
   */
  private var listItems = ArrayList<PhotoEntry>()
  /**
   * Guideline fractions for the normal layout, saved so they can be restored when drawing ends.
   */
  private var countLabelGuideLinePercentage: Float = 0F
  private var checkBoxGuideLinePercentage: Float = 0F
  /**
   * Millisecond timestamp shared by every telemetry event this fragment sends, so they group into
   * one session.
   */
  private var currentSessionIdentifier = ""

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    currentSessionIdentifier = System.currentTimeMillis().toString()
    sendTelemetry(CameraTelemetry.Companion.ACTION.OPEN, arrayListOf(), CameraTelemetry.Companion.ACTIONSTEP.CREATE)
    binding = FragmentCameraPreviewBinding.inflate(inflater, container, false)
    toolsList = binding.toolsList
    countLabelGuideline = binding.countLabelGuideLine
    checkBoxGuideLine = binding.checkBoxGuideLine
    if (photoGalleryViewModel.isOnlyOnePhotoMode()) {
      binding.addMore.setVisibility(View.GONE)
    }
    // getViewDimensions needs the guidelines bound above, and setAdapter must fill listItems
    // before the label and pager read its size.
    getViewDimensions()
    setAdapter()
    setListeners()
    setUpRecyclerView()
    setSelectedItemLabelText()
    setViewPager()
    // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    return binding.root
  }

  override fun onDestroy() {
    sendTelemetry(
      CameraTelemetry.Companion.ACTION.CLOSE,
      arrayListOf(),
      CameraTelemetry.Companion.ACTIONSTEP.END
    )
    super.onDestroy()
  }

  private fun setViewPager() {
    viewPager = binding.imageViewPager
    pageAdapter = Adapter(requireContext())
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
      }

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
      }

      // Looks up the page by the imageId tag set in instantiateItem, so entries need distinct
      // imageIds. It also gives that page the picker's current color. For example, swiping to the
      // third of four pages stores 2 and the label reads 3/4.
      override fun onPageSelected(position: Int) {
        photoEditorViewModel.currentlySelectedItemPosition = position
        photoEditorView =
            viewPager.findViewWithTag(listItems[photoEditorViewModel.currentlySelectedItemPosition].imageId)
        photoEditorView.setBrushColor(binding.colorPicker.currentColor)
        setSelectedItemLabelText()
      }
    })
    viewPager.adapter = pageAdapter
  }

  private fun setSelectedItemLabelText() {
    // Shown position is one-based: index 0 with 4 items gives "1/4".
    binding.countLabel.setText((photoEditorViewModel.currentlySelectedItemPosition + 1).toString() + "/" + listItems.size)
  }

  /**
   * Back press only leaves after the user confirms the discard; it then clears the gallery
   * selection before popping.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      this@PhotoPreviewFragment.showDiscardDialog {
        photoGalleryViewModel.clearSelectedEntries()
        this@PhotoPreviewFragment.findNavController()
            .popBackStack()
      }
    }
  }

  private fun setUpRecyclerView() {
    linearLayoutManagerWrapper =
        LinearLayoutManagerWrapper(requireContext(), RecyclerView.HORIZONTAL, false)
  }

  private fun setListeners() {
    binding.colorPicker.onColorChangedListeners
        .add(this)
    binding.backButton.setOnClickListener {
      showDiscardDialog {
        photoGalleryViewModel.clearSelectedEntries()
        this.findNavController()
            .popBackStack()
      }
    }
    // Pops without clearing the selection, so the chosen entries are still there when the user
    // returns to pick more.
    binding.addMore.setOnClickListener { findNavController().popBackStack() }
    binding.finishPhotoEditing.setOnClickListener { handleFinishClicked() }
  }

  /**
   * Cancel just dismisses; only the positive button runs the given action.
   */
  private fun showDiscardDialog(handlePositiveCompletion: () -> Unit) {
    WebexAlertDialog.Builder(requireContext())
        .setMessage(R.string.discard_selected_images)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.discard_positive_title) { _, _ -> handlePositiveCompletion() }
        .create()
        .show()
  }

  private fun getViewDimensions() {
    viewWidth = UIUtils.getScreenWidth(requireContext())
    viewHeight = UIUtils.getScreenHeight(requireContext())
    // Turns fixed pixel offsets into fractions of screen height. For example, a 2000 px screen
    // with a 198 px offset gives 0.099. With a 48 px margin and a 168 px check box, (2000 - 48 -
    // 168) / 2000 gives 0.892.
    countLabelGuideLinePercentage =
        COUNT_LABEL_START_TOP / viewHeight.toFloat()
    countLabelGuideline.setGuidelinePercent(countLabelGuideLinePercentage)
    checkBoxGuideLinePercentage =
        (viewHeight.toFloat() - CHECK_BOX_MARGIN_BOTTOM - CHECK_BOX_HEIGHT) / viewHeight
    checkBoxGuideLine.setGuidelinePercent(checkBoxGuideLinePercentage)
  }

  private fun setAdapter() {
    // Copying lets trash remove items locally without mutating the view model's list during
    // iteration elsewhere.
    listItems = ArrayList(photoGalleryViewModel.selectedEntriesList)
    layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.HORIZONTAL, true)
    toolsAdapter = ToolsAdapter(requireContext(), this)
    binding.toolsList.setLayoutManager(layoutManager)
    binding.toolsList.setAdapter(toolsAdapter)
    // A fresh copy is passed, so later edits to toolsAdapterList do not alter the list the adapter
    // already holds.
    toolsAdapter.submitList(ArrayList(toolsAdapterList))
  }

  /**
   * Returns false until a page exists. The brush is allowed only for non-video photos where
   * isWebexPhoto is set; other tools always pass.
   */
  override fun shouldHandleClick(toolType: ToolType): Boolean {
    if (!::photoEditorView.isInitialized) {
      return false
    }

    val item = photoEditorView.item

    return when (toolType) {
      ToolType.BRUSH -> !item.isVideo && item.isWebexPhoto
      else -> true
    }
  }

  /**
   * Repeats the brush checks so a tap on a disallowed item explains itself with a toast instead of
   * doing nothing.
   */
  override fun onClick(toolType: ToolType) {
    when (toolType) {
      ToolType.BRUSH -> {
        if (photoEditorView.item.isVideo) {
          showToast(getString(R.string.editing_video_not_allowed))
          return
        }

        if (!photoEditorView.item.isWebexPhoto) {
          showToast(getString(R.string.editing_external_photo_not_allowed))
          return
        }

        // Tints the brush item with the color that drawing will use.
        toolsAdapter.setColorForHolder(binding.colorPicker.currentColor)
        handleBrushSelected()
      }

      ToolType.TRASH -> {
        handleTrashClicked()
      }
      ToolType.UNDO -> {
        handleUndo()
      }
      ToolType.FINISH -> {
        // Saves the current page and asks the save to finish the screen afterwards.
        persistPhotoUpdates(true)
      }
    }
  }

  /**
   * Inside PopUpActivity the whole activity closes. Otherwise the back stack is popped up to and
   * including cameraFragment.
   */
  internal fun handleFinishClicked() {
    val context = requireActivity()
    if (context is PopUpActivity) {
      context.finish()
    } else {
      findNavController().popBackStack(R.id.cameraFragment, true)
    }
  }

  private fun handleTrashClicked() {
    showDiscardDialog {
      // Exits drawing mode first so the tool list and guidelines return to normal before the page
      // goes away. Item 0 is the brush.
      if (photoEditorView.currentMode
          == PhotoEditorView.Companion.MODE.DRAWING
      ) { //User was in drawing mode
        updateUxButtons(true)
        toolsAdapter.endEditMode()
        toolsAdapter.notifyItemChanged(0)
      }
      // Removing the only photo leaves nothing to preview, so the screen is popped.
      if (listItems.size == 1) { //Last item
        photoGalleryViewModel.removeSelection(listItems[0])
        findNavController().popBackStack()
      } else {
        photoGalleryViewModel.removeSelection(listItems[photoEditorViewModel.currentlySelectedItemPosition])
        listItems.removeAt(photoEditorViewModel.currentlySelectedItemPosition)
        // Makes the pager call getItemPosition on each page, which drops stale pages and refreshes
        // the label.
        pageAdapter.notifyDataSetChanged()
        setSelectedItemLabelText()
      }
    }
  }

  private fun showToast(message: String) {
    Toast.makeText(getContext(), message, Toast.LENGTH_LONG)
        .show()
  }

  private fun handleBrushSelected() {
    // The brush toggles: the first tap enters drawing mode, and a second tap leaves it and saves
    // the drawing.
    if (photoEditorView.currentMode
        != PhotoEditorView.Companion.MODE.DRAWING
    ) { // User wants to edit now
      updateUxButtons(false)
      photoEditorView.setBrushMode()
      sendTelemetry(CameraTelemetry.Companion.ACTION.CLICKED, arrayListOf(), CameraTelemetry.Companion.ACTIONSTEP.BEGIN)
    } else {
      updateUxButtons(true)
      persistPhotoUpdates()
    }
  }

  /**
   * true restores the normal layout (leaving drawing); false sets up drawing mode.
   */
  private fun updateUxButtons(isCurrentlyDrawing: Boolean) {
    if (isCurrentlyDrawing) {
      viewPager.setSwipeEnabled(true)
      setGuideLinePercent(countLabelGuideline, countLabelGuideLinePercentage, true)
      setGuideLinePercent(checkBoxGuideLine, checkBoxGuideLinePercentage, true)
      // Removes FINISH then UNDO, the two tools appended when drawing began.
      toolsAdapterList.removeAt(toolsAdapterList.size - 1)
      toolsAdapterList.removeAt(toolsAdapterList.size - 1)
      toolsAdapter.submitList(ArrayList(toolsAdapterList))
      // A fraction of 1.0 moves the color picker guideline to the right edge.
      setGuideLinePercent(binding.colorPickerGuideLine, 1.0F, true)
    } else {
      viewPager.setSwipeEnabled(false)
      setGuideLinePercent(countLabelGuideline, 0f, true)
      setGuideLinePercent(checkBoxGuideLine, 1.0f, true)
      toolsAdapterList.add(ToolType.UNDO)
      toolsAdapterList.add(ToolType.FINISH)
      toolsAdapter.submitList(ArrayList(toolsAdapterList))
      // Places the picker just inside the right margin. For example, width 1080, margin 30 and
      // picker width 60 give (1080 - 30 - 60) / 1080 ≈ 0.917.
      setGuideLinePercent(
          binding.colorPickerGuideLine,
          (viewWidth.toFloat() - COLOR_PICKER_MARGIN_RIGHT - binding.colorPicker.getWidth()) / viewWidth.toFloat(),
          true
      )
    }
  }

  private fun persistPhotoUpdates(finishWhenDone: Boolean = false) {
    // The entry is captured before launching, so the photo saved is the one selected at the time
    // of the tap.
    val photoEntry = listItems[photoEditorViewModel.currentlySelectedItemPosition]
    // Records the image location in forceGlideReload before the file changes.
    photoGalleryViewModel.forceGlideReload.add(photoEditorView.item.imageLocation.toString())
    // Runs on the IO dispatcher in the view's lifecycle scope, so the save is cancelled if the
    // view is destroyed first.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
      photoEntry.photoPreviewPersistUpdates(
          this@PhotoPreviewFragment,
          finishWhenDone
      )
    }
  }

  internal fun sendTelemetry(
    actionType: CameraTelemetry.Companion.ACTION,
    additionalEventMessages: ArrayList<Pair<CameraTelemetry.Companion.ADDITONALMESSAGETYPE, String>>,
    actionStep: CameraTelemetry.Companion.ACTIONSTEP
  ) {
    CameraTelemetry.sendTelemetry(
        actionType,
        additionalEventMessages,
        actionStep,
        parentSessionIdentifier = currentSessionIdentifier,
        telemetryKey = CameraTelemetry.PHOTO_EDIT_KEY
    )
  }

  private fun handleUndo() {
    photoEditorView.undo()
  }

  private fun getGuideLinePercentage(guideline: Guideline): Float {
    // The cast requires the guideline to sit in a ConstraintLayout.
    val params = guideline.layoutParams as ConstraintLayout.LayoutParams

    return params.guidePercent
  }

  /**
   * When animated, moves from the guideline's current fraction to the target over duration ms (150
   * by default) with ease-in-out.
   */
  private fun setGuideLinePercent(
    guideline: Guideline,
    percentage: Float,
    animate: Boolean = false,
    duration: Long = 150
  ) {
    if (animate) {
      val startPercentage = getGuideLinePercentage(guideline)
      val animator = ValueAnimator.ofFloat(startPercentage, percentage)
      animator.setDuration(duration)
      animator.interpolator = AccelerateDecelerateInterpolator()
      animator.addUpdateListener { vAnimator ->
        val value = vAnimator.animatedValue as Float
        guideline.setGuidelinePercent(value)
      }
      animator.start()
    } else {
      guideline.setGuidelinePercent(percentage)
    }
  }

  /**
   * Updates both the current page's brush and the brush tool's tint. photoEditorView must already
   * be assigned here.
   */
  override fun onColorChanged(color: Int) {
    photoEditorView.setBrushColor(color)
    toolsAdapter.setColorForHolder(color)
  }

  inner
  /**
   * An inner class so pages can read listItems, binding and photoEditorView of the fragment.
   */
  class Adapter(val context: Context) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

      val currentPosition = photoEditorViewModel.currentlySelectedItemPosition

      val view = PhotoEditorView(context)
          .apply {
            item = listItems[position]
            loadUsingGlide()
            // The tag is what onPageSelected uses to find this page again.
            tag = listItems[position].imageId
            setBrushColor(binding.colorPicker.currentColor)
          }

      container.addView(view)
      // If no editor has been chosen yet, the first page becomes the target.
      if (!::photoEditorView.isInitialized && position == 0) {
        photoEditorView = view
      }

      // The size check keeps a stored index past the end from throwing. When this page matches the
      // saved index, it becomes the target, for example the restored page after recreation.
      if (currentPosition < listItems.size && view.item.imageId == listItems[photoEditorViewModel.currentlySelectedItemPosition].imageId) {
        photoEditorView = view
      }

      return view
    }

    /**
     * Called for each page after notifyDataSetChanged. A page whose entry is no longer selected,
     * or no longer in listItems, gets POSITION_NONE and is destroyed. It also refreshes the count
     * label.
     */
    override fun getItemPosition(`object`: Any): Int {
      val item = `object` as PhotoEditorView
      setSelectedItemLabelText()
      if (photoGalleryViewModel.selectedEntries.containsKey(item.item.imageLocation.toString())) {
        val index = super.getItemPosition(`object`)
        for (i in 0 until listItems.size) {
          if (item.item.imageLocation == listItems[i].imageLocation) {
            return if (index == i) {
              index
            } else {
              PagerAdapter.POSITION_NONE
            }
          }
        }
      }
      return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
      container.removeView(`object` as View)
    }

    /**
     * Each page object is the view itself.
     */
    override fun isViewFromObject(view: View, obj: Any) = obj == view

    override fun getCount() = listItems.size
  }

  /**
   * Sizes from getDp, used with the pixel screen dimensions in the guideline math.
   */
  companion object {
    val COLOR_PICKER_MARGIN_RIGHT = getDp(10F)
    val COUNT_LABEL_START_TOP = getDp(66F)
    val CHECK_BOX_MARGIN_BOTTOM = getDp(16F)
    val CHECK_BOX_HEIGHT = getDp(56F)
  }
}
