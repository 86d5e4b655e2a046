package com.belrozo.videobox.sip.server

import us.zoom.proguard.ObjectUtils
import us.zoom.proguard.ZmLog

// The phone bridges' names for ZmLog's and ObjectUtils' own members.

fun ZmLog.logError(tag: String, t: Throwable?, msg: String) = error(tag, t, msg)

/**
 * Each of these names only calls error with the same tag, throwable and message.
 */
fun ZmLog.logException(tag: String, t: Throwable?, msg: String) = error(tag, t, msg)

fun ZmLog.e(tag: String, t: Throwable?, msg: String) = error(tag, t, msg)

/**
 * Takes the message before the throwable, unlike the names around it.
 */
fun ZmLog.errorWithCause(tag: String, msg: String, t: Throwable?) = error(tag, t, msg)

fun ZmLog.logThrowable(tag: String, t: Throwable?, msg: String) = error(tag, t, msg)

/** [s], or "" for null. */
fun ObjectUtils.safeString(s: String?): String = s ?: ""

/** Whether the native core handed no bytes. */
fun ByteArray?.isNullOrEmpty(): Boolean = this == null || isEmpty()

// The bridges' singletons as Kotlin callers name them.
fun ICallServiceListenerUI.Companion.getInstance(): ICallServiceListenerUI = instance

/**
 * Each returns the same lazily made instance as the bridge's own instance property.
 */
fun IAvayaModuleListenerUI.Companion.getInstance(): IAvayaModuleListenerUI = instance

fun IAvayaWebServiceListenerUI.Companion.getInstance(): IAvayaWebServiceListenerUI = instance

fun ISIPIntegrationServiceListenerUI.Companion.getInstance(): ISIPIntegrationServiceListenerUI = instance

fun IAvayaCallServiceListenerUI.Companion.getInstance(): IAvayaCallServiceListenerUI = instance

/** The native handle, as the data service names it. */
fun NativeListenerBase.getMNativeHandler(): Long = mNativeHandler
