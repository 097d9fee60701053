package com.daltadex.teams.ui.messages.nativemessages.model

import id.zelory.compressor.constraint.Constraint

import java.io.File

class CompressedFileDestination(private val destinationPath: String) : Constraint {
    private var isResolved = false
    /**
     * Stays false until the file has been moved or copied.
     */
    override fun isSatisfied(imageFile: File): Boolean {
        return isResolved
    }
    
    // Moves the compressed file to the destination path; satisfied once the file is in place
    override fun satisfy(imageFile: File): File {
        val filePathDestination = File(destinationPath)
        // If the rename fails, the file is copied instead; a failed copy throws.
        if (!imageFile.renameTo(filePathDestination)) {
            imageFile.copyTo(filePathDestination, overwrite = true)
        }
        isResolved = true
        return filePathDestination
    }
}
