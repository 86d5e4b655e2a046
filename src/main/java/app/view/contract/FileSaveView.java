/*
 * Declares one call that hands the implementer a FileSource to save.
 */
package app.view.contract;

import files.FileSource;

public interface FileSaveView extends BaseView {
    void saveFile(FileSource fileSource);
}
