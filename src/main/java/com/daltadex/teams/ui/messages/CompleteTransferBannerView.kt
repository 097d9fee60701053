/*
 * Shows a short-lived success or error banner for a finished transfer, inside a FrameLayout that
 * hosts a ComposeView. Callers pass a NotificationManager.TransferCompleted to
 * updateCompleteTransferStatus. It picks a TransferStatus from the success flag unless another
 * mobile banner is active, and drawBanner renders that status. updateMobileBannerStatus records a
 * competing banner and hides a visible transfer banner. A main-looper Handler runs the auto-hide,
 * which resets the status, redraws and clears the notification manager's live event.
 */
package com.daltadex.teams.ui.messages

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MobileBannerStatus
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.CompleteTransferBannerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.core.component.KoinComponent

class CompleteTransferBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    /**
     * Inflated in init and attached to this view, so it is set before drawBanner first reads it.
     */
    private lateinit var binding: CompleteTransferBannerBinding
    /**
     * Chooses drawBanner's branch; drawBanner forces it to NO_BANNER while no banner info has been
     * received.
     */
    private var status = TransferStatus.NO_BANNER
    /**
     * Last value from updateMobileBannerStatus; any value other than NoBanner keeps new transfer
     * results from being shown.
     */
    private var mobileBannerStatus: MobileBannerStatus = MobileBannerStatus.NoBanner
    /**
     * Null until the first updateCompleteTransferStatus call; supplies the message text that
     * drawBanner renders.
     */
    private var transferCompletedBannerInfo: NotificationManager.TransferCompleted? = null
    /**
     * Read only when the Compose content is built, so a change takes effect on the next drawBanner
     * of a shown state.
     */
    var applyStatusBarsPaddingInCompose: Boolean = false

    /**
     * Stored so the delayed hide can reset its transferCompletedLiveEvent.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Bound to the main looper so the delayed hide runs on the UI thread, where it may change view
     * visibility.
     */
    private val bannerHandler = Handler(Looper.getMainLooper())

    init {
        binding = CompleteTransferBannerBinding.inflate(LayoutInflater.from(context), this, true)
        status = TransferStatus.NO_BANNER
        mobileBannerStatus = MobileBannerStatus.NoBanner
        status = TransferStatus.NO_BANNER
        // No banner info exists yet, so this draw resolves to NO_BANNER and the view starts GONE.
        drawBanner()
    }

    /**
     * Example: with success = false and mobileBannerStatus NoBanner, the status becomes
     * TRANSFER_FAILED and an error banner is drawn. With another mobile banner active, the result
     * stays hidden, though the info and manager are still stored.
     */
    fun updateCompleteTransferStatus(transferCompletedBannerInfo: NotificationManager.TransferCompleted, notificationManager: NotificationManager) {
        this.transferCompletedBannerInfo = transferCompletedBannerInfo
        this.notificationManager = notificationManager
        if (mobileBannerStatus == MobileBannerStatus.NoBanner) {
            if (transferCompletedBannerInfo.success) {
                status = TransferStatus.TRANSFER_COMPLETED
                drawBanner()
            } else {
                status = TransferStatus.TRANSFER_FAILED
                drawBanner()
            }
        } else {
            status = TransferStatus.NO_BANNER
            drawBanner()
        }
    }

    /**
     * Hides the transfer banner while another mobile banner is being shown.
     */
    fun updateMobileBannerStatus(mobileBannerStatus: MobileBannerStatus) {
        this.mobileBannerStatus = mobileBannerStatus
        // This only hides. Setting the status back to NoBanner does not show the transfer banner
        // again, and a pending auto-hide is not cancelled, so it still fires and posts null.
        if (mobileBannerStatus != MobileBannerStatus.NoBanner && status != TransferStatus.NO_BANNER) {
            status = TransferStatus.NO_BANNER
            drawBanner()
        }
    }

    private fun drawBanner() {
        // Sends the init call, and any draw before data arrives, to the hidden branch.
        if (transferCompletedBannerInfo == null) {
            TeamsLogger.debug(TAG, "No Banner Info")
            status = TransferStatus.NO_BANNER
        }
        when (status) {
            TransferStatus.TRANSFER_COMPLETED, TransferStatus.TRANSFER_FAILED -> {
                visibility = VISIBLE
                binding.composeContent.run {
                    visibility = VISIBLE
                    setContent {
                        WebexTeamsTheme(themeType = toolkitThemeType) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .then(
                                        if (applyStatusBarsPaddingInCompose) {
                                            // Adds status bar inset padding only when the host
                                            // sets applyStatusBarsPaddingInCompose.
                                            Modifier.statusBarsPadding()
                                        } else Modifier
                                    )
                                    .padding(vertical = 50.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // With a null message the Column stays empty and nothing is
                                // announced, yet the view is still made visible and the timeout
                                // still runs.
                                transferCompletedBannerInfo?.message?.let { bannerMessage ->
                                    Modifier
                                        .wrapContentHeight()
                                        .fillMaxWidth()
                                        .also { modifier ->
                                            if (status == TransferStatus.TRANSFER_COMPLETED) {
                                                WebexBanner.SuccessBanner(modifier = modifier, label = bannerMessage)
                                            } else {
                                                WebexBanner.ErrorBanner(modifier = modifier, label = bannerMessage)
                                            }
                                        }

                                    // Called inside the composable content, so the announcement is
                                    // made whenever this content composes.
                                    AccessibilityUtil.announceForAccessibilityCompat(binding.composeContent, bannerMessage)
                                }
                            }
                        }
                    }
                }
                // After BANNER_TIMEOUT (1600 ms) the banner hides itself and posts null to
                // transferCompletedLiveEvent, so observers see the event as consumed. Each draw of
                // a shown state replaces any earlier pending callback.
                bannerHandler.removeCallbacksAndMessages(null)
                bannerHandler.postDelayed(
                    {
                        status = TransferStatus.NO_BANNER
                        drawBanner()
                        // Runs after the view is hidden; the ?. calls skip the reset when no
                        // manager was stored.
                        this.notificationManager?.transferCompletedLiveEvent?.postValue(null)
                    },
                    BANNER_TIMEOUT
                )
            }
            TransferStatus.NO_BANNER -> {
                // Both the ComposeView and this container go GONE, so the hidden banner takes no
                // layout space.
                binding.composeContent.visibility = GONE
                visibility = GONE
            }
        }
    }

    companion object {
        private const val TAG = "CompleteTransferBannerView"
        /**
         * Milliseconds passed to postDelayed.
         */
        private const val BANNER_TIMEOUT: Long = 1600
    }

    enum class TransferStatus {
        NO_BANNER, TRANSFER_COMPLETED, TRANSFER_FAILED
    }
}
