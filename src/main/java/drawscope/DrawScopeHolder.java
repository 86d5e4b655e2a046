package drawscope;

/** A draw scope on a canvas; a block draws through it with the parameters it holds. */
public final class DrawScopeHolder {
    /**
     * The field is final, so the holder keeps one DrawState and only its fields change.
     */
    public final DrawState drawParams = new DrawState();
}
