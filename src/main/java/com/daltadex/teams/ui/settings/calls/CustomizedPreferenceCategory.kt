/*
 * A preference category row that can show a title, icon, progress indicator, action button and
 * divider, with one click handler shared by the title, icon, progress and button views. Each
 * setter stores its value in a backing field and also updates the matching view if the row is
 * already bound. onBindViewHolder looks the views up again on every bind and reapplies the stored
 * values, so the setters can be called before or after the row is shown.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.TypedArrayUtils
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.views.WebexProgressBar
import org.koin.core.KoinComponent
import org.koin.core.inject

class CustomizedPreferenceCategory @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PreferenceCategory(
    context,
    attrs,
    TypedArrayUtils.getAttr(
        context,
        R.attr.preferenceStyle,
        android.R.attr.preferenceStyle
    )
), KoinComponent {

    /**
     * These view references are null until the first bind and are replaced on every bind, because
     * the list can hand this preference a different row view.
     */
    private var title: TextView? = null
    private var icon: ImageView? = null
    private var progress: WebexProgressBar? = null
    private var button: TextView? = null
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private var divider: View? = null
    private var showDivider = true
    /**
     * Backing state that onBindViewHolder reapplies to whatever row view is bound.
     */
    private var mTitle: String? = null
    private var mIcon: Drawable? = null
    private var mProgress = false
    private var mButtonText: String? = null
    private var mButtonEnabled = true
    /**
     * Only read during binding, so a listener set after the row is shown takes effect at the next
     * bind.
     */
    private var onClickListener: ((View) -> Unit)? = null

    init {
        // The layout is expected to contain views with the ids title, icon, progress, button1 and
        // divider; any that are missing stay null and are skipped.
        layoutResource = R.layout.preference_category_new_customized
    }

    /**
     * Always reports enabled, whatever enabled state is set on the category.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    fun setOnClickListener(listener: (View) -> Unit) {
        this.onClickListener = listener
    }

    /**
     * A view is shown only when its value is set; for a null title, icon or button text, the
     * view's visibility and content are left as they are.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        holder.itemView.apply {
            title = findViewById(android.R.id.title)
            icon = findViewById(android.R.id.icon)
            progress = findViewById(android.R.id.progress)
            button = findViewById(android.R.id.button1)
            divider = findViewById(R.id.divider)
        }
        title?.apply {
            mTitle?.let {
                text = it
                visibility = View.VISIBLE
            }
            // A null listener clears any click handler left on a reused view.
            setOnClickListener(onClickListener?.let { listener -> View.OnClickListener { listener(it) } })
        }
        icon?.apply {
            mIcon?.let {
                setImageDrawable(it)
                visibility = View.VISIBLE
            }
            setOnClickListener(onClickListener?.let { listener -> View.OnClickListener { listener(it) } })
        }
        setProgress(mProgress)
        progress?.apply {
            setOnClickListener(onClickListener?.let { listener -> View.OnClickListener { listener(it) } })
        }
        button?.apply {
            mButtonText?.let {
                text = it
                visibility = View.VISIBLE
                // The enabled state is applied only when button text exists, so a button with no
                // text keeps its current enabled state.
                setButtonEnabled(mButtonEnabled)
            }
            setOnClickListener(onClickListener?.let { listener -> View.OnClickListener { listener(it) } })
        }
        setDivider(showDivider)
    }

    /**
     * Only the resource-id overload is overridden; the text is resolved once and kept as a string.
     */
    override fun setTitle(titleStrId: Int) {
        mTitle = context.getString(titleStrId)
        title?.apply {
            text = mTitle
            visibility = View.VISIBLE
        }
    }

    fun setProgress(show: Boolean) {
        mProgress = show
        progress?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setDivider(show: Boolean) {
        showDivider = show
        divider?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * AppCompatResources loads the drawable and also supports vector drawables on older platform
     * versions.
     */
    override fun setIcon(iconResId: Int) {
        mIcon = AppCompatResources.getDrawable(context, iconResId)
        icon?.setImageDrawable(mIcon)
        setIconVisibility(true)
    }

    private fun setIconVisibility(show: Boolean) {
        icon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setButtonText(buttonStrId: Int) {
        mButtonText = context.getString(buttonStrId)
        button?.text = mButtonText
        setButtonVisibility(true)
    }

    private fun setButtonVisibility(show: Boolean) {
        button?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Applied immediately if the row is bound; on later binds it is applied only when button text
     * is set.
     */
    fun setButtonEnabled(enabled: Boolean) {
        mButtonEnabled = enabled
        button?.isEnabled = mButtonEnabled
    }
}
