/*
 * A developer option whose tap sends SIGNAL_QUIT to the app's own process id, found with myPid.
 * Its switch listener is empty, and the option starts unchecked.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.os.Process
import android.view.View
import android.widget.CompoundButton
import com.daltadex.scf.CoreFramework

class ThreadStackDumpDeveloperOption(val context: Context, val coreFramework: CoreFramework) :
    DeveloperOption("Thread Stack Dump", "", false) {
    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        // This option acts only as a button, so toggling its switch changes nothing.
        return CompoundButton.OnCheckedChangeListener { _, _ -> }
    }

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // SIGQUIT makes the runtime dump all thread stacks
            Process.sendSignal(Process.myPid(), Process.SIGNAL_QUIT)
        }
    }
}
