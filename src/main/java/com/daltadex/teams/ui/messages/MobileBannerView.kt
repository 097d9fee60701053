/*
 * Shows an app-wide banner that stays hidden until it is attached and has a view model to read
 * from. On attach it gets MobileBannerViewModel from Koin and observes its status LiveData, tied
 * to the view tree's lifecycle owner if there is one and otherwise forever. It then renders the
 * current status at once. Each render reads the banner's title and button from the view model.
 * Detaching removes the observer and drops the model.
 */
package com.daltadex.teams.ui.messages

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.daltadex.scf.commonhead.models.MobileBannerStatus
import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The app-wide banner at the top of the main screen (syncing, no network, revoked key, blocked):
 * hidden while the core reports no banner; otherwise it shows the banner title the core gives, and its button
 * when the core gives one, which opens the banner's link.
 */
class MobileBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), KoinComponent {

    private val title = TextView(context)
    private val button = Button(context)
    private var viewModel: MobileBannerViewModel? = null
    /**
     * One observer instance is kept so that exactly this object can be removed on detach.
     */
    private val statusObserver = Observer<MobileBannerStatus> { status -> render(status) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Hidden until the first render decides otherwise.
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews skip the Koin lookup.
        if (isInEditMode) return
        // A failed lookup is logged, and the view stays hidden with no observer.
        val model = runCatching { get<MobileBannerViewModel>() }
            .onFailure { TeamsLogger.error(TAG, "no banner view model: ${it.message}") }
            .getOrNull() ?: return
        viewModel = model
        val owner = findViewTreeLifecycleOwner()
        if (owner != null) {
            model.getMobileBannerStatus().observe(owner, statusObserver)
        } else {
            // An observer added with observeForever stays registered until onDetachedFromWindow
            // removes it.
            model.getMobileBannerStatus().observeForever(statusObserver)
        }
        // Renders the current status now rather than waiting for the next change.
        render(model.getCurrentMobileBannerStatus())
    }

    override fun onDetachedFromWindow() {
        viewModel?.getMobileBannerStatus()?.removeObserver(statusObserver)
        // With the model cleared, any later render hides the banner.
        viewModel = null
        super.onDetachedFromWindow()
    }

    private fun render(status: MobileBannerStatus) {
        val model = viewModel
        if (status == MobileBannerStatus.NoBanner || model == null) {
            visibility = View.GONE
            return
        }
        val info = model.getMobileBannerInfo()
        title.text = info.title
        // Both fields must be non-empty: a button title "Retry" with an empty link hides the
        // button.
        if (info.buttonTitle.isNotEmpty() && info.buttonLink.isNotEmpty()) {
            button.text = info.buttonTitle
            button.visibility = View.VISIBLE
            button.setOnClickListener { openLink(info.buttonLink) }
        } else {
            button.visibility = View.GONE
            button.setOnClickListener(null)
        }
        // A non-NoBanner status still hides the view when both the title and the button are empty.
        visibility = if (title.text.isNullOrEmpty() && button.visibility != View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun openLink(link: String) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            TeamsLogger.error(TAG, "no app opens the banner link")
        }
    }

    private companion object {
        const val TAG = "MobileBannerView"
    }
}
