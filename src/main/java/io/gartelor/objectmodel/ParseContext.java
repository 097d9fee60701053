package io.gartelor.objectmodel;

/**
 * The parser registrations a card is parsed with.
 */
public class ParseContext {
    private final ElementParserRegistration elementParserRegistration;
    private final ActionParserRegistration actionParserRegistration;

    public ParseContext(ElementParserRegistration elementParserRegistration,
                        ActionParserRegistration actionParserRegistration) {
        this.elementParserRegistration = elementParserRegistration;
        this.actionParserRegistration = actionParserRegistration;
    }

    public ElementParserRegistration GetElementParserRegistration() {
        return elementParserRegistration;
    }

    public ActionParserRegistration GetActionParserRegistration() {
        return actionParserRegistration;
    }
}
