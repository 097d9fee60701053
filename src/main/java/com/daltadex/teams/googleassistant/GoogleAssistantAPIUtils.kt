/*
 * Bridges voice-assistant requests to the profile and calling view models held in the Koin global
 * container. The status and DND methods convert minutes to seconds and pass them to a profile view
 * model that is resolved lazily. callContact runs on an injected coroutine scope and searches the
 * contact list for a name match. On a match it configures the dialpad view model and places the
 * call; it opens the in-call screen on the main thread for one join type, and otherwise shows a
 * toast.
 */
package com.daltadex.teams.googleassistant

import android.content.Context
import com.daltadex.scf.commonhead.models.DialpadConfig
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModel
import com.daltadex.scf.commonhead.viewmodels.IDialpadViewModel
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

object GoogleAssistantAPIUtils {

    private const val TAG = "GoogleAssistantAPIUtils"

    /**
     * Resolved on first use, so Koin must already be started before any status or DND method runs.
     */
    private val scfProfileViewModel: IProfileViewModel by lazy { GlobalContext.get().get<IProfileViewModel>() }

    /*
            Set custom status
     */
    fun setStatus(status: String, durationMinutes: Long = defaultDurationMinutes) {
        TeamsLogger.debug(
            TAG,
            "Set Status to:'$status, durationMinutes: $durationMinutes'"
        )
        // Durations arrive in minutes and are forwarded multiplied by 60, so the default of 60
        // minutes becomes 3600.
        scfProfileViewModel.setCustomStatus(status, durationMinutes * 60)
    }

    /*
            clear status
     */
    fun clearStatus() {
        TeamsLogger.debug(TAG, "clear status")
        scfProfileViewModel.clearCustomStatus()
    }

    /*
            DND default 1 hour
     */
    fun setDndDefault(option: DndOption = DndOption.Hours1, durationMinutes: Long = 0) {
        TeamsLogger.debug(
            TAG,
            "Setting DND ${option.ordinal}, " +
                "durationMinutes:$durationMinutes"
        )

        // A positive duration wins over option: setDndDefault(Hours1, 30) takes the custom path
        // with 1800, while zero or a negative value falls back to the preset option.
        if (durationMinutes > 0) {
            scfProfileViewModel.setDndStatusCustom(durationMinutes * 60)
        } else {
            scfProfileViewModel.setDndStatus(option)
        }
    }

    /*
            turn off DND
     */
    fun turnOffDND() {
        TeamsLogger.debug(TAG, "Turn off DND")
        scfProfileViewModel.setDndStatus(DndOption.Off)
    }

    const val defaultDurationMinutes = 60L

    fun callContact(name: String, isVideoCall: Boolean) {
        // The search and dialling run in a launched coroutine, so this function returns before any
        // call is placed.
        GlobalContext.get().get<CoroutineScope>().launch {
            val list = GlobalContext.get().get<IContactListViewModel>().contactList

            // Match the first unique contact whose display name starts or ends with the spoken name
            val contact = list.flatMap {
                it.buddyContacts
            }
                .distinctBy {
                    it.contactId
                }
                .firstOrNull {
                    // Matching ignores case, so "ann" matches both "Ann Lee" and "Jo Ann". The
                    // first match in list order wins, so a name shared by several contacts picks
                    // whichever comes first.
                    if (it.displayName.startsWith(name, true) ||
                        it.displayName.endsWith(name, true)
                    ) {
                        return@firstOrNull true
                    } else {
                        return@firstOrNull false
                    }
                }

            if (contact != null) {
                val dailpadViewModel: IDialpadViewModel = GlobalContext.get().get()
                val intentConfig = DialpadConfig().apply {
                    canCallThroughExternalApp = true
                    joinCallImmediately = true
                    hasNativeCallCap = true
                    country = Locale.getDefault().country
                }
                // The config must be applied through initialize before callWithInput uses it.
                dailpadViewModel.initialize(intentConfig)
                val joinCallInfo = dailpadViewModel.callWithInput(
                    JoinCallAudioType.CurrentDevice,
                    if (isVideoCall) {
                        JoinCallVideoType.SendReceive
                    } else {
                        JoinCallVideoType.ReceiveOnly
                    },
                    contact.emailAddress,
                    false,
                    false,
                    false,
                    true
                )
                TeamsLogger.debug("Contact ContactsCalling", "joinCallInfo.type:${joinCallInfo.type}")
                // Only this join type opens InCallActivity here; other types get no screen from
                // this method.
                if (joinCallInfo.type == JoinCallType.WebexTeams) {
                    withContext(Dispatchers.Main) {
                        InCallActivity.start(GlobalContext.get().get<Context>(), joinCallInfo.callId)
                    }
                }
            } else {
                // When no contact matches, the user sees a long toast and no call is attempted.
                Toaster.showLong(GlobalContext.get().get<Context>(), R.string.google_assistant_contact_not_found)
            }
        }
    }
}
