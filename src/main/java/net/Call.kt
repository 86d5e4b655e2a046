package net

/**
 * Retrofit's call with its body type left open.
 */
typealias Call = retrofit2.Call<Any?>
