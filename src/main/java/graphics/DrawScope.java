package graphics;

/** The canvas a draw scope draws on: its state can be saved and restored around a drawing. */
public interface DrawScope {
    /**
     * Every save is matched by one restore.
     */
    void save();

    void restore();
}
