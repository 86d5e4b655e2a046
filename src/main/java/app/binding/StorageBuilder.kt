@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.binding

import androidx.datastore.core.FileStorage
import androidx.datastore.core.Storage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFileSerializer
import java.io.File

/** Kind 13: the preferences file storage (DataStore's `FileStorage`) of the file the producer names. */
class StorageBuilder(produceFile: () -> File, val kind: Int) :
    Storage<Preferences> by FileStorage(PreferencesFileSerializer, produceFile = { produceFile().absoluteFile })
