package app.dispatch

/**
 * A Retrofit callback whose body type is any value, or null.
 */
typealias Callback = retrofit2.Callback<Any?>
