/*
 * Rewrites each outgoing request with a set of client and session headers before passing it down
 * the interceptor chain. The integer given at construction picks the variant. Kind 2 forwards an
 * unchanged copy. Every other kind removes the "authorize" marker header and, unless the original
 * request set it to "false", adds key, user, token, language, version and device headers. User ID
 * and token are read from UserPrefs on every call, so a newly stored value applies to the next
 * request.
 */
package api

import builders.HttpBuilder

import chain.InterceptorChain

import com.tornevo.core.utils.UserPrefs

import http.ApiResult
import http.HeaderSet
import http.HeaderSetBuilder
import http.HttpBody
import http.HttpInterceptor

import net.HttpRequest

/**
 * dialogInterfaces is read only in intercept; any value other than 0, 2 or 3 gets the same headers
 * as kind 1.
 */
class AuthHeaderInterceptor(val dialogInterfaces: Int) :
    HttpInterceptor {

    /**
     * The provider argument is never read; this constructor always yields the kind 0 variant.
     */
    constructor(provider: InterceptorProvider) : this(0)

    override fun intercept(chain: InterceptorChain): ApiResult {
        // Any request that is not an HttpRequest fails this cast with a ClassCastException before
        // any header is touched.
        val request = chain.request as HttpRequest
        val newRequest: HttpBuilder
        when (dialogInterfaces) {
            0 -> {
                // A new builder leaves the original request unchanged, and the header check below
                // reads that original; method and body are set on the builder explicitly.
                newRequest = request.newBuilder()
                newRequest.method(request.method as String, request.body as HttpBody?)
                (newRequest.headers as HeaderSetBuilder).removeAll("authorize")
                // The marker is removed from the copy, but its value is read from the original, so
                // "false" still suppresses the headers; only that exact string does.
                if ("false" != (request.headers as HeaderSet).get("authorize")) {
                    newRequest.header("Client-Service", "Acmeware")
                    newRequest.header("Auth-Key", "AUTH_KEY_PLACEHOLDER")
                    newRequest.header("User-ID", UserPrefs.getInstance().getUserId())
                    newRequest.header("Authorization", UserPrefs.getInstance().getToken())
                    // Only kind 0 sends user_app_category, with a single space as its value, and
                    // it puts language before the version header.
                    newRequest.header("user_app_category", " ")
                    newRequest.header("language", "en")
                    newRequest.header("x-tenant-app-version", "510")
                    newRequest.header("device_type", "ANDROID")
                }
                // The rebuilt request is passed on, so later interceptors see the added headers
                // and never the marker.
                return chain.proceed(newRequest.build())
            }


            3 -> {
                newRequest = request.newBuilder()
                newRequest.method(request.method as String, request.body as HttpBody?)
                (newRequest.headers as HeaderSetBuilder).removeAll("authorize")
                if ("false" != (request.headers as HeaderSet).get("authorize")) {
                    newRequest.header("Client-Service", "Acmeware")
                    newRequest.header("Auth-Key", "AUTH_KEY_PLACEHOLDER")
                    val userId = UserPrefs.getInstance().getUserId()
                    newRequest.header("User-ID", userId)
                    val token = UserPrefs.getInstance().getToken()
                    newRequest.header("Authorization", token)
                    newRequest.header("x-tenant-app-version", "510")
                    newRequest.header("language", "en")
                    newRequest.header("device_type", "ANDROID")
                }
                return chain.proceed(newRequest.build())
            }

            1 -> {
                newRequest = request.newBuilder()
                newRequest.method(request.method as String, request.body as HttpBody?)
                (newRequest.headers as HeaderSetBuilder).removeAll("authorize")
                if ("false" != (request.headers as HeaderSet).get("authorize")) {
                    newRequest.header("Client-Service", "Acmeware")
                    newRequest.header("Auth-Key", "AUTH_KEY_PLACEHOLDER")
                    val userId = UserPrefs.getInstance().getUserId()
                    newRequest.header("User-ID", userId)
                    val token = UserPrefs.getInstance().getToken()
                    newRequest.header("Authorization", token)
                    newRequest.header("x-tenant-app-version", "510")
                    newRequest.header("language", "en")
                    newRequest.header("device_type", "ANDROID")
                }
                return chain.proceed(newRequest.build())
            }

            2 -> {
                newRequest = request.newBuilder()
                newRequest.method(request.method as String, request.body as HttpBody?)
                // Headers are left as they are, so an incoming "authorize" marker is forwarded and
                // no auth headers are added.
                return chain.proceed(newRequest.build())
            }

            else -> {
                newRequest = request.newBuilder()
                newRequest.method(request.method as String, request.body as HttpBody?)
                (newRequest.headers as HeaderSetBuilder).removeAll("authorize")
                if ("false" != (request.headers as HeaderSet).get("authorize")) {
                    newRequest.header("Client-Service", "Acmeware")
                    newRequest.header("Auth-Key", "AUTH_KEY_PLACEHOLDER")
                    val userId = UserPrefs.getInstance().getUserId()
                    newRequest.header("User-ID", userId)
                    val token = UserPrefs.getInstance().getToken()
                    newRequest.header("Authorization", token)
                    newRequest.header("x-tenant-app-version", "510")
                    newRequest.header("language", "en")
                    newRequest.header("device_type", "ANDROID")
                }
                return chain.proceed(newRequest.build())
            }
        }

    }
}
