/*
 * Stand-in for the meeting SDK native core's user handle: the native core cannot be had, so a user
 * here is only its id and screen name.
 */
package com.belrozo.videobox.confapp

class CmmUser(val nodeId: Long, val screenName: String?)
