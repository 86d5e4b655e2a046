/*
 * Wraps a native call-park service handle and converts its results into protobuf objects. Every
 * public method first checks that the handle is nonzero; when it is zero, the method returns null,
 * false or nothing without calling native code. The query methods receive serialized bytes from an
 * external function and treat a null or empty array as no result. They parse the rest with the
 * generated parseFrom, logging and returning null when the bytes are not a valid message.
 * setPBXParkServiceListener ties the service to the IPBXParkServiceListenerUI singleton so native
 * events can reach Kotlin, and emitQueryRequestManually asks the native side to issue its query.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos.CallParkGroupListProto
import com.belrozo.videobox.ptapp.PhoneProtos.CallParkGroupProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmAimedParkCodeInfoListProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmAimedParkCodeInfoProto
import com.belrozo.videobox.ptapp.PhoneProtos.PublicCallParkCrossSiteGroupProto
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.ZmLog

/**
 * The handle is supplied by the caller; this class never releases it and holds no other state.
 */
class IPBXParkService(val nativeHandle: Long) {
    companion object {
        private const val TAG = "IPBXParkService"
    }

    /**
     * The listener singleton is initialized on demand before its handle is passed down. If its
     * init() returns 0, registration is skipped silently, so callers cannot tell from here whether
     * it succeeded.
     */
    fun setPBXParkServiceListener() {
        if (nativeHandle == 0L) {
            return
        }
        val modulebaseListener: IPBXParkServiceListenerUI =
            IPBXParkServiceListenerUI.instance
        if (!modulebaseListener.initialized()) {
            if (modulebaseListener.init() == 0L) {
                return
            }
        }
        setPBXParkServiceListenerImpl(nativeHandle, modulebaseListener.mNativeHandler)
    }

    fun emitQueryRequestManually() {
        if (nativeHandle == 0L) {
            return
        }
        emitQueryRequestManuallyImpl(nativeHandle)
    }

    /**
     * Returns the native result for parking callId, passing isPublic, locNum and privateGroupId
     * through unchanged. A zero handle yields false without a native call.
     */
    fun parkCall(callId: String, isPublic: Boolean, locNum: String, privateGroupId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return parkCallImpl(nativeHandle, callId, isPublic, locNum, privateGroupId)
    }

