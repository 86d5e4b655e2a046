package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): a participant's request for the local-recording privilege, answered by the host.
 */
public interface IRequestLocalRecordingPrivilegeHandler {
}
