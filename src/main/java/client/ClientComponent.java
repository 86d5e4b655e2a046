package client;

/** A part of the HTTP client. */
public interface ClientComponent {
}
