/*
 * Stand-in: ML Kit smart reply (com.google.mlkit:smart-reply), which no registry serves. Only what the app calls;
 * the generator answers every conversation with STATUS_NOT_SUPPORTED_LANGUAGE and no suggestions.
 */
package com.google.mlkit.nl.smartreply;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class SmartReplyGenerator implements Closeable {
    SmartReplyGenerator() {}

    public Task<SmartReplySuggestionResult> suggestReplies(List<TextMessage> textMessages) {
        return Tasks.forResult(new SmartReplySuggestionResult(
                SmartReplySuggestionResult.STATUS_NOT_SUPPORTED_LANGUAGE,
                Collections.<SmartReplySuggestion>emptyList()));
    }

    @Override
    public void close() {}
}
