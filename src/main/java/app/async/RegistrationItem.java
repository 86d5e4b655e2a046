package app.async;

/** One item handed to ColorResources.register, named by its number. */
public final class RegistrationItem {
    /**
     * Final, so an item's number never changes after construction.
     */
    public final int id;

    public RegistrationItem(int id) {
        this.id = id;
    }
}
