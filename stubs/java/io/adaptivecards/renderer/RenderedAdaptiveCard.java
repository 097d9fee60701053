/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.renderer;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import io.adaptivecards.objectmodel.AdaptiveCard;

/**
 * A card rendered to a view, with the current values of its inputs.
 */
public class RenderedAdaptiveCard {
    private final AdaptiveCard adaptiveCard;
    private final Map<String, Supplier<String>> inputs = new LinkedHashMap<>();
    private View view;

    RenderedAdaptiveCard(AdaptiveCard adaptiveCard) {
        this.adaptiveCard = adaptiveCard;
    }

    public AdaptiveCard getAdaptiveCard() {
        return adaptiveCard;
    }

    public View getView() {
        return view;
    }

    void setView(View view) {
        this.view = view;
    }

    void registerInput(String id, Supplier<String> value) {
        inputs.put(id, value);
    }

    /** The inputs' values by input id, as they are now. */
    public Map<String, String> getInputs() {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, Supplier<String>> entry : inputs.entrySet()) {
            values.put(entry.getKey(), entry.getValue().get());
        }
        return values;
    }
}
