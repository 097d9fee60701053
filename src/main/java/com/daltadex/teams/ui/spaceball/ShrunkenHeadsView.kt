/*
 * Displays up to a configured number of contact avatars, followed by an optional count of the
 * contacts left over, all configured through XML attributes. Construction reads the attributes,
 * then builds every avatar slot and the overflow badge once, hidden, inside the inflated
 * container. setParticipantIds later reveals slots by position and loads images through
 * avatarViewModel, which must be assigned before that call for any avatar to appear. Slots and
 * badge are found by child index rather than id, so the container's child order, with slots first
 * and the badge last, must be kept.
 */
package com.daltadex.teams.ui.spaceball

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ShrunkenHeadsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarView
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.avatars.setLiveAvatar
import kotlin.math.min

class ShrunkenHeadsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "ShrunkenHeadsView"
        const val OVERFLOW_COUNT_TAG = "OverflowCount"
    }

    private val binding: ShrunkenHeadsBinding

    /**
     * These settings are read from XML attributes in init and do not change afterwards; dimensions
     * are already converted to pixels.
     */
    private var avatarDimension: Int = 0
    private var spacing: Int = 0
    private var maxAvatarsShown: Int = 0
    private var showOverflowCount: Boolean = false
    private var overflowCountTextSize: Float = 0f

    /**
     * Holds only the ids from the latest setParticipantIds call; each call replaces them rather
     * than merging.
     */
    private val contactIds = ArrayList<String>()

    /**
     * Source of avatar images; while it is null, setParticipantIds shows no avatars, only the
     * overflow count.
     */
    var avatarViewModel: AvatarViewModel? = null

    init {

        binding = ShrunkenHeadsBinding.inflate(LayoutInflater.from(context), this, true)

        // Without an attribute set avatarDimension stays 0 and the check below throws, so a view
        // built in code without attrs cannot be constructed.
        attrs?.let {

            context.obtainStyledAttributes(it, R.styleable.ShrunkenHeadsView).apply {
                avatarDimension =
                    getDimensionPixelSize(R.styleable.ShrunkenHeadsView_avatarItemDimension, 0)
                spacing =
                    getDimensionPixelSize(R.styleable.ShrunkenHeadsView_itemSpacing, 0)
                maxAvatarsShown =
                    getInt(R.styleable.ShrunkenHeadsView_maxAvatarItemsShown, 0)
                showOverflowCount =
                    getBoolean(R.styleable.ShrunkenHeadsView_isShowOverflowCount, false)
                overflowCountTextSize =
                    getDimension(R.styleable.ShrunkenHeadsView_overflowCountTextSize, 0f)
                // Every value is read before the TypedArray is recycled.
                recycle()
            }

        }

        if (avatarDimension == 0)
            throw IllegalArgumentException("Avatar Dimension was not specified in XML layout file.")

        initializeChildViews()
    }

    private fun initializeChildViews() {

        // Clear any old animation containers
        binding.avatarContainer.removeAllViews()

        // Add and configure the avatar containers with spacing
        for (index in 0..maxAvatarsShown)
            // The inclusive range adds maxAvatarsShown + 1 slots; with a maximum of 3, slots 0 to
            // 3 are added, and setParticipantIds fills at most the first 3.
            binding.avatarContainer.addView(createShrunkenHead(spacing))

        // Add and configure the overflow avatar container
        if (showOverflowCount) {
            // Added last so that setOverflowViewCount can find it as the final child.
            binding.avatarContainer.addView(createOverflowView())
        }
    }

    fun setParticipantIds(newContactIds: List<String>) {

        // Clear any old ids
        if (!contactIds.isEmpty()) contactIds.clear()

        // Register the new ids
        contactIds.addAll(newContactIds)

        // If no ids passed in, hide the view
        if (contactIds.isEmpty()) {
            hide()
            TeamsLogger.info(TAG, "contactIds isEmpty()=true")
            return
        }

        // Hide all avatars
        binding.avatarContainer.children.forEach { it.visibility = View.GONE }

        // Assign the avatar container sources and set visible
        val size = min(maxAvatarsShown, contactIds.size)
        // All children, including the badge, were just hidden, so slots left from a longer list
        // disappear; with a maximum of 3 and 2 ids, slots 0 and 1 are refilled and slot 2 stays
        // hidden. A slot becomes visible only when the view model returns an avatar for its id.
        for (index in 0 until size) {
            // Load avatar image
            avatarViewModel?.getContactAvatar(contactIds[index], ImageSize.Small)?.let {
                getAvatar(index)?.setLiveAvatar(it)
                getAnimatedAvatar(index)?.visibility = View.VISIBLE
            }

        }

        // Update the overflow view
        if (showOverflowCount && newContactIds.size > maxAvatarsShown) {
            // The badge shows the ids beyond the maximum, so 7 ids with a maximum of 3 gives 4;
            // otherwise it stays hidden from the reset above.
            setOverflowViewCount(newContactIds.size - maxAvatarsShown)
        }

        // Show the whole container
        visibility = View.VISIBLE
    }

    /**
     * Builds one hidden square slot of avatarDimension with padding as its end margin; every slot
     * gets the same id, so slots are told apart only by position.
     */
    private fun createShrunkenHead(padding: Int): RelativeLayout {

        return RelativeLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                avatarDimension,
                avatarDimension
            ).apply {
                marginEnd = padding
            }
            // Start hidden until an avatar is assigned
            visibility = View.GONE
            // Id of the animation container
            id = R.id.shrunken_heads_avatar_animation_container
            // Add the avatar
            addView(createAvatar())
        }

    }

    private fun createAvatar(): AvatarView {

        return AvatarView(context).apply {
            // Set an Id to be able to retrieve the avatars
            id = R.id.shrunken_heads_avatar
            // Size the avatar to the configured dimension
            layoutParams = FrameLayout.LayoutParams(
                avatarDimension,
                avatarDimension
            )
        }
    }

    private fun getAvatar(index: Int): AvatarView? {

        // Relies on createShrunkenHead having added the AvatarView as the slot's only child.
        return getAnimatedAvatar(index)?.getChildAt(0) as AvatarView
    }

    private fun getAnimatedAvatar(index: Int): RelativeLayout? {
        // The index is a position in avatarContainer, where the slots occupy the first positions.
        return binding.avatarContainer.getChildAt(index) as RelativeLayout
    }

    private fun createOverflowView(): View {

        return TextView(context).apply {
            // Create background
            val avatarRadius = avatarDimension / 2f
            val drawable = GradientDrawable().apply {
                // A radius of half the dimension makes the badge a circle at its minimum width and
                // a pill when the text makes it wider.
                this.cornerRadius = avatarRadius
            }

            TypedValue().apply {
                // The theme attribute must resolve to a color resource, since its resourceId is
                // passed to getColor.
                context.theme.resolveAttribute(R.attr.shrunken_heads_view_overflow_count_color, this, true)
                drawable.setColor(
                    ContextCompat.getColor(
                        context,
                        this.resourceId
                    )
                )
            }

            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                avatarDimension
            )
            minWidth = avatarDimension
            background = drawable
            // Pixel units, because getDimension already converted the attribute to pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, overflowCountTextSize)
            setTextColor(ContextCompat.getColor(context, com.daltadex.teams.palette.R.color.white))
            gravity = Gravity.CENTER
            // Stays hidden until setOverflowViewCount shows it.
            visibility = View.GONE

            // remove talkback
            contentDescription = null

            // Tag as overflow view
            tag = OVERFLOW_COUNT_TAG
        }
    }

    private fun setOverflowViewCount(count: Int) {
        // Valid only when showOverflowCount is true; otherwise the last child is an avatar slot,
        // not the badge.
        val index = binding.avatarContainer.childCount - 1
        val overflowView = binding.avatarContainer.getChildAt(index) as TextView?
        overflowView?.text = context.getString(R.string.plus_count, count)
        overflowView?.visibility = View.VISIBLE
    }

    private fun hide() {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        this.visibility = View.INVISIBLE
    }
}
