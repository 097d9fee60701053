/*
 * Wraps a VoicemailDetailFragment as a no-argument function that calls bindTranscriptionState. The
 * method's name and JVM signature are recorded with it.
 */
package com.daltadex.teams.ui.voicemails

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindTranscriptionStateReference(val receiver: Any) : FunctionReferenceImpl(0, receiver, VoicemailDetailFragment::class.java, "bindTranscriptionState", "bindTranscriptionState()V", 0), Function0<Any?> {
    /**
     * The receiver is cast on each call, so a wrong receiver type fails here.
     */
    override fun invoke(): Any? = (receiver as VoicemailDetailFragment).bindTranscriptionState()
}
