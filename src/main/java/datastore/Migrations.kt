@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi
import androidx.datastore.preferences.core.Preferences

/** The store's first init task: runs the migrations in order (DataStore's migration initializer). */
@Suppress("UNUSED_PARAMETER")
fun MigrationTask(migrations: List<DataMigration<Preferences>>, continuation: Any?): suspend (InitializerApi<Preferences>) -> Unit =
    DataMigrationInitializer.getInitializer(migrations)
