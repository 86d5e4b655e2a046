package route;

/**
 * A connection route: the host name its socket addresses print.
 */
public class Route {
    /**
     * Fixed at construction, so a route's host never changes.
     */
    public final String host;

    public Route(String host) {
        this.host = host;
    }
}
