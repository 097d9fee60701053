/*
 * Supplies a Predicate that matches staged files that ECMUtils.isEcmStagedFile reports as ECM
 * files.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.ui.ecm.ECMUtils

import java.util.function.Predicate

internal val ecmStagedFileFilter = object : Predicate<StagedFile> {
    override fun test(file: StagedFile): Boolean {
        return ECMUtils.isEcmStagedFile(file)
    }
}
