package app.dispatch

/** The call adapter that Retrofit picks for a service method. */
typealias CallAdapter = retrofit2.CallAdapter<*, *>
