/*
 * Shows an in-call reaction picker as a dialog placed above a view inside its parent fragment,
 * which must implement both ParentFragmentCallback and InCallViewModelProvider. show() puts the
 * anchor view id into the arguments. onViewCreated sets up the adapter and observes the reaction
 * menu, and onStart finds the anchor and positions the window and its arrow. Each menu emission
 * splits the items: the raise-hand item goes into its own button, and the remaining supported
 * items go to ReactionSkinToneAdapter. Every way of dismissing also closes any open preview popup
 * and tells the parent to clear its reaction-button selection.
 */
package com.daltadex.teams.ui.calls.incall.reaction

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.databinding.SendReactionsDialogPopviewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.calls.incall.InCallViewModelProvider
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import com.daltadex.teams.util.getMobileSettingsViewModel

/**
 * 通话中发送反应的弹出对话框，显示在锚点视图上方
 */
class SendReactionPopDialogFragment : DialogFragment() {

    companion object {
        /**
         * Tag under which show() adds the fragment to the FragmentManager.
         */
        const val TAG = "SendReactionPopDialogFragment"
        /**
         * Argument key for the anchor view id; onStart reads it back to find the anchor in the
         * parent fragment's view.
         */
        const val ANCHOR_ID = "anchorId"

        /**
         * 显示反应选择对话框
         *
         * @param fragmentManager Fragment 管理器
         * @param anchorId 锚点视图 ID，对话框会显示在此视图上方
         */
        fun show(fragmentManager: FragmentManager, anchorId: Int) {
            // Each call creates and shows a new instance with the anchor id stored in its
            // arguments.
            SendReactionPopDialogFragment().apply {
                arguments = Bundle().also {
                    it.putInt(ANCHOR_ID, anchorId)
                }
            }.show(fragmentManager, TAG)
        }
    }

    // 视图绑定
    private lateinit var binding: SendReactionsDialogPopviewBinding
    // 反应预览弹出窗口
    private var reactionPreviewPopUpWindow: ReactionPreviewPopUpWindow? = null

    /**
     * Assigned in onAttach by casting parentFragment, so attaching to a parent that does not
     * implement the interface throws.
     */
    lateinit var parentFragmentCallback: ParentFragmentCallback
    /**
     * Must be set before callControlViewModel is first read, which happens in initView after
     * onAttach has run.
     */
    private lateinit var viewModelProvider: InCallViewModelProvider
    // 呼叫控制视图模型，延迟初始化
    private val callControlViewModel by lazy { viewModelProvider.callControlViewModel }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragmentCallback = parentFragment as ParentFragmentCallback
        viewModelProvider = parentFragment as InCallViewModelProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attach lets the DialogFragment put the root view into the dialog
        // itself.
        binding = SendReactionsDialogPopviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the tap listener is set, and its padding is already on the root
        // when showAboveOf measures it in onStart.
        initView()
        // 点击空白区域关闭对话框
        view.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // If there are no arguments the lookup uses -1, and a missing key gives 0; either id
        // normally finds nothing, and the null result leads to dismissal.
        val anchor = parentFragment?.view?.findViewById<View>(arguments?.getInt(ANCHOR_ID) ?: -1)
        // A zero width or height means the anchor has not been laid out, so no centre can be
        // computed from it.
        if (anchor == null || anchor.width == 0 || anchor.height == 0) {
            // 锚点不可用，打印日志并关闭对话框
            TeamsLogger.debug("CallingReaction", "anchor is not usable")
            dismiss()
            return
        }

