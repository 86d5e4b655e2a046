package handlers;

import cookie.AttributeHandler;

/** A cookie path or comment-URL attribute handler; kind tells which. */
public class HandlerVariant implements AttributeHandler {
    /**
     * Fixed at construction; the only field telling path from comment-URL.
     */
    public final int kind;

    public HandlerVariant(int kind) {
        this.kind = kind;
    }
}
