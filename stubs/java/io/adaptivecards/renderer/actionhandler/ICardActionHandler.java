/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.renderer.actionhandler;

import io.adaptivecards.objectmodel.BaseActionElement;
import io.adaptivecards.objectmodel.BaseCardElement;
import io.adaptivecards.renderer.RenderedAdaptiveCard;

/**
 * The host's handler of a rendered card's actions (Submit, OpenUrl, ...) and media elements.
 */
public interface ICardActionHandler {
    void onAction(BaseActionElement action, RenderedAdaptiveCard renderedCard);

    void onMediaPlay(BaseCardElement mediaElement, RenderedAdaptiveCard renderedCard);

    void onMediaStop(BaseCardElement mediaElement, RenderedAdaptiveCard renderedCard);
}
