/*
 * Shows SecurityEnforcementDialog for check counts 1, 2 and 3 and, for each, checks the title,
 * whether the dialog can be cancelled, and the put-off button. A second test shows the final
 * reminder together with the org-id dialog, recreates the activity, and checks that both come back
 * under their tags. The main looper is idled after each show and dismiss so that fragment
 * transactions finish before the dialog is read.
 */
package com.daltadex.teams.ui.dialogbox

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.daltadex.teams.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reminders to secure the device: the first and the second can be put off, a later one cannot. */
@RunWith(RobolectricTestRunner::class)
class SecurityEnforcementDialogTest {

    @Test
    fun firstAndSecondRemindersCanBePutOffALaterOneCannot() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Pairs each check count with its expected title: 1 and 2 have their own titles, and 3
        // stands for any later reminder, which gets the final title.
        for ((check, title) in listOf(1L to R.string.security_enforcement_dialog_first_title,
                2L to R.string.security_enforcement_dialog_second_title, 3L to R.string.security_enforcement_dialog_final_title)) {
            val reminder = SecurityEnforcementDialog.newInstance(check)
            reminder.show(activity.supportFragmentManager, SecurityEnforcementDialog.TAG)
            shadowOf(Looper.getMainLooper()).idle()

            val dialog = reminder.requireDialog() as AlertDialog
            val putOff = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            assertEquals(activity.getString(title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            // For check 3 this is false: the reminder cannot be cancelled and its negative button
            // is hidden; for 1 and 2 both are true.
            assertEquals(check < 3, reminder.isCancelable)
            assertEquals(check < 3, putOff.visibility == View.VISIBLE)
            if (check < 3) assertEquals(activity.getString(R.string.security_enforcement_dialog_remind_me_button), putOff.text.toString())
            // Dismissing and idling before the next round means the next show under the same tag
            // starts with no earlier reminder in the manager.
            reminder.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** After the activity is recreated, the final reminder is rebuilt as the final one, and the org-id notice is rebuilt. */
    @Test
    fun remindersAreRebuiltAfterRecreation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        // The org-id dialog is created through the manager's fragment factory, the same path the
        // manager uses to rebuild it after recreation.
        SecurityEnforcementDialog.newInstance(3L).show(manager, SecurityEnforcementDialog.TAG)
        (manager.fragmentFactory.instantiate(javaClass.classLoader!!, MDMOrgIdEnforcementDialog::class.java.name) as DialogFragment)
            .show(manager, MDMOrgIdEnforcementDialog.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        // Recreation destroys the activity and restores its fragments from saved state, so the
        // reminder must rebuild itself as the final one from what it saved.
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val reminder = activity.supportFragmentManager.findFragmentByTag(SecurityEnforcementDialog.TAG) as SecurityEnforcementDialog
        assertEquals(activity.getString(R.string.security_enforcement_dialog_final_title),
            reminder.requireDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(activity.supportFragmentManager.findFragmentByTag(MDMOrgIdEnforcementDialog.TAG) is MDMOrgIdEnforcementDialog)
    }
}
