package app.http

/** What sends Retrofit's HTTP calls. */
typealias CallFactory = okhttp3.Call.Factory
