package rules;

import cookie.AttributeHandler;

/** A cookie domain or port attribute handler; kind tells which, strict whether it rejects what does not match. */
public class RuleHandler implements AttributeHandler {
    /**
     * Set once; one class serves both attributes, and kind tells them apart.
     */
    public final int kind;
    public final boolean strict;

    public RuleHandler(int kind, boolean strict) {
        this.kind = kind;
        this.strict = strict;
    }
}
