/*
 * A message list view built on a vertical RecyclerView that starts filled from the bottom, with a
 * loading overlay that fades out once messages are ready. Callers reach the RecyclerView only
 * through this class: adapter, scroll listeners, scrolling and position queries all pass through
 * the shared layout manager wrapper. Scroll-and-highlight and scroll-to-bottom take two steps:
 * they request a scroll, then finish in a layout listener that removes itself after its first
 * call. The scroll mediator is held weakly and gives the item count used for saved scroll state
 * and for scrolling to the bottom.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.IMessageScrollMediator
import com.daltadex.teams.ui.messages.nativemessages.LinearLayoutManagerWrapper
import com.daltadex.teams.ui.messages.nativemessages.model.UiConfigChangeState
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.getDp
import java.lang.ref.WeakReference

/**
 * The JvmOverloads constructor lets layout inflation and code create the view with one, two or
 * three arguments.
 */
class MessageList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Reads return null when no mediator was set or the one set has been garbage collected, so
     * callers must handle a missing mediator.
     */
    var messageScrollMediator: IMessageScrollMediator?
        get() = messageScrollMediatorRef?.get()
        set(value) {
            // Assigning null clears the reference rather than wrapping null.
            messageScrollMediatorRef = value?.let { WeakReference(it) }
        }
    private var messageScrollMediatorRef: WeakReference<IMessageScrollMediator>? = null
    /**
     * Used when no highlightItemColor attribute is given in XML.
     */
    private var highlightColor = Color.BLUE
    /**
     * stackFromEnd fills the list from the bottom, so a short conversation sits against the bottom
     * edge.
     */
    private val linearLayoutManagerWrapper = LinearLayoutManagerWrapper(context).apply {
        orientation = RecyclerView.VERTICAL
        stackFromEnd = true
    }
    /**
     * Set while the overlay fade runs, so showMessageList does not start a second fade.
     */
    private var isAnimating = false

    private val recyclerView: RecyclerView
    private val messageLoadingOverlay: View
    private val messageListLoading: View

    init {
        // Inflates with attachToRoot true, so the layout's views become children of this view and
        // the lookups below succeed.
        LayoutInflater.from(context).inflate(R.layout.view_message_list, this, true)
        recyclerView = findViewById<RecyclerView>(R.id.chatList)!!
        messageLoadingOverlay = findViewById<View>(R.id.messageListOverlay)!!
        messageListLoading = findViewById<View>(R.id.messageListLoading)!!
        recyclerView.setLayoutManager(linearLayoutManagerWrapper)
        // Keeps up to 30 off-screen item views before returning them to the shared recycled pool.
        recyclerView.setItemViewCacheSize(RECYCLER_VIEW_CACHE_SIZED)
        // With no item animator, item changes show at once instead of animating.
        recyclerView.setItemAnimator(null)
        recyclerView.setNestedScrollingEnabled(false)
        attrs?.let {
            // Styled attributes are read only when XML attributes exist; the TypedArray is
            // recycled once the color is read.
            val a = context.obtainStyledAttributes(attrs, R.styleable.MessageList, 0, 0)

            highlightColor = a.getColor(R.styleable.MessageList_highlightItemColor, highlightColor)
            a.recycle()
        }
    }

    fun setLayoutManager(manager: RecyclerView.LayoutManager?) {
        // A null manager, or one that is not a LinearLayoutManagerWrapper, is replaced by the
        // built-in wrapper, so the list always has a wrapper.
        val wrapper = manager as? LinearLayoutManagerWrapper ?: linearLayoutManagerWrapper
        recyclerView.setLayoutManager(wrapper)
    }

    fun getLayoutManager(): LinearLayoutManagerWrapper {
        // Falls back to the built-in wrapper so position queries always have a wrapper to call.
        return recyclerView.getLayoutManager() as? LinearLayoutManagerWrapper ?: linearLayoutManagerWrapper
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView.setAdapter(adapter)
    }

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView.addOnScrollListener(listener)
    }

    fun removeOnScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView.removeOnScrollListener(listener)
    }

    /**
     * INVISIBLE keeps both views' layout space, unlike GONE.
     */
    fun dismissLoadingView() {
        messageListLoading.setVisibility(View.INVISIBLE)
        messageLoadingOverlay.setVisibility(View.INVISIBLE)
    }

    fun showMessageList() {
        // Fades only if not already fading and at least one loading view is not INVISIBLE; a GONE
        // view also counts as still showing.
        if (!isAnimating && (messageLoadingOverlay.getVisibility() != View.INVISIBLE || messageListLoading.getVisibility() != View.INVISIBLE)) {
            // Only the overlay is faded, from opaque to clear over 20 ms; both views are hidden
            // when the fade ends.
            val animation: Animation = AlphaAnimation(1f, 0f)
            animation.duration = SHOW_MESSAGE_LIST_DURATION
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    isAnimating = true
                }

                override fun onAnimationEnd(animation: Animation) {
                    dismissLoadingView()
                    isAnimating = false
                }

                override fun onAnimationRepeat(animation: Animation) {
                    /* no-op */
                }
            })
            messageLoadingOverlay.startAnimation(animation)
        }
    }

    fun getItemViewScrollOffset(position: Int): Int {
        // The top is relative to the RecyclerView, so a row pushed 40 px above the edge gives -40;
        // a position with no laid-out view gives 0.
        val itemView = findViewByPosition(position)
        return itemView?.top ?: 0
    }

    val isScrolledToBottom: Boolean
        get() = !recyclerView.canScrollVertically(1)

    fun findViewHolderForAdapterPosition(position: Int) =
        recyclerView.findViewHolderForAdapterPosition(position)

    fun findLastVisibleItemPosition() = getLayoutManager().findLastVisibleItemPosition()

    fun scrollAndHighlight(position: Int) {
        // Scroll so the item sits a fixed distance below the top, then highlight it once laid out.
        scrollToPositionWithOffset(position, HIGHLIGHTED_MESSAGE_TOP_OFFSET.getDp())
        // The listener is added to this view, not the RecyclerView, and waits for the layout that
        // the scroll request causes.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // Removing itself first makes the highlight run at most once per call.
                v.removeOnLayoutChangeListener(this)
                // If the row is still not laid out, no highlight is shown and focus is not moved.
                val itemView = findViewByPosition(position) ?: return
                // A row whose background already matches the highlight color is skipped, so a
                // repeat call does not restart the fade.
                if (ViewUtils.getBackgroundColor(itemView) != highlightColor) {
                    TeamsLogger.debug(
                        "NativeScroll",
                        "Scrolled and highlighted a message at position $position"
                    )
                    ViewUtils.applyFadingHighlight(
                        itemView,
                        highlightColor
                    )
                    focusOnItemForAccessibility(position)
                }
            }
        })
    }



    val currentScrollState: UiConfigChangeState
        get() = if ((messageScrollMediator?.getScrollableSize() ?: 0) > 0) {
            // The first visible row and its top offset let the same row be restored to the same
            // place, for example position 12 at -40 px.
            val position = findFirstVisibleItemPosition()
            UiConfigChangeState(
                NULL_UUID, position,
                getItemViewScrollOffset(position),
                isScrolledToBottom
            )
        } else {
            UiConfigChangeState()
        }

    private fun scrollIToBottomFullySafely(targetPosition: Int) {
        // Negative targets, such as -1, are ignored.
        if (!targetPosition.isValidMessagePosition()) return

        scrollToPosition(targetPosition)
        // Replaced with the offset once the requested position is laid out and scrolled.
        var initialScroll = recyclerView.computeVerticalScrollOffset()


        // Scrolling to a position only brings the row into view; the rest is done after the next
        // RecyclerView layout.
        recyclerView.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                view.removeOnLayoutChangeListener(this)
                findViewByPosition(targetPosition)?.let { messageView ->
                    // If the bottom of this item is still below the visible bottom,
                    // scroll the remaining distance.
                    val remainTarget = messageView.bottom - recyclerView.height
                    if (remainTarget > 0) {
                        recyclerView.scrollBy(0, remainTarget)
                    }
                    initialScroll = recyclerView.computeVerticalScrollOffset()
                    // After 100 ms, any other scroll that moved the offset cancels the final step.
                    postDelayed({
                        // Only finish scrolling to the bottom if the scroll offset
                        // has not changed since the first scroll.
                        if (recyclerView.computeVerticalScrollOffset() != initialScroll) return@postDelayed

                        post {
                            // Steps down 10 px at a time until the list cannot scroll further
                            // down.
                            while (recyclerView.canScrollVertically(1)) {
                                recyclerView.scrollBy(0, 10)
                            }
                        }
                    }, 100)
                }
            }
        })
    }

    fun scrollToBottom() {
        messageScrollMediator?.let {
            // Uses the mediator's scrollable size as the target position; nothing happens when the
            // mediator is missing.
            scrollIToBottomFullySafely(it.getScrollableSize())
        }
    }


    fun scrollToPosition(position: Int) {
        recyclerView.scrollToPosition(position)
        System.out.print(position)
    }

    fun scrollToPositionWithOffset(position: Int, offset: Int) {
        getLayoutManager().scrollToPositionWithOffset(position, offset)
    }

    fun isItemScrolledPastTop(position: Int): Boolean {
        if (!position.isValidMessagePosition()) return false

        val firstScrollingPosition = findFirstVisibleItemPosition()
        // True when the row is at or above the first visible row: with the first visible at 5,
        // positions 5 and 4 give true and 6 gives false.
        return (position < firstScrollingPosition) ||
                (position == firstScrollingPosition)
    }

    fun isItemViewVisible(position: Int): Boolean {
        if (!position.isValidMessagePosition()) return false

        // Both bounds are inclusive; a partly visible row counts as visible.
        return findFirstVisibleItemPosition() <= position &&
                position <= findLastVisibleItemPosition()
    }

    fun isItemViewCompletelyVisible(position: Int): Boolean {
        if (!position.isValidMessagePosition()) return false

        // Only rows that are fully on screen count, so a row cut off at either edge gives false.
        return findFirstCompletelyVisibleItemPosition() <= position &&
                position <= findLastCompletelyVisibleItemPosition()
    }

    fun findFirstVisibleItemPosition() = getLayoutManager().findFirstVisibleItemPosition()

    fun findFirstCompletelyVisibleItemPosition()
    = getLayoutManager().findFirstCompletelyVisibleItemPosition()

    fun findLastCompletelyVisibleItemPosition()
    = getLayoutManager().findLastCompletelyVisibleItemPosition()

    fun findViewByPosition(position: Int) =
        getLayoutManager().findViewByPosition(position)

    fun setOverlayBackground(isForCompatDevice: Boolean) {
        // The choice only picks a theme attribute; the color is resolved from the view's current
        // theme below.
        val attrRes = if (isForCompatDevice) {
            R.attr.teams_background
        } else {
            com.daltadex.teams.palette.R.attr.theme_grouped_background_secondary_normal
        }
        messageLoadingOverlay.setBackgroundColor(context.getColorFromAttr(attrRes))
    }

    private fun focusOnItemForAccessibility(position: Int) {
        // Focus moves only when accessibility is reported enabled and the row has a laid-out view;
        // otherwise the call does nothing.
        if (position.isValidMessagePosition() && AccessibilityUtil.isAccessibilityEnabled(context)) {
            val target = findViewByPosition(position)
            target?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, Bundle())
        }
    }

    private companion object {
        /**
         * The fade duration in milliseconds, the item view cache size, and the highlight offset
         * before getDp conversion.
         */
        const val SHOW_MESSAGE_LIST_DURATION = 20L
        const val RECYCLER_VIEW_CACHE_SIZED = 30
        const val HIGHLIGHTED_MESSAGE_TOP_OFFSET = 100
    }
}

/**
 * Any value of zero or more is accepted; -1 and below are rejected, and the item count is not
 * checked.
 */
fun Int.isValidMessagePosition() = this > -1
