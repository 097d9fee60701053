package com.daltadex.teams.ui.calls.incall

import android.Manifest
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyReason
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyRule
import com.daltadex.scf.commonhead.models.VideoBackgroundItem
import com.daltadex.scf.commonhead.models.VideoBackgroundType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundViewModel
import com.daltadex.teams.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * On a device that passes the video-blur check: the new more menu's background item opens the background
 * picker, where the background tapped is previewed by the core and applied to the call on "start video".
 * The call manager keeps the first call list of the process, so one test plays the call.
 */
@RunWith(RobolectricTestRunner::class)
class VideoBackgroundTest {

    /** The core's backgrounds for the call: none (in effect) and blur; records the ones it is asked to apply. */
    private class CoreBackgrounds : IVideoBackgroundSettingsViewModel() {
        val applied = mutableListOf<Pair<VideoBackgroundType, VideoBackgroundApplyRule>>()
        override fun isVideoBackgroundHardwareSupported() = true
        override fun getVideoBackgroundItems(enforce: Boolean) = listOf(
            VideoBackgroundItem().apply { type = VideoBackgroundType.None; imageName = "none"; isSelected = true },
            VideoBackgroundItem().apply { type = VideoBackgroundType.Blur; imageName = "blur" })
        override fun setVideoBackground(item: VideoBackgroundItem, rule: VideoBackgroundApplyRule, reason: VideoBackgroundApplyReason) {
            synchronized(applied) { applied += item.type to rule }
        }
    }

    /** The core's camera behind the picker: no error stops the video; counts the starts. */
    private class CoreCamera : IVideoBackgroundViewModel() {
        var starts = 0
        override fun getStartVideoErrorAlert() = MessageBoxAlert(true)
        override fun startVideo() { starts++ }
    }

    @Test
    fun theBackgroundTappedIsPreviewedAndAppliedToTheCall() {
        val backgrounds = CoreBackgrounds()
        val camera = CoreCamera()
        loadKoinModules(module {
            factory<IVideoBackgroundSettingsViewModel> { backgrounds.also { AndroidViewModelFactory.createVideoBackgroundSettingsViewModel(get<CoreFramework>(), it) } }
            factory<IVideoBackgroundViewModel> { camera.also { AndroidViewModelFactory.createVideoBackgroundViewModel(get<CoreFramework>(), it) } }
        })
        val controls = CoreCallControls().apply { load() }
        val activity = CoreCall().open()
        playCapableDevice(4_000_000_000L)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        val sheet = controls.openMenu(activity, MobileCallControlMoreMenuItemType.VirtualBackground to "Virtual background")
        sheet.findViewById<RecyclerView>(R.id.menu_list).getChildAt(0).performClick()
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.in_call_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.videoBackgroundFragment, host.navController.currentDestination!!.id)
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = page.findViewById<RecyclerView>(R.id.backgroundSelectView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        page.findViewById<View>(R.id.startVideo).performClick()
        for (i in 0 until 50) { if (synchronized(backgrounds.applied) { backgrounds.applied.size } >= 2) break; settle() }
        // the preview and the call's apply reach the core from threads of their own, in either order
        assertEquals(setOf(VideoBackgroundType.Blur to VideoBackgroundApplyRule.Preview, VideoBackgroundType.Blur to VideoBackgroundApplyRule.Call),
            synchronized(backgrounds.applied) { backgrounds.applied.toSet() })
        assertEquals(1, camera.starts)
    }
}
