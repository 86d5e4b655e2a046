package us.zoom.proguard;

import java.util.ArrayList;
import java.util.List;

/** What a contact picker offers: which contacts it leaves out, what it selects and fixes, and the JIDs chosen before. */
public class SelectContactsOptions {
    public boolean refreshAfterLoad;
    public boolean includeSelf;
    public boolean excludeZoomRooms;
    public boolean includeRobots;
    public boolean selectAllByDefault;
    public boolean disableFixedItems;
    public String channelId;
    /**
     * Final lists filled in place; a source reads these same instances, so later changes reach it.
     */
    public final List<String> preSelectedJids = new ArrayList<>();
    public final List<String> selectedJids = new ArrayList<>();
    public final List<String> blockedExternalIds = new ArrayList<>();
}
