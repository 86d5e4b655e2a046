package frames;

/** The frame callback a ContentBinding of kind 25 posts to the Choreographer. */
public class FrameTask {
    /**
     * Both fields are fixed at construction; nothing here reads them.
     */
    public final Object owner;
    public final int kind;

    public FrameTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
