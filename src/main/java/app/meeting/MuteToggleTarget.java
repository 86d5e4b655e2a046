/*
 * Lets the owner of a MuteToggler allow or block mute changes through isMuteAllowed. MuteToggler
 * never calls onMuteRequested.
 */
package app.meeting;

public interface MuteToggleTarget {

    boolean isMuteAllowed();

    void onMuteRequested();
}
