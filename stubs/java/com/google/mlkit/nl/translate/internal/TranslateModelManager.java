/*
 * Stand-in: ML Kit translate is not served by the registry (see Translator). The translation models on
 * this device: the library downloads them and can't here, so none is downloaded, a download fails with
 * MlKitException (UNAVAILABLE) and deleting one has nothing to do.
 */
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import java.util.Collections;
import java.util.Set;

public class TranslateModelManager implements RemoteModelManagerInterface<TranslateRemoteModel> {
    @Override
    public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
        return Tasks.forException(new MlKitException(
                "The translation model for " + model.getLanguage() + " can't be downloaded on this device",
                MlKitException.UNAVAILABLE));
    }

    @Override
    public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
        return Tasks.forResult(Collections.<TranslateRemoteModel>emptySet());
    }

    @Override
    public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
        return Tasks.forResult(false);
    }
}
