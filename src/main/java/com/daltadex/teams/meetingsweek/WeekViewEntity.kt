/*
 * Models the items an adapter gives the week view. Each item is either an Event, which carries an
 * arbitrary data object, or a BlockedTime, and each comes from a Builder whose build() throws
 * IllegalArgumentException when id, title, start or end time is missing. The look of an entity
 * lives in a mutable Style. Texts, colours and sizes are wrapped in small resource classes that
 * are resolved against a Context at draw time; all three return their stored value without reading
 * the context. The processed extension flattens line breaks in a title before it is laid out.
 */
package com.daltadex.teams.meetingsweek

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import java.util.Calendar

/**
 * What an adapter hands to the week view for one of its items: an event, which carries the item
 * as its data, or a blocked time span. Both are resolved against a context before drawing.
 */
sealed class WeekViewEntity {

    internal abstract val id: Long
    internal abstract val titleResource: TextResource
    internal abstract val subtitleResource: TextResource?
    internal abstract val startTime: Calendar
    internal abstract val endTime: Calendar
    internal abstract val style: Style

    /**
     * The constructor is internal, so outside the module an Event is made only through Builder,
     * which always sets activeRescheduleKnob to NONE.
     */
    class Event internal constructor(
        override val id: Long,
        override val titleResource: TextResource,
        override val startTime: Calendar,
        override val endTime: Calendar,
        override val subtitleResource: TextResource?,
        internal val isAllDay: Boolean,
        internal val canDragAndDrop: Boolean,
        internal val isSchedulingItem: Boolean,
        internal val activeRescheduleKnob: KnobType,
        override val style: Style,
        internal val data: Any?
    ) : WeekViewEntity() {

        /**
         * Title, subtitle, style and data are left out, so logging an event shows only its timing
         * and flags.
         */
        override fun toString(): String =
            "Event(id=$id, startTime=${startTime.time}, endTime=${endTime.time}, isAllDay=$isAllDay, " +
                "canDragAndDrop=$canDragAndDrop, isSchedulingItem=$isSchedulingItem)"

        /**
         * The item is kept as the event's data and handed back in the adapter's callbacks. Id,
         * title, start and end time are required.
         */
        class Builder(private val data: Any?) {
            /**
             * Required values start as null so that build() can tell "never set" apart from any
             * real value, including an id of 0.
             */
            private var id: Long? = null
            private var title: TextResource? = null
            private var subtitle: TextResource? = null
            private var startTime: Calendar? = null
            private var endTime: Calendar? = null
            /**
             * The three flags default to false, so an event is timed, fixed in place and not a
             * scheduling item unless set otherwise.
             */
            private var isAllDay = false
            private var canDragAndDrop = false
            private var isSchedulingItem = false
            /**
             * Each builder starts with its own default Style, whose colours are all null. setStyle
             * replaces that Style object rather than merging it.
             */
            private var style = Style()

            fun setId(id: Long): Builder = apply { this.id = id }

            fun setTitle(title: CharSequence): Builder = apply { this.title = TextResource(title) }

            fun setSubtitle(subtitle: CharSequence): Builder = apply { this.subtitle = TextResource(subtitle) }

            /**
             * The Calendar is stored as given and passed on by build(), so changing it later also
             * changes the built event's time.
             */
            fun setStartTime(startTime: Calendar): Builder = apply { this.startTime = startTime }

            fun setEndTime(endTime: Calendar): Builder = apply { this.endTime = endTime }

            fun setAllDay(isAllDay: Boolean): Builder = apply { this.isAllDay = isAllDay }

            fun setCanDragAndDrop(canDragAndDrop: Boolean): Builder = apply { this.canDragAndDrop = canDragAndDrop }

            fun setIsSchedulingItem(isSchedulingItem: Boolean): Builder = apply { this.isSchedulingItem = isSchedulingItem }

            fun setStyle(style: Style): Builder = apply { this.style = style }

            /**
             * Start and end are not compared, so an end before the start passes. The builder keeps
             * its values, so build() can be called again for another Event with the same fields.
             */
            fun build(): Event = Event(
                id = requireNotNull(id) { "id == null" },
                titleResource = requireNotNull(title) { "title == null" },
                startTime = requireNotNull(startTime) { "startTime == null" },
                endTime = requireNotNull(endTime) { "endTime == null" },
                subtitleResource = subtitle,
                isAllDay = isAllDay,
                canDragAndDrop = canDragAndDrop,
                isSchedulingItem = isSchedulingItem,
                activeRescheduleKnob = KnobType.NONE,
                style = style,
                data = data
            )
        }
    }

