/*
 * Forwards contact add, move, group lookup and metric calls to an IContactActionViewModel and
 * calls its destructor when this ViewModel is cleared. It also turns the wrapped model's
 * over-limit dialog data into an alert shown to the user.
 */
package com.daltadex.teams.ui.contacts

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.GroupInfo
import com.daltadex.scf.commonhead.viewmodels.IContactActionViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ViewUtils

open class ContactActionViewModel(
        private val scfContactActionViewModel: IContactActionViewModel
) : ViewModel() {
    override fun onCleared() {
        scfContactActionViewModel.destructor()
    }

    /**
     * A null or empty fromGroupId means add, otherwise move. For example, fromGroupId "" calls
     * addContacts([contactId], toGroupId), while "g1" calls moveContacts([contactId], "g1",
     * toGroupId).
     */
    fun addOrMoveContact(contactId: String, fromGroupId: String?, toGroupId: String) {
        if (fromGroupId.isNullOrEmpty()) {
            scfContactActionViewModel.addContacts(mutableListOf(contactId), toGroupId)
        } else {
            scfContactActionViewModel.moveContacts(mutableListOf(contactId), fromGroupId, toGroupId)
        }
    }

    open fun getGroupListWithSelectedInfo(contactId: String): List<GroupInfo> {
        return scfContactActionViewModel.getGroupListWithSelectedInfo(contactId)
    }

    /**
     * Asks whether adding one more contact would reach the list size limit. If so, it shows the
     * alert, whose OK button finishes the activity behind the dialog's context, and returns true
     * so the caller can stop. Otherwise it shows nothing and returns false.
     */
    fun checkReachContactLimitAndShowDialog(context: Context): Boolean {
        if (scfContactActionViewModel.isReachContactListSizeLimit(1)) {
            val contactOverLimitDialog = scfContactActionViewModel.getContactOverLimitDialog()
            val builder = WebexAlertDialog.Builder(context)
            builder.setTitle(contactOverLimitDialog.title)
            builder.setMessage(contactOverLimitDialog.message)
            builder.setPositiveButton(contactOverLimitDialog.okButtonLabel) { dialog, _ ->
                ViewUtils.requireActivity((dialog as Dialog).context).finish()
            }
            builder.show()
            return true
        }
        return false
    }

    fun recordProfileAddContactMetric() {
        scfContactActionViewModel.recordProfileAddContactMetric()
    }
}
