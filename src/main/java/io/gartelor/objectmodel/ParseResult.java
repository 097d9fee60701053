package io.gartelor.objectmodel;

/**
 * The result of AdaptiveCard.DeserializeFromString.
 */
public class ParseResult {
    private final AdaptiveCard card;

    ParseResult(AdaptiveCard card) {
        this.card = card;
    }

    public AdaptiveCard GetAdaptiveCard() {
        return card;
    }
}
