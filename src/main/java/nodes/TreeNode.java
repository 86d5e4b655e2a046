package nodes;

import java.util.ArrayList;
import java.util.List;

/** A node of a UI tree; the root's owner is told when a batch of changes ends. */
public class TreeNode {
    public final List<TreeNode> children = new ArrayList<>();
    public Owner owner;

    /**
     * Clears the children only; owner stays set and is not told.
     */
    public void removeAll() {
        children.clear();
    }

    public interface Owner {
        void onEndApplyChanges();
    }
}