        showAboveOf(anchor)
    }

    /**
     * 将对话框显示在指定锚点视图的上方
     *
     * @param anchor 锚点视图
     */
    private fun showAboveOf(anchor: View) {
        // The dialog is not laid out yet, so an unconstrained measure gives the natural content
        // width, which includes the 32dp side padding. This also gives the arrow its measured
        // width for the margin calculation below.
        binding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val contentWidth = binding.root.measuredWidth

        val context = this.requireContext()
        val windowWidth = context.getMetricsWidthExtensionFunc()

        // If the dialog has no window, nothing is positioned, although the dialog is still shown.
        dialog?.window?.let { window ->
            // 对话框停靠在左下方，背景透明
            window.setGravity(Gravity.START or Gravity.BOTTOM)
            window.setBackgroundDrawableResource(R.color.transparent)

            // 水平定位：尽量与锚点水平居中，不超出屏幕左边缘
            val attributes = window.attributes
            // With START gravity, x is the offset from the left edge. Example: anchor left 500 and
            // width 100 give a centre of 550; with content width 600, x = 550 - 300 = 250. An
            // anchor at left 100 gives -150, which is clamped to 0.
            attributes.x = (IntArray(2).also {
                anchor.getLocationInWindow(it) // 获取锚点视图左上
            }[0] + anchor.measuredWidth / 2 - contentWidth / 2).let { if (it < 0) 0 else it }
            // A dim amount of 0 with FLAG_DIM_BEHIND set leaves what is behind the dialog fully
            // visible.
            attributes.dimAmount = 0f
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // The changed attributes only take effect once they are assigned back to the window.
            window.attributes = attributes

            // 根据对话框水平位置计算箭头指示符位置
            (binding.arrowView.parent as ViewGroup).let { parent ->
                val startPadding = parent.paddingStart
                // The margin is measured from the start of the arrow's parent content area. The
                // three cases match the window placement: pinned at x 0, pushed against the right
                // edge, or centred on the anchor. Example with window 1080, content 600 and anchor
                // centre 1000: 1080 - 1000 = 80 < 300, so the dialog is treated as starting at 480
                // and the margin is 520 - startPadding - arrowWidth / 2. For an anchor centre of
                // 150, the margin is 150 - startPadding - arrowWidth / 2.
                val endPadding = parent.paddingEnd
                (IntArray(2).also {
                    anchor.getLocationInWindow(it) // 获取锚点视图左上
                }[0] + anchor.measuredWidth / 2).let { anchorCenterX ->
                    var constraintLayoutMarginStart =
                        when {
                            // 箭头靠左的情况
                            anchorCenterX < contentWidth / 2 ->
                                anchorCenterX - startPadding - binding.arrowView.measuredWidth / 2
                            // 箭头靠右的情况
                            windowWidth - anchorCenterX < contentWidth / 2 -> {
                                (anchorCenterX - (windowWidth - contentWidth) - startPadding).let {
                                    // 箭头尽量居中
                                    it - binding.arrowView.measuredWidth / 2
                                }
                            }
                            // 箭头居中的情况
                            else -> {
                                (contentWidth - startPadding - endPadding).let { it / 2 }.let {
                                    // 箭头尽量居中
                                    it - binding.arrowView.measuredWidth / 2
                                }
                            }
                        }
                    (binding.arrowView.layoutParams as ConstraintLayout.LayoutParams).let {
                        // The margin is written into the arrow's existing ConstraintLayout params
                        // object.
                        it.marginStart = constraintLayoutMarginStart
                    }
                }
            }
        }
    }

    /**
     * 初始化视图组件
     * 设置反应列表的适配器、观察者和内边距
     */
    private fun initView() {
        // The first adapter callback closes the picker after a pick. The second computes the
        // container bounds only when the adapter asks for them, after layout.
        binding.allReactionsRecyclerView.let { recyclerView ->
            // 设置适配器，反应选择后关闭对话框
            recyclerView.adapter = ReactionSkinToneAdapter(
                callControlViewModel,
                {
                    dismiss()
                },
                { getPreviewPopContainerSize() } // 预览弹出窗口的容器大小
            )
        }

        // 观察反应菜单数据变化
        callControlViewModel.reactionMenuLiveData.run {
            observe(viewLifecycleOwner) {
                // The emitted value is ignored and the menu is read again from the view model. It
                // is copied into a mutable list because setReactionItems removes entries from it.
                callControlViewModel.getReactionMenu().items.toMutableList().let { reactionList ->
                    if (reactionList.size <= 1) {
                        // 反应不超过一个时直接关闭对话框
                        dismiss()
                        // With zero or one item there is nothing to choose between, so the views
                        // are not filled.
                        return@observe
                    }

                    // 设置举手按钮
                    setRaiseHandView(reactionList)
                    // 设置一般反应的 recycler view
                    setReactionItems(reactionList)
                }
            }
        }

        // 设置内边距：左右 32dp、顶部 60dp，底部留出呼叫控制按钮的空间
        binding.root.setPadding(
            getDp(32), getDp(60),
            getDp(32), getDp(8) + resources.getDimensionPixelSize(com.daltadex.teams.R.dimen.incall_callcontrol_button_size)
                    + resources.getDimensionPixelSize(com.daltadex.teams.R.dimen.incall_callcontrol_margin_bottom)
        )
    }

    /**
     * 获取反应预览弹出窗口的容器大小
     *
     * @return 容器右下角在窗口中的坐标
     */
    private fun getPreviewPopContainerSize(): Size {
        // Returns the bottom-right corner in window coordinates rather than a size. Example: a
        // root at (0, 400) sized 1080x800 gives Size(1080, 1200).
        val location = IntArray(2)
        binding.root.getLocationInWindow(location)
        val (left, top) = location
        return Size(left + binding.root.width, top + binding.root.height)
    }

    /**
     * 设置举手按钮视图
     *
     * @param reactionItems 反应菜单项列表
     */
    private fun setRaiseHandView(reactionItems: List<MobileCallControlMenuItem>) {
        // Only the first non-custom raise-hand item is used. If there is none, the button and
        // divider keep the visibility set in the layout.
        reactionItems.firstOrNull { it.isRaiseHandReaction() && !it.isCustomReactionMenuItem() }?.let { raiseHandReaction ->
            // 显示举手按钮和分隔线
            binding.raiseHand.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE

            binding.raiseHand.requestFocus()

            // On means the hand is already raised, so the button offers lowering it and shows a
            // tinted lower-hand icon.
            when (raiseHandReaction.buttonState == ButtonState.On) {
                true -> {
                    // 已举手状态：显示放下手图标和文本
                    binding.raiseHandImage.setImageDrawable(
                        ImageUtils.getTintedImage(
                            requireContext(),
                            R.drawable.ic_lower_hand_regular,
                            com.daltadex.teams.R.color.theme_text_primary_normal_ldt
                        )
                    )
                    binding.raiseHandText.setText(com.daltadex.teams.wrapper.R.string.LS_LowerHand)
                }
                else -> {
                    // 未举手状态：显示举手图标和文本
                    binding.raiseHandImage.setImageDrawable(
                        ReactionParser.getStaticReactionDrawable(
                            requireContext(),
                            raiseHandReaction.reactionCodePoints,
                            raiseHandReaction.skinToneCodePoints,
                            getMobileSettingsViewModel().isCustomReactionsEnabled
                        )
                    )
                    binding.raiseHandText.setText(com.daltadex.teams.wrapper.R.string.LS_RaiseHand)
                }
            }

            // The item's text is used as the accessibility label in both states.
            binding.raiseHand.contentDescription = raiseHandReaction.text

            // 设置点击监听器
            binding.raiseHand.setOnClickListener {
                // The captured item comes from the latest menu emission, because every emission
                // sets these listeners again.
                callControlViewModel.sendReaction(raiseHandReaction)
                dismiss()
            }

            // 设置长按监听器，显示反应预览
            binding.raiseHand.setOnLongClickListener { view ->
                if (raiseHandReaction.buttonState == ButtonState.On) {
                    // 已举手状态不显示预览
                    return@setOnLongClickListener false
                }

                // Each long press creates a new popup and stores it here, so onDismiss can only
                // close the most recent one.
                reactionPreviewPopUpWindow = ReactionPreviewPopUpWindow(requireContext(), callControlViewModel).apply {
                    showPopView(view, raiseHandReaction, containerSize = getPreviewPopContainerSize())
                    setOnDismissListener {
                        // When the preview closes, the pressed view's selected state is cleared.
                        view.isSelected = false
                    }
                }
                // The long press is consumed, so lifting the finger does not also run the click
                // listener, which would send the reaction and dismiss.
                true
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        when (isInPictureInPictureMode) {
            // Entering picture-in-picture closes the picker. dismissAllowingStateLoss does not
            // throw if the fragment state has already been saved. Leaving picture-in-picture does
            // nothing.
            true -> dismissAllowingStateLoss()
            false -> Unit
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs for every dismissal path: a background tap, a pick, an unusable anchor, a
        // too-short menu, and picture-in-picture.
        super.onDismiss(dialog)
        // 如果正在显示预览，则关闭预览弹出窗口
        reactionPreviewPopUpWindow?.dismiss()
        // 取消反应按钮的选中状态
        parentFragmentCallback.updateReactionButtonSelected(false)
    }

    /**
     * 设置反应列表项
     *
     * @param reactionItems 反应菜单项列表
     */
    private fun setReactionItems(
        reactionItems: MutableList<MobileCallControlMenuItem>
    ) {
        // Custom items are always kept, the raise-hand item is dropped because it has its own
        // button, and reactions ReactionParser does not know are dropped. Example: [raise hand,
        // like, custom, unknown] becomes [like, custom].
        reactionItems.removeIf { mobileCallControlMenuItem ->
            if (mobileCallControlMenuItem.isCustomReactionMenuItem()) return@removeIf false

            when (mobileCallControlMenuItem.isRaiseHandReaction()) {
                true -> true
                false -> {
                    // 只保留预定义的反应
                    when (ReactionParser.containsReaction(mobileCallControlMenuItem.reactionCodePoints)) {
                        true -> false
                        else -> true
                    }
                }
            }
        }

        // 没有可显示的反应项，隐藏相关提示
        binding.sendReactionNote.visibility = when (reactionItems.isEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        // When nothing remains, the list and the note are hidden, but the raise-hand button can
        // still show.
        binding.allReactionsRecyclerView.visibility = when (reactionItems.isEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        // 更新列表数据
        (binding.allReactionsRecyclerView.adapter as? ReactionSkinToneAdapter)?.submitList(reactionItems)
    }
}