    /**
     * A span in which the user is not available. It is drawn like an event but takes no clicks
     * and cannot be dragged.
     */
    class BlockedTime internal constructor(
        override val id: Long,
        override val titleResource: TextResource,
        override val subtitleResource: TextResource?,
        override val startTime: Calendar,
        override val endTime: Calendar,
        override val style: Style
    ) : WeekViewEntity() {

        /**
         * Only the id and times are shown, matching the Event form.
         */
        override fun toString(): String =
            "BlockedTime(id=$id, startTime=${startTime.time}, endTime=${endTime.time})"

        /**
         * There is no subtitle setter, and build() always passes a null subtitle.
         */
        class Builder {
            private var id: Long? = null
            private var title: TextResource? = null
            private var startTime: Calendar? = null
            private var endTime: Calendar? = null
            private var style = Style()

            fun setId(id: Long): Builder = apply { this.id = id }

            fun setTitle(title: CharSequence): Builder = apply { this.title = TextResource(title) }

            fun setStartTime(startTime: Calendar): Builder = apply { this.startTime = startTime }

            fun setEndTime(endTime: Calendar): Builder = apply { this.endTime = endTime }

            fun setStyle(style: Style): Builder = apply { this.style = style }

            /**
             * Throws IllegalArgumentException naming the first missing field: id, then title, then
             * start time, then end time.
             */
            fun build(): BlockedTime = BlockedTime(
                id = requireNotNull(id) { "id == null" },
                titleResource = requireNotNull(title) { "title == null" },
                subtitleResource = null,
                startTime = requireNotNull(startTime) { "startTime == null" },
                endTime = requireNotNull(endTime) { "endTime == null" },
                style = style
            )
        }
    }

    /**
     * Values left unset fall back to the week view's own defaults when drawn.
     */
    class Style internal constructor() {
        /**
         * A null colour or size means the week view's default is used.
         */
        internal var textColorResource: ColorResource? = null
        internal var textCenterHorizontally: Boolean = false
        internal var textCenterVertically: Boolean = false
        internal var backgroundColorResource: ColorResource? = null
        internal var handleColorResource: ColorResource? = null
        /**
         * The Builder has no setters for the pattern, border or corner radius, so these stay null
         * unless module code sets them directly.
         */
        internal var pattern: Pattern? = null
        internal var borderColorResource: ColorResource? = null
        internal var borderWidthResource: DimenResource? = null
        internal var cornerRadiusResource: DimenResource? = null

        class Builder {
            /**
             * Every setter changes this one Style, and build() returns that same instance. Calling
             * setters after build(), or calling build() twice, therefore affects a Style that has
             * already been handed out.
             */
            private val style = Style()

            fun setTextColor(@ColorInt color: Int): Builder = apply {
                style.textColorResource = ColorResource(color)
            }

            fun setBackgroundColor(@ColorInt color: Int): Builder = apply {
                style.backgroundColorResource = ColorResource(color)
            }

            /**
             * The colour of the two knobs drawn on a scheduling item.
             */
            fun setRescheduleKnobColor(@ColorInt color: Int): Builder = apply {
                // Stored as the handle colour.
                style.handleColorResource = ColorResource(color)
            }

            fun setTextCenterHorizontally(center: Boolean): Builder = apply {
                style.textCenterHorizontally = center
            }

            fun setTextCenterVertically(center: Boolean): Builder = apply {
                style.textCenterVertically = center
            }

            fun build(): Style = style
        }
    }

    /**
     * Diagonal lines drawn over an entity's background.
     */
    internal data class Pattern(@ColorInt val color: Int, val strokeWidth: Int, val spacing: Int)
}

/**
 * A text as the adapter gave it.
 */
internal class TextResource(private val text: CharSequence) {

    /**
     * A title is drawn semibold; its own spans are kept.
     */
    fun resolve(context: Context, semibold: Boolean): CharSequence =
        if (semibold) {
            // Copies the text along with its existing spans and adds one bold span over all of it.
            // For "Standup" the span covers 0 to 7.
            SpannableStringBuilder(text).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            // Without semibold, the original object is returned untouched.
            text
        }
}

/**
 * The context is ignored; resolve returns the stored ARGB int.
 */
internal class ColorResource(@ColorInt private val color: Int) {
    @ColorInt
    fun resolve(context: Context): Int = color
}

/**
 * A size in pixels.
 */
internal class DimenResource(private val pixels: Int) {
    /**
     * The pixel value is returned as stored, with no density conversion.
     */
    fun resolve(context: Context): Int = pixels
}

/**
 * Line breaks become spaces, so a title never takes more lines than the chip gives it.
 */
internal val CharSequence.processed: CharSequence
    get() = if (any { it == '\n' }) {
        // Only '\n' is replaced, one character for one, so the length and the indices stay the
        // same while looping. For example, "Design\nReview" becomes "Design Review". A text with
        // no newline is returned as the same object.
        SpannableStringBuilder(this).apply {
            for (i in indices) {
                if (this[i] == '\n') replace(i, i + 1, " ")
            }
        }
    } else {
        this
    }
