package app.semantics.core;

/** The keys of the selected flag and the toggleable state. */
public final class SemanticsKeys {
    /**
     * Its key name is "Selected"; this is the selected flag's key.
     */
    public static final AccessibilityKey checkedKey = new AccessibilityKey("Selected");
    public static final AccessibilityKey stateKey = new AccessibilityKey("ToggleableState");

    private SemanticsKeys() {
    }
}
