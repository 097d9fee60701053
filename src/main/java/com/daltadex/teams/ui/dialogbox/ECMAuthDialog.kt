package com.daltadex.teams.ui.dialogbox

class ECMAuthDialog {
    companion object {
        /**
         * This class only holds this shared key constant and has no instance members.
         */
        const val CODE = "code"
    }
}
