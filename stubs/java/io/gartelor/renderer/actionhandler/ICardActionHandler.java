/*
 * Stand-in: the adaptive-card library (io.gartelor), outside code that no registry serves. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.gartelor.renderer.actionhandler;

import io.gartelor.objectmodel.BaseActionElement;
import io.gartelor.objectmodel.BaseCardElement;
import io.gartelor.renderer.RenderedAdaptiveCard;

/**
 * The host's handler of a rendered card's actions (Submit, OpenUrl, ...) and media elements.
 */
public interface ICardActionHandler {
    void onAction(BaseActionElement action, RenderedAdaptiveCard renderedCard);

    void onMediaPlay(BaseCardElement mediaElement, RenderedAdaptiveCard renderedCard);

    void onMediaStop(BaseCardElement mediaElement, RenderedAdaptiveCard renderedCard);
}
