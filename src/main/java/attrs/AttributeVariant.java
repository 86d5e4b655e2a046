package attrs;

import cookie.AttributeHandler;

/** A cookie domain attribute handler; kind tells which cookie rules it follows. */
public class AttributeVariant implements AttributeHandler {
    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final int kind;

    public AttributeVariant(int kind) {
        this.kind = kind;
    }
}
