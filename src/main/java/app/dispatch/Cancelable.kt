package app.dispatch

/** A backend call (Retrofit's). */
typealias Cancelable = retrofit2.Call<Any?>
