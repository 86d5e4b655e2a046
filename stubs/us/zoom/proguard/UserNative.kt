/*
 * Stand-ins for the meeting SDK's JNI handles of the user and the user list: the native core cannot
 * be had, so these handles hold nothing.
 */
package us.zoom.proguard

class UserNative : UserApi

class UserListNative : UserListApi
