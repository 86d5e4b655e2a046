/*
 * Stand-in for the meeting SDK native core's smart name tag of a user (a person the room's camera
 * recognised): the native core cannot be had, so a tag is the person's name and where the person is in the
 * user's video, as fractions of its width and height.
 */
package com.belrozo.videobox.confapp

class CmmUserSmartNameTag(val name: String, val left: Float, val top: Float)
