package app.registration;

import app.async.RegistrationItem;

/** What ColorResources.register gives back for one item. */
public final class Registration {
    /**
     * The item that ColorResources.register was given when it made this.
     */
    public final RegistrationItem item;

    public Registration(RegistrationItem item) {
        this.item = item;
    }
}
