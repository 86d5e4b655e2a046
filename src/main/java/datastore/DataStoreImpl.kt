@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package datastore

/** DataStore's single-process store, which the library builds for its factories. */
typealias DataStoreImpl<T> = androidx.datastore.core.DataStoreImpl<T>
