/*
 * Builds one preferences store per delegate on the first property read, then returns that same
 * adapter every time. The first read takes the lock, switches to the application context and asks
 * the migrations factory for migrations. It wraps file-backed storage in a DataStoreImpl with the
 * serializer and scope, then caches a DataFlowAdapter around it. Later reads find the cached value
 * and skip the lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preferences

import android.content.Context
import app.binding.StorageBuilder
import app.data.flow.DataFlowAdapter
import app.handler.MultiTypeHandler
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import datastore.MigrationTask
import files.FileProducer
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty

class PreferencesDataStoreDelegate: ReadOnlyProperty<Context, DataFlowAdapter> {
    @JvmField val name: String
    @JvmField val serializer: MultiTypeHandler
    @JvmField val migrationsFactory: (Context) -> List<DataMigration<Preferences>>
    @JvmField val scope: CoroutineScope

    /**
     * Null until the first read. It is volatile so that the unlocked fast-path read sees a value
     * another thread assigned under the lock.
     */
    @Volatile
    @JvmField var cachedDataStore: DataFlowAdapter? = null
    @JvmField val lock = Any()

    constructor(
        name: String,
        serializer: MultiTypeHandler,
        migrationsFactory: (Context) -> List<DataMigration<Preferences>>,
        scope: CoroutineScope
    ) {
        this.name = name
        this.serializer = serializer
        this.migrationsFactory = migrationsFactory
        this.scope = scope
    }

    override fun getValue(thisRef: Context, property: KProperty<*>): DataFlowAdapter {
        // Double-checked locking so the store is created only once
        return cachedDataStore ?: synchronized(lock) {
            // Checked again under the lock, because a thread that waited here may find the store
            // already built by another thread. Without this check a second store would be created.
            if (cachedDataStore == null) {
                val applicationContext = thisRef.applicationContext
                val migrations = migrationsFactory(applicationContext)

                val fileProducer = FileProducer(8, applicationContext, this)
                val storage = StorageBuilder(
                    fileProducer,
                    13
                )
                val dataStore = DataStoreImpl(
                    storage,
                    listOf(MigrationTask(migrations, null)),
                    serializer,
                    scope
                )

                val preferencesStore = DataFlowAdapter(dataStore)
                cachedDataStore = preferencesStore
                preferencesStore
            } else {
                cachedDataStore!!
            }
        }
    }
}
