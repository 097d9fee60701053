/*
 * Checks the message notification settings list. The list shows one row per section the core
 * returns, and a tap saves the choice through the core, after which the radio button follows that
 * choice. CoreMobileSettings keeps the saved type in memory and derives each section's selected
 * flag from it, so the next read of the preferences marks the newly saved row. The fragment is
 * added directly to a plain activity. The RecyclerView is measured and laid out by hand so that
 * its rows exist. The final check polls, because the adapter applies the core's new answer off the
 * main thread.
 */
package com.daltadex.teams.ui.settings

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceItemType
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.SpaceNotificationType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Message notification settings: the rows are the core's choices, and a tap saves the choice through the mobile settings bridge. */
@RunWith(RobolectricTestRunner::class)
class NotificationMessagingSettingsFragmentTest {

    /** The core's mobile settings bridge, answering the message notification choices from memory. */
    private class CoreMobileSettings : IMobileSettingsViewModel() {
        /**
         * Starts at the enum's first declared constant.
         */
        var saved = SpaceNotificationType.values()[0]
        /**
         * A row is selected only when its type equals saved, so at most one of the three rows is
         * checked.
         */
        private fun section(type: MessageNotificationPreferenceItemType, title: String, on: SpaceNotificationType) =
            MessageNotificationPreferenceSection().apply {
                notificationType = type; this.title = title; isVisible = true; selected = saved == on
            }
        override fun getMessageNotificationPreferences() = listOf(
            section(MessageNotificationPreferenceItemType.NotificationTypeAll, "All", SpaceNotificationType.AllMessages),
            section(MessageNotificationPreferenceItemType.NotificationTypeMentions, "Mentions", SpaceNotificationType.MentionsOnly),
            section(MessageNotificationPreferenceItemType.NotificationTypeOff, "Off", SpaceNotificationType.Off))
        /**
         * Only stores the type and calls nothing back; the list shows the change only when the
         * preferences are read again.
         */
        override fun saveMessageNotificationPreferences(notificationType: SpaceNotificationType) { saved = notificationType }
    }

    private fun idle() = SettingsGraph.idle()

    @Test
    fun aTapSavesTheChoiceAndTheCheckedRowFollows() {
        SettingsGraph.startCore()
        val core = CoreMobileSettings().also { AndroidViewModelFactory.createMobileSettingsViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { single { MobileSettingsViewModel(core, get(), get(), androidApplication(), get()) } })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Applies the app theme before the fragment inflates its rows.
        activity.setTheme(R.style.AppTheme)
        // commitNow attaches the fragment synchronously, so findViewById below finds the list.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NotificationMessagingSettingsFragment()).commitNow()
        idle()

        val list = activity.findViewById<RecyclerView>(R.id.notification_messaging_settings_list)
        // Measuring with 0 (unspecified) and laying out at 1000 by 2000 makes the RecyclerView
        // create view holders; without layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); idle()
        assertEquals(3, list.adapter!!.itemCount)
        // Position 1 is the Mentions row, so its click should save MentionsOnly.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(SpaceNotificationType.MentionsOnly, core.saved)
        // The list adapter diffs the core's new answer off the main thread.
        fun checked(position: Int): Boolean {
            // Lays out again on each call, so the holder shows the latest bound data.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000); idle()
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
            // single() fails unless the row has exactly one RadioButton among its direct children.
            return (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<RadioButton>().single().isChecked
        }
        // Polls up to 100 times, 20 ms apart (about 2 s), until the background diff rebinds row 1.
        for (i in 0 until 100) { if (checked(1)) break; Thread.sleep(20) }
        assertTrue(checked(1))
        assertFalse(checked(0))
    }
}
