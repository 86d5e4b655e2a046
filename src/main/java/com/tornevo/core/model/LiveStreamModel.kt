package com.tornevo.core.model

import java.io.Serializable

/** One stream link of a live class: its URL and quality label. */
class LiveStreamModel(var path: String? = null, var quality: String? = null) : Serializable
