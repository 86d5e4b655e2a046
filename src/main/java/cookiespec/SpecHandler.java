package cookiespec;

import cookie.AttributeHandler;

/** A cookie attribute handler (max-age, secure, comment, version), or the expires handler with its date patterns. */
public class SpecHandler implements AttributeHandler {
    public final int kind;
    public final String[] datePatterns;

    public SpecHandler(int kind) {
        this.kind = kind;
        this.datePatterns = null;
    }

    public SpecHandler(String[] datePatterns) {
        // kind -1 marks the expires handler, and only that handler carries date patterns.
        this.kind = -1;
        this.datePatterns = datePatterns;
    }
}
