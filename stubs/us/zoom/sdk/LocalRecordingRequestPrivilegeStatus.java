package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the state of the request for the local-recording privilege.
 */
public enum LocalRecordingRequestPrivilegeStatus {
    PrivilegeRequestStatus_None,
    PrivilegeRequestStatus_AllowRequest,
    PrivilegeRequestStatus_AutoGrant,
    PrivilegeRequestStatus_AutoDeny
}
