package app.dispatch

/** Makes call adapters for Retrofit. */
typealias CallAdapterFactory = retrofit2.CallAdapter.Factory