    fun getAimedCallParkList(): List<CmmAimedParkCodeInfoProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val aimedCallEntryListData = getAimedCallParkListImpl(nativeHandle)
        // An empty list message serializes to zero bytes in protobuf, so an empty park list
        // reaches the caller as null rather than as an empty list.
        if (aimedCallEntryListData == null || aimedCallEntryListData.size == 0) {
            return null
        }
        try {
            val aimedCallEntryListProto = CmmAimedParkCodeInfoListProto.parseFrom(aimedCallEntryListData)
            if (aimedCallEntryListProto != null) {
                // The repeated field getter returns the message's own list, which protobuf-java
                // exposes as unmodifiable.
                return aimedCallEntryListProto.aimedParkCodesList
            }
        } catch (e: InvalidProtocolBufferException) {
            // Parse failures are logged with the method name and fall through to the null return
            // below, so callers see the same result as for missing data.
            ZmLog.logException(TAG, e, "[getAimedCallParkList] exception")
        }
        return null;
    }

    /**
     * A null locNum returns null before any native call, since the external function takes a
     * non-null String.
     */
    fun getAimedParkByLocNum(locNum: String?): CmmAimedParkCodeInfoProto? {
        if (nativeHandle == 0L || locNum == null) {
            return null
        }

        // These bytes hold a single CmmAimedParkCodeInfoProto, not a list message.
        val aimedCallPickUpInfoData = getAimedParkByLocNumtImpl(nativeHandle, locNum)
        if (aimedCallPickUpInfoData == null || aimedCallPickUpInfoData.size == 0) {
            return null
        }
        try {
            return CmmAimedParkCodeInfoProto.parseFrom(aimedCallPickUpInfoData)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.logException(TAG, e, "[getAimedParkByLocNum] exception")
        }
        return null;
    }

    /**
     * Follows the same flow as getAimedCallParkList but is scoped to groupId. A null groupId
     * returns null without reaching native code.
     */
    fun getPrivateAimedCallParkList(groupId: String?): List<CmmAimedParkCodeInfoProto>? {
        if (nativeHandle == 0L || groupId == null) {
            return null
        }
        val aimedCallEntryListData = getPrivateAimedCallParkListImpl(nativeHandle, groupId)
        if (aimedCallEntryListData == null || aimedCallEntryListData.size == 0) {
            return null
        }
        try {
            val aimedCallEntryListProto = CmmAimedParkCodeInfoListProto.parseFrom(aimedCallEntryListData)
            if (aimedCallEntryListProto != null) {
                return aimedCallEntryListProto.aimedParkCodesList
            }
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.logException(TAG, e, "[getPrivateAimedCallParkList] exception")
        }
        return null;
    }

    /**
     * Uses the same byte-to-list flow as getAimedCallParkList, reading from the public-list native
     * query.
     */
    fun getPublicAimedCallParkList(): List<CmmAimedParkCodeInfoProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val aimedCallEntryListData = getPublicAimedCallParkListImpl(nativeHandle)
        if (aimedCallEntryListData == null || aimedCallEntryListData.size == 0) {
            return null
        }
        try {
            val aimedCallEntryListProto = CmmAimedParkCodeInfoListProto.parseFrom(aimedCallEntryListData)
            if (aimedCallEntryListProto != null) {
                return aimedCallEntryListProto.aimedParkCodesList
            }
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.logException(TAG, e, "[getPublicAimedCallParkList] exception")
        }
        return null;
    }

    /**
     * Decodes a CallParkGroupListProto and returns its callParkGroups field. Null, empty or
     * invalid data all give null.
     */
    fun getAllCallParkGroup(): List<CallParkGroupProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val callParkGroupListData = getAllCallParkGroupImpl(nativeHandle)
        if (callParkGroupListData == null || callParkGroupListData.size == 0) {
            return null
        }
        try {
            val callParkGroupListProto = CallParkGroupListProto.parseFrom(callParkGroupListData)
            if (callParkGroupListProto != null) {
                return callParkGroupListProto.callParkGroupsList
            }
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.logException(TAG, e, "[getAllCallParkGroup] exception")
        }
        return null;
    }

    /**
     * Returns the whole cross-site group message rather than a list extracted from it.
     */
    fun getPublicCallParkCrossSiteGroup(): PublicCallParkCrossSiteGroupProto? {
        if (nativeHandle == 0L) {
            return null
        }
        val groupData = getPublicCallParkCrossSiteGroupImpl(nativeHandle)
        if (groupData == null || groupData.size == 0) {
            return null
        }
        try {
            return PublicCallParkCrossSiteGroupProto.parseFrom(groupData)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.logException(TAG, e, "[getPublicCallParkCrossSiteGroup] exception")
        }
        return null;
    }

    /**
     * Uses the same CallParkGroupListProto decoding as getAllCallParkGroup, applied to the
     * user-level native query.
     */
    fun getUserLevelParkGroupList(): List<CallParkGroupProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val callParkGroupListData = getUserLevelParkGroupListImpl(nativeHandle)
        if (callParkGroupListData == null || callParkGroupListData.size == 0) {
            return null
        }
        try {
            val callParkGroupListProto = CallParkGroupListProto.parseFrom(callParkGroupListData)
            if (callParkGroupListProto != null) {
                return callParkGroupListProto.callParkGroupsList
            }
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.logException(TAG, e, "[getUserLevelParkGroupList] exception")
        }
        return null;
    }

    /**
     * Looks up one group by groupId and decodes a single CallParkGroupProto. A null groupId
     * short-circuits to null.
     */
    fun getCallParkGroupByGroupId(groupId: String?): CallParkGroupProto? {
        if (nativeHandle == 0L || groupId == null) {
            return null
        }

        val callParkGroupListData = getCallParkGroupByGroupIdImpl(nativeHandle, groupId)
        if (callParkGroupListData == null || callParkGroupListData.size == 0) {
            return null
        }
        try {
            return CallParkGroupProto.parseFrom(callParkGroupListData)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.logException(TAG, e, "[getCallParkGroupByGroupId] exception")
        }
        return null;
    }

    /**
     * Works like getCallParkGroupByGroupId but is keyed by extId, and the result is decoded as a
     * single CallParkGroupProto.
     */
    fun getCallParkGroupBySLGExtId(extId: String?): CallParkGroupProto? {
        if (nativeHandle == 0L || extId == null) {
            return null
        }

        val callParkGroupListData = getCallParkGroupBySLGExtIdImpl(nativeHandle, extId)
        if (callParkGroupListData == null || callParkGroupListData.size == 0) {
            return null
        }
        try {
            return CallParkGroupProto.parseFrom(callParkGroupListData)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.logException(TAG, e, "[getCallParkGroupBySLGExtId] exception")
        }
        return null;
    }

    /**
     * Each external function takes the service handle first. The byte-returning ones hand back
     * serialized protobuf data, or null, which the public wrappers above decode.
     */
    private external fun setPBXParkServiceListenerImpl(serviceHandle: Long, listenerHandle: Long)
    private external fun parkCallImpl(
            serviceHandle: Long,
            callId: String,
            isPublic: Boolean,
            locNum: String,
            privateGroupId: String
    ):Boolean
    private external fun getAimedCallParkListImpl(nativeHandle: Long): ByteArray?
    private external fun getAimedParkByLocNumtImpl(nativeHandle: Long, locNum: String): ByteArray?
    private external fun getPrivateAimedCallParkListImpl(nativeHandle: Long, groupId: String): ByteArray?
    private external fun getPublicAimedCallParkListImpl(nativeHandle: Long): ByteArray?
    private external fun getAllCallParkGroupImpl(nativeHandle: Long): ByteArray?
    private external fun getPublicCallParkCrossSiteGroupImpl(nativeHandle: Long): ByteArray?
    private external fun getUserLevelParkGroupListImpl(nativeHandle: Long): ByteArray?
    private external fun getCallParkGroupByGroupIdImpl(nativeHandle: Long, groupId: String): ByteArray?
    private external fun getCallParkGroupBySLGExtIdImpl(nativeHandle: Long, extId: String): ByteArray?
    private external fun emitQueryRequestManuallyImpl(nativeHandle: Long)
}
