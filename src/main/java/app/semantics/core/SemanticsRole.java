package app.semantics.core;

/** The role a node tells accessibility services (button, checkbox, switch, ...), by Compose's role number. */
public final class SemanticsRole {
    /**
     * Compose's role number as given, not checked here.
     */
    public final int value;

    public SemanticsRole(int value) {
        this.value = value;
    }
}
