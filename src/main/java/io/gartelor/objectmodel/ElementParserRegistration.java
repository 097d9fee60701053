package io.gartelor.objectmodel;

/**
 * Registration of custom element parsers; a card is parsed with the built-in elements when none
 * is registered.
 */
public class ElementParserRegistration {
    public ElementParserRegistration() {
    }
}
