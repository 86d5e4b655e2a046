package app.dispatch

/** A backend call's response (Retrofit's). */
typealias ResponseWrapper = retrofit2.Response<Any?>
