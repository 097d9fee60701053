package com.daltadex.teams.ui.messages.nativemessages.model

import id.zelory.compressor.constraint.Constraint

import java.io.File

class CompressedFileDestination(private val destinationPath: String) : Constraint {
    private var isResolved = false
    /**
     * Stays false until a rename succeeds.
     */
    override fun isSatisfied(imageFile: File): Boolean {
        return isResolved
    }
    
    // Moves the compressed file to the destination path; satisfied once the rename succeeds
    override fun satisfy(imageFile: File): File {
        val filePathDestination = File(destinationPath)
        // If the rename fails, the destination File is still returned but may not exist.
        isResolved = imageFile.renameTo(filePathDestination)
        return filePathDestination
    }
}
