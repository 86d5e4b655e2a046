package app.resources;

import app.async.RegistrationItem;
import app.registration.Registration;

import java.util.ArrayList;
import java.util.List;

/** Base of the operand holders in app.compose, and the registry of StaticRegistrationHolder's items. */
public abstract class ColorResources {
    /**
     * Only register touches this list and nothing removes from it, so it only grows.
     */
    private static final List<Registration> registrations = new ArrayList<>();

    public final int kind;

    protected ColorResources(int kind) {
        this.kind = kind;
    }

    /**
     * Synchronized so concurrent adds to the shared list do not interleave.
     */
    public static synchronized Registration register(RegistrationItem item) {
        Registration registration = new Registration(item);
        registrations.add(registration);
        return registration;
    }
}
