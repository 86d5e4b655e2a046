package cookiespec;

import cookie.AttributeHandler;

/** A cookie spec for versioned cookies, made of attribute handlers. */
public class VersionedCookieSpec {
    public final AttributeHandler[] handlers;
    public final int kind;

    public VersionedCookieSpec(AttributeHandler[] handlers, int kind) {
        // The array is stored as passed, not copied, so later changes to it show through.
        this.handlers = handlers;
        this.kind = kind;
    }
}
