package client;

/** A client part that is shut down when the client closes. */
public interface ManagedClient {
    /**
     * Takes and returns nothing, so any work at close time belongs inside it.
     */
    void shutdown();
}
