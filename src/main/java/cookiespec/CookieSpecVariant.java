package cookiespec;

import cookie.AttributeHandler;

/** A cookie spec made of attribute handlers, or of its default handlers and the given date patterns; kind tells which rules. */
public class CookieSpecVariant {
    public final AttributeHandler[] handlers;
    public final String[] datePatterns;
    public final int kind;

    public CookieSpecVariant(AttributeHandler[] handlers, int kind) {
        this.handlers = handlers;
        // Exactly one of handlers and datePatterns is set and the other stays null, so readers
        // must check which.
        this.datePatterns = null;
        this.kind = kind;
    }

    public CookieSpecVariant(String[] datePatterns, int kind) {
        this.handlers = null;
        this.datePatterns = datePatterns;
        this.kind = kind;
    }
}
