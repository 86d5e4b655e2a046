package files

import android.content.Context
import app.preferences.PreferencesDataStoreDelegate
import java.io.File

/**
 * The file a store keeps its data in. Kind 8: the preferences store of a delegate, under the
 * application's files folder (`datastore/<name>.preferences_pb`, as DataStore names it).
 */
class FileProducer(private val kind: Int, private val context: Context, private val owner: Any) : () -> File {
    /**
     * Every kind takes this branch; an owner that isn't a PreferencesDataStoreDelegate throws
     * ClassCastException.
     */
    override fun invoke(): File = when (kind) {
        else -> File(context.applicationContext.filesDir,
            "datastore/" + (owner as PreferencesDataStoreDelegate).name + ".preferences_pb")
    }
}
