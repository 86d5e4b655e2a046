package app.dispatch

/** Turns a body into a value or a value into a body for Retrofit. */
typealias Converter = retrofit2.Converter<*, *>
