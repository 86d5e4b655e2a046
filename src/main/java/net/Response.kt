package net

/**
 * Retrofit's response with an untyped body; callers cast what body gives.
 */
typealias Response = retrofit2.Response<Any?>
