package files;

/** A file the user picked to be saved; FileSaveView receives it as it is. */
public class FileSource {
}
