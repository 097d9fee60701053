package com.daltadex.scf.utils

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.logging.TeamsLogger

object UcfAssert {

    // Dependencies
    private var coreFramework: CoreFramework? = null

    /**
     * Initializes this object.
     */
    fun initialize(cf: CoreFramework) {
        // Until this runs, coreFramework stays null, so assert_ only logs and record does nothing.
        coreFramework = cf
    }

    /**
     * Evaluate an expression in order to assert correct behavior.
     * @param expression The result of a true/false test to evaluate.
     * @param message The message if false.
     */
    fun assert_(expression: Boolean, message: String) {
        if (!expression) {
            // Element 0 is this method itself, element 1 is the caller
            val firstElement = Exception().stackTrace[1]
            TeamsLogger.error("Assert!", message = "$message at $firstElement")
            coreFramework?.sparkAssert(firstElement.fileName, firstElement.lineNumber, firstElement.methodName, message)
        }
    }

    /**
     * Evaluate an Exception to assert correct behavior.
     * @param execption The Exception to record
     * @param message The message to report along with the exception's cause.
     */
    fun record(execption: Exception, message: String) {
        // Frame 0 of the exception points to where it was thrown, not to where record was called.
        val firstElement = execption.stackTrace[0]
        coreFramework?.sparkAssert(firstElement.fileName, firstElement.lineNumber, firstElement.methodName, "$message: ${execption.cause}")
    }
}
