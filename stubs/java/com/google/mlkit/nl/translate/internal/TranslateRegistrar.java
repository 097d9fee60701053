/*
 * Stand-in: ML Kit translate is not served by the registry (see Translator). Registers the translation
 * models with ML Kit's RemoteModelManager (the real one, from com.google.mlkit:common), as the library's
 * registrar does; it is found through the MlKitComponentDiscoveryService entry of the manifest.
 */
package com.google.mlkit.nl.translate.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import java.util.Collections;
import java.util.List;

public class TranslateRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.<Component<?>>singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(
                        TranslateRemoteModel.class, TranslateModelManager::new),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }
}
