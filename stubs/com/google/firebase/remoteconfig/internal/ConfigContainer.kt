package com.google.firebase.remoteconfig.internal

import org.json.JSONObject

/** Stand-in for Remote Config's config container: its configs as JSON (c). */
class ConfigContainer(@JvmField val c: JSONObject)
