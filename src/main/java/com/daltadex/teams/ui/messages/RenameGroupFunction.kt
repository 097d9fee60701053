/*
 * Wraps a call to renameGroup on a bound receiver as a two-argument function, recording its arity,
 * owner class, name and JVM signature.
 */
package com.daltadex.teams.ui.messages

import java.util.UUID

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to BrickletsViewModel.renameGroup on the given receiver.
internal class RenameGroupFunction constructor(receiver: Any?) : FunctionReferenceImpl(2, receiver, BrickletsViewModel::class.java, "renameGroup", "renameGroup(Ljava/util/UUID;Ljava/lang/String;)V", 0), Function2<UUID, String, Any?> {
    /**
     * The receiver is cast on every call, so a receiver that is not a BrickletsViewModel throws
     * ClassCastException.
     */
    override fun invoke(uuId: UUID, name: String) {
        (this.receiver as BrickletsViewModel).renameGroup(uuId, name)
    }
}
