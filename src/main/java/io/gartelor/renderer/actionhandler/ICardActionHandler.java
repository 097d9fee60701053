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
