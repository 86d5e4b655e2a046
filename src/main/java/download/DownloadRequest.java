package download;

/** A download the app has asked for; handed back unchanged to its CompletionCallback. */
public class DownloadRequest {
}
