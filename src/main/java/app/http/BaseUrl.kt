package app.http

/** The base URL of a Retrofit service. */
typealias BaseUrl = okhttp3.HttpUrl
