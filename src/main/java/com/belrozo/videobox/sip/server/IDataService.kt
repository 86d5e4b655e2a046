/*
 * Exposes a native PBX and SIP data service to Kotlin through a Long handle, forwarding each call
 * to a private external function that takes that handle as its first argument. Every public method
 * except the two feature-option getters first checks for a zero handle and returns a fixed
 * fallback (null, false, 0, -1, 4 or an empty string) without calling native code. Structured data
 * crosses the boundary as serialized protobuf bytes: outgoing protos are turned into byte arrays
 * with toByteArray, and incoming arrays are parsed with the generated parseFrom methods, with
 * parse errors logged and turned into null. Listener registration goes through the
 * IDataServiceListenerUI singleton, whose native handler is passed alongside this service's
 * handle.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXCallQueueConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXCallQueueConfigList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXKYCStatusProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLAConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLAConfigList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLGConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLGConfigList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallVoicemailDropItem
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallVoicemailDropItemList
import com.belrozo.videobox.ptapp.PhoneProtos.CustomDisclaimerProto
import com.belrozo.videobox.ptapp.PhoneProtos.OrganizationExProto
import com.belrozo.videobox.ptapp.PhoneProtos.PBXCallOutInfoProto
import com.belrozo.videobox.ptapp.PhoneProtos.PBXCallOutInfoProtoList
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.ObjectUtils
import us.zoom.proguard.ZmCountryRegionUtil
import us.zoom.proguard.ZmLog

/**
 * nativeHandle is fixed at construction and tested on every guarded call rather than once, so an
 * instance built with 0 stays inert and never reaches any external function that takes the handle.
 */
class IDataService(val nativeHandle: Long) {

    companion object {
        /**
         * Log tag used by the parse-error paths of getCallQueueConfig, getCustomDisclaimer,
         * getSLAConfig and getCallOutInfo; the other parsers pass literal tag strings instead.
         */
        private const val TAG = "IDataService"
        const val NONE: Int = 0
    }

    fun getSiteId(): String? {
        // A null result means either that the handle is 0 or that native code returned null; the
        // caller cannot tell which from the value alone.
        return if (nativeHandle == 0L) null else getSiteIdImpl(nativeHandle)
    }

    fun getVoicemailDropList(): List<CmmSIPCallVoicemailDropItem>? {
        return if (nativeHandle == 0L) null else {
            val vVoicemailDropItemListCall = getVoicemailDropListImpl(nativeHandle)
            try {
                // Native code returns a serialized CmmSIPCallVoicemailDropItemList. A null or
                // zero-length array skips parseFrom and yields null rather than an empty list. For
                // example, 0 bytes returns null, while a non-empty message holding no items parses
                // to an empty list.
                if (vVoicemailDropItemListCall != null && vVoicemailDropItemListCall.isNotEmpty()) {
                    val vCmmSIPCallVoicemailDropItemList: CmmSIPCallVoicemailDropItemList? =
                        CmmSIPCallVoicemailDropItemList.parseFrom(vVoicemailDropItemListCall)
                    if (vCmmSIPCallVoicemailDropItemList != null) {
                        vCmmSIPCallVoicemailDropItemList.voicemailDropItemsList
                    } else null
                } else {
                    null
                }
            } catch (e: InvalidProtocolBufferException) {
                ZmLog.e("ISIPCallConfigration", e, "[getVoicemailDropList] exception")
                null
            }
        }
    }

    fun getVoicemailEncryptSupportPageLink(): String? {
        return if (nativeHandle == 0L) null else getVoicemailEncryptSupportPageLinkImpl(nativeHandle)
    }

    fun getVoicemailIntentMaximum(): Int {
        // An unbound service gives 0 here and in getVoicemailShareMaximum, with no separate signal
        // that the handle is missing.
        return if (nativeHandle == 0L) 0 else getVoicemailIntentMaximumImpl(nativeHandle)
    }

    fun getVoicemailShareMaximum(): Int {
        return if (nativeHandle == 0L) 0 else getVoicemailShareMaximumImpl(nativeHandle)
    }

    fun getVoicemailTaskRetryInterval(): Long {
        // The fallback is 0L. The value is otherwise passed through from native code unchanged,
        // with no unit conversion done here.
        return if (nativeHandle == 0L) 0L else getVoicemailTaskRetryIntervalImpl(nativeHandle)
    }

    fun getVoicemailTaskSupportPageLink(): String? {
        return if (nativeHandle == 0L) null else getVoicemailTaskSupportPageLinkImpl(nativeHandle)
    }

    /**
     * This getter and getkSipFeatureOptionVideomail ignore nativeHandle and call native code even
     * when it is 0, because their external functions take no handle.
     */
    fun getkSipFeatureOptionProxyUserLocationEnabled(): Long {
        return getkSipFeatureOptionProxyUserLocationEnabledImpl()
    }

    fun getkSipFeatureOptionVideomail(): Long {
        return getkSipFeatureOptionVideomailImpl()
    }

    // Initializes the listener UI singleton if needed before registering it natively.
    fun setListener() {
        if (nativeHandle != 0L) {
            val instance = IDataServiceListenerUI.getInstance()
            // The short-circuit order matters. init() runs only when the singleton is not yet
            // initialized, and registration proceeds only if it was already initialized or init()
            // returned a nonzero value; otherwise nothing is registered and the method returns
            // silently.
            if (instance.initialized() || instance.init() != 0L) {
                setListenerImpl(nativeHandle, instance.getMNativeHandler())
            }
        }
    }

    fun isAllowToManageVipContacts(): Boolean {
        return if (nativeHandle == 0L) false else isAllowToManageVipContactsImpl(nativeHandle)
    }

    fun isPbxSmsRestrictByIPControl(): Boolean {
        return if (nativeHandle == 0L) false else isPbxSmsRestrictByIPControlImpl(nativeHandle)
    }

    fun isRestrictByIPControl(): Boolean {
        return if (nativeHandle == 0L) false else isRestrictByIPControlImpl(nativeHandle)
    }

    fun isSharedLineEnabled(): Boolean {
        return if (nativeHandle == 0L) false else isSharedLineEnabledImpl(nativeHandle)
    }

    fun loadCloudPBX(): Boolean {
        return if (nativeHandle == 0L) false else loadCloudPBXImpl(nativeHandle)
    }

    fun needConfirmCQOptBeforeLogout(): Boolean {
        return if (nativeHandle == 0L) false else needConfirmCQOptBeforeLogoutImpl(nativeHandle)
    }

    fun reqQueryOptOutAllCodeList(): Boolean {
        return if (nativeHandle == 0L) false else reqQueryOptOutAllCodeListImpl(nativeHandle)
    }

    fun removeListener() {
        if (nativeHandle != 0L) {
            val instance = IDataServiceListenerUI.getInstance()
            // Unlike setListener, removal never calls init(). If the singleton reports that it is
            // not initialized, nothing is sent to native code.
            if (instance.initialized()) {
                removeListenerImpl(nativeHandle, instance.getMNativeHandler())
            }
        }
    }

    fun getISOCountryCodeBy(proto: CmmSIPCallQueryISOCountryCodeInfoProto): Int {
        return if (nativeHandle == 0L) 0 else {
            // The query proto is serialized on each call and passed as bytes. When the handle is
            // 0, the result is 0 and no serialization happens.
            val bytes = proto.toByteArray()
            getISOCountryCodeByImpl(nativeHandle, bytes)
        }
    }

    fun requestISOCountryCodeBy(proto: CmmSIPCallQueryISOCountryCodeInfoProto): Boolean {
        // This uses the same serialization as getISOCountryCodeBy, but the native call returns a
        // Boolean instead of an Int, and the fallback is false.
        return if (nativeHandle == 0L) false else {
            val bytes = proto.toByteArray()
            requestISOCountryCodeByImpl(nativeHandle, bytes)
        }
    }

    fun nfcLoginHotDeskingReq(macAddress: String): String? {
        // Unlike most String getters here, an unbound service yields an empty string rather than
        // null. A bound one may still return null, since the external function's return type is
        // nullable.
        return if (nativeHandle == 0L) "" else nfcLoginHotDeskingReqImpl(nativeHandle, macAddress)
    }

    fun queryUserPbxInfo(isPageContent: Boolean, limit: Int, first: Int): Boolean {
        // isPageContent, limit and first go to native code unchanged, with no range check here;
        // for example, a negative limit is forwarded as is. The same holds for queryUserProfile,
        // queryOptConfigsInfo, queryVoicemailDropList and queryIPAccessControl.
        return if (nativeHandle == 0L) false else queryUserPbxInfoImpl(nativeHandle, isPageContent, limit, first)
    }

    fun queryUserProfile(isPageContent: Boolean, limit: Int, first: Int): Boolean {
        return if (nativeHandle == 0L) false else queryUserProfileImpl(nativeHandle, isPageContent, limit, first)
    }

    fun getCallQueueConfig(): List<CmmPBXCallQueueConfig>? {
        return if (nativeHandle == 0L) null else {
            val bytes = getCallQueueConfigImpl(nativeHandle)
            try {
                // Same pattern as getVoicemailDropList: bytes that are null or have zero length
                // give null, and non-empty bytes give the parsed callQueueConfigsList.
                if (bytes != null && bytes.isNotEmpty()) {
                    val vCmmPBXCallQueueConfigList: CmmPBXCallQueueConfigList? =
                        CmmPBXCallQueueConfigList.parseFrom(bytes)
                    if (vCmmPBXCallQueueConfigList != null) {
                        vCmmPBXCallQueueConfigList.callQueueConfigsList
                    } else null
                } else {
                    null
                }
            } catch (e: InvalidProtocolBufferException) {
                ZmLog.e(TAG, e, "[getCallQueueConfig] exception")
                null
            }
        }
    }

    fun getCallQueueOptOutCode(): String? {
        return if (nativeHandle == 0L) null else getCallQueueOptOutCodeImpl(nativeHandle)
    }

    fun getCloudPBX(): CloudPBX? {
        return if (nativeHandle == 0L) null else {
            val cloudPBXImpl = getCloudPBXImpl(nativeHandle)
            // getCloudPBXImpl returns a second native handle. A value of 0 maps to null, and any
            // other value is wrapped in a new CloudPBX object on every call.
            if (cloudPBXImpl == 0L) null else CloudPBX(cloudPBXImpl)
        }
    }

    fun getCloudPBXInfo(): PhoneProtos.CloudPBX? {
        return if (nativeHandle == 0L) null else {
            val cloudPBXInfoImpl = getCloudPBXInfoImpl(nativeHandle)
            // Only a non-null, zero-length array returns null before parsing. Every other result
            // is handed to parseFrom inside the try block.
            if (cloudPBXInfoImpl != null && cloudPBXInfoImpl.isEmpty()) {
                null
            } else try {
                PhoneProtos.CloudPBX.parseFrom(cloudPBXInfoImpl)
            } catch (e: Exception) {
                ZmLog.e("ISIPCallConfigration", e, "getCloudPBXInfo")
                null
            }
        }
    }

    fun getConfiguration(): ISIPCallConfigration? {
        // The handle returned by getConfigurationImpl is wrapped as is in a new
        // ISIPCallConfigration on every call.
        return if (nativeHandle == 0L) null else ISIPCallConfigration(getConfigurationImpl(nativeHandle))
    }

    fun getCustomDisclaimer(): CustomDisclaimerProto? {
        return if (nativeHandle == 0L) null else {
            val bytes = getCustomDisclaimerImpl(nativeHandle)
            try {
                // This parses a single message rather than a list wrapper, so the result is the
                // CustomDisclaimerProto itself, or null when there are no bytes or a parse error
                // occurs.
                if (bytes != null && bytes.isNotEmpty()) {
                    CustomDisclaimerProto.parseFrom(bytes)
                } else {
                    null
                }
            } catch (e: InvalidProtocolBufferException) {
                ZmLog.e(TAG, e, "[getCustomDisclaimer] exception")
                null
            }
        }
    }

    fun getDefaultTranscriptLang(): String? {
        return if (nativeHandle == 0L) null else getDefaultTranscriptLangImpl(nativeHandle)
    }

    fun getDeletionRecoveryRetentionPeriod(): Long {
        return if (nativeHandle == 0L) 0L else getDeletionRecoveryRetentionPeriodImpl(nativeHandle)
    }

    fun getExtensionId(): String? {
        return if (nativeHandle == 0L) null else getExtensionIdImpl(nativeHandle)
    }

    fun getExtensionType(): Long {
        // The unbound fallback here is -1, unlike the 0 used by the other numeric getters.
        return if (nativeHandle == 0L) -1L else getExtensionTypeImpl(nativeHandle)
    }

    fun getIndiaKYCStatus(): CmmPBXKYCStatusProto? {
        return if (nativeHandle == 0L) null else {
            val bytes = getIndiaKYCStatusImpl(nativeHandle)
            try {
                // The null-or-empty test is inverted compared with the list getters, but the
                // outcome is the same: no bytes gives null, and bytes give a parsed message or
                // null on a parse error.
                if (bytes == null || bytes.isEmpty()) {
                    null
                } else {
                    CmmPBXKYCStatusProto.parseFrom(bytes)
                }
            } catch (e: InvalidProtocolBufferException) {
                ZmLog.e("IDataService", e, "[getIndiaKYCStatus] exception")
                null
            }
        }
    }

    fun getLanguagesForVoicemail(): List<String>? {
        // The list comes straight from native code with no protobuf step, so it is whatever that
        // call returns, including null.
        return if (nativeHandle == 0L) null else getLanguagesForVoicemailImpl(nativeHandle)
    }

    fun getOrganization(): OrganizationExProto? {
        return if (nativeHandle == 0L) null else {
            val organizationExCall = getOrganizationImpl(nativeHandle)
            try {
                // Same null-or-empty rule as getIndiaKYCStatus. The parse error is logged under
                // the literal tag "IDataService", which has the same text as TAG.
                if (organizationExCall == null || organizationExCall.isEmpty()) {
                    null
                } else {
                    OrganizationExProto.parseFrom(organizationExCall)
                }
            } catch (e: InvalidProtocolBufferException) {
                ZmLog.e("IDataService", e, "[getOrganization] parse exception")
                null
            }
        }
    }

    fun getPBXAccessOptions(): Long {
        // Reads the same options word that setPBXAccessOptions writes through native code, and
        // falls back to 0L when unbound.
        return if (nativeHandle == 0L) 0L else getPBXAccessOptionsImpl(nativeHandle)
    }

    fun getPBXCountry(): String? {
        return if (nativeHandle == 0L) null else getPBXCountryImpl(nativeHandle)
    }

    fun getPBXFeatureOptions2(): String? {
        // The unbound fallback is an empty string, as in getCallOutPolicyTermsLink and
        // getCallOutPolicyPricyLink, rather than the null used by most other String getters.
        return if (nativeHandle == 0L) "" else getPBXFeatureOptions2Impl(nativeHandle)
    }

    fun getPbxAccountId(): String? {
        return if (nativeHandle == 0L) null else getPbxAccountIdImpl(nativeHandle)
    }

    fun getPbxUserId(): String? {
        return if (nativeHandle == 0L) null else getPbxUserIdImpl(nativeHandle)
    }

    fun getSIPUserStatus(): Int {
        return if (nativeHandle == 0L) 0 else getSIPUserStatusImpl(nativeHandle)
    }

    fun getSLAConfig(): List<CmmPBXSLAConfig>? {
        return if (nativeHandle == 0L) null else {
            val slaConfigImpl = getSLAConfigImpl(nativeHandle)
            try {
                if (slaConfigImpl != null && slaConfigImpl.isNotEmpty()) {
                    // A safe call on the parse result replaces the explicit null check used in
                    // getSLGConfig. The empty-input and parse-error results are the same as in
                    // that method.
                    CmmPBXSLAConfigList.parseFrom(slaConfigImpl)?.slaConfigsList
                } else {
                    null
                }
            } catch (e: InvalidProtocolBufferException) {
                ZmLog.e(TAG, e, "[getSLAConfig] exception")
                null
            }
        }
    }

    fun getSLGConfig(): List<CmmPBXSLGConfig>? {
        return if (nativeHandle == 0L) null else {
            val bytes = getSLGConfigImpl(nativeHandle)
            try {
                if (bytes != null && bytes.isNotEmpty()) {
                    val vCmmPBXSLGConfigList: CmmPBXSLGConfigList? =
                        CmmPBXSLGConfigList.parseFrom(bytes)
                    if (vCmmPBXSLGConfigList != null) {
                        vCmmPBXSLGConfigList.slgConfigsList
                    } else null
                } else {
                    null
                }
            } catch (e: InvalidProtocolBufferException) {
                ZmLog.e("ISIPCallConfigration", e, "[getSLGConfig] exception")
                null
            }
        }
    }

    fun isPBXStaticFeatureOptions(featureOptions: Long): Boolean {
        // The featureOptions value is evaluated entirely in native code; this wrapper only guards
        // the handle and forwards the argument.
        return if (nativeHandle == 0L) false else isPBXStaticFeatureOptionsImpl(nativeHandle, featureOptions)
    }

    fun setPBXAccessOptions(options: Long): Boolean {
        // When unbound, this returns false and native state is left untouched. Otherwise the
        // native Boolean result is returned as is.
        return if (nativeHandle == 0L) false else setPBXAccessOptionsImpl(nativeHandle, options)
    }

    fun updateAutoTurnOnLiveTranscript(isTurnOn: Boolean): Int {
        // The Int-returning update methods use 4 as their unbound result, while
        // requestDeleteCallOutInfo, requestUpdateCallOutInfo and requestVerificationInfo use -1,
        // so a caller checking codes must know which method it called.
        return if (nativeHandle == 0L) 4 else updateAutoTurnOnLiveTranscriptImpl(nativeHandle, isTurnOn)
    }

    fun requestDeleteCallOutInfo(id: String?): Int {
        // Returns -1 in two cases, checked in order: an unbound handle, then an id that
        // ObjectUtils.isEmpty reports as empty. Only an id that passes reaches native code, where
        // the !! requires it to be non-null.
        return if (nativeHandle == 0L) -1 else if (ObjectUtils.isEmpty(id)) -1 else requestDeleteCallOutInfoImpl(nativeHandle, id!!)
    }

    fun updateVoicemailPrioritization(isSupport: Boolean): Int {
        return if (nativeHandle == 0L) 4 else updateVoicemailPrioritizationImpl(nativeHandle, isSupport)
    }

    fun queryOptConfigsInfo(isPageContent: Boolean, limit: Int, first: Int): Boolean {
        return if (nativeHandle == 0L) false else queryOptConfigsInfoImpl(nativeHandle, isPageContent, limit, first)
    }

    fun updateReceiveCallQueueCallReq(callQueueConfigList: CmmPBXCallQueueConfigList): Boolean {
        return if (nativeHandle == 0L) false else {
            // The whole config list is serialized into one byte array and handed over in a single
            // native call. Edits the caller made to the proto are carried only through these
            // bytes.
            val bytes = callQueueConfigList.toByteArray()
            updateReceiveCallQueueCallReqImpl(nativeHandle, bytes)
        }
    }

    fun getCallOutPolicyTermsLink(): String? {
        return if (nativeHandle == 0L) "" else getCallOutPolicyTermsLinkImpl(nativeHandle)
    }

    fun queryVoicemailDropList(isPageContent: Boolean, limit: Int, first: Int): Boolean {
        return if (nativeHandle == 0L) false else queryVoicemailDropListImpl(nativeHandle, isPageContent, limit, first)
    }

    fun isPBXFeatureOptions2(featureOptions: Long): Boolean {
        return if (nativeHandle == 0L) false else isPBXFeatureOptions2Impl(nativeHandle, featureOptions)
    }

    fun updateReceiveCallsFromSLG(isOpen: Boolean): Int {
        return if (nativeHandle == 0L) 4 else updateReceiveCallsFromSLGImpl(nativeHandle, isOpen)
    }

    fun queryIPAccessControl(isPageContent: Boolean, limit: Int, first: Int): Boolean {
        return if (nativeHandle == 0L) false else queryIPAccessControlImpl(nativeHandle, isPageContent, limit, first)
    }

    fun getCallOutInfo(): List<PBXCallOutInfoProto>? {
        return if (nativeHandle == 0L) null else {
            val bytes = getCallOutInfoImpl(nativeHandle)
            try {
                // Same parsing rule as getCallQueueConfig. Parse errors are logged under the label
                // getCallOutInfoList.
                if (bytes != null && bytes.isNotEmpty()) {
                    val vPBXCallOutInfoProtoList: PBXCallOutInfoProtoList? =
                        PBXCallOutInfoProtoList.parseFrom(bytes)
                    if (vPBXCallOutInfoProtoList != null) {
                        vPBXCallOutInfoProtoList.callOutInfoList
                    } else null
                } else {
                    null
                }
            } catch (e: InvalidProtocolBufferException) {
                ZmLog.e(TAG, e, "[getCallOutInfoList] exception")
                null
            }
        }
    }

    fun getCallOutPolicyPricyLink(): String? {
        return if (nativeHandle == 0L) "" else getCallOutPolicyPricyLinkImpl(nativeHandle)
    }

    fun commonAreaLoginCheckReq(extensionNum: String, pinCode: String): Boolean {
        // The extension number and PIN are forwarded exactly as given, with no emptiness checks
        // here, unlike requestVerificationInfo.
        return if (nativeHandle == 0L) false else commonAreaLoginCheckReqImpl(nativeHandle, extensionNum, pinCode)
    }

    fun updateReceiveSLACallReq(slaConfigList: CmmPBXSLAConfigList): Boolean {
        return if (nativeHandle == 0L) false else {
            // The SLA list is serialized as in updateReceiveCallQueueCallReq;
            // updateReceiveSLGCallReq does the same for SLG lists.
            val bytes = slaConfigList.toByteArray()
            updateReceiveSLACallReqImpl(nativeHandle, bytes)
        }
    }

    fun updateReceiveCallsFromSLA(isOpen: Boolean): Int {
        return if (nativeHandle == 0L) 4 else updateReceiveCallsFromSLAImpl(nativeHandle, isOpen)
    }

    fun updateReceiveSLGCallReq(slgConfigList: CmmPBXSLGConfigList): Boolean {
        return if (nativeHandle == 0L) false else {
            val bytes = slgConfigList.toByteArray()
            updateReceiveSLGCallReqImpl(nativeHandle, bytes)
        }
    }

    fun isMySelfInCQ(cqExtensionId: String?): Boolean {
        // cqExtensionId may be null, so it goes through ObjectUtils.safeString because the
        // external parameter is a non-null String.
        return if (nativeHandle == 0L) false else isMySelfInCQImpl(nativeHandle, ObjectUtils.safeString(cqExtensionId))
    }

    fun requestUpdateCallOutInfo(id: String?, number: String?, iso_code: String?, countryCodeIndex: Int, label: String?, expirationTimestamp: Long, verification_code: String?, verificationState: Int): Int {
        // Every nullable string goes through ObjectUtils.safeString to fit the non-null external
        // parameters. The string argument just before verificationState is derived here with
        // ZmCountryRegionUtil.getPhoneCountryCode from iso_code. No emptiness checks are made, so
        // only an unbound handle gives -1.
        return if (nativeHandle == 0L) -1 else requestUpdateCallOutInfoImpl(nativeHandle, ObjectUtils.safeString(id), ObjectUtils.safeString(number), ObjectUtils.safeString(iso_code), countryCodeIndex, ObjectUtils.safeString(label), expirationTimestamp, ObjectUtils.safeString(verification_code), ObjectUtils.safeString(ZmCountryRegionUtil.getPhoneCountryCode(iso_code)), verificationState)
    }

    fun requestVerificationInfo(id: String?, number: String?, countryCodeIndex: Int): Int {
        // The checks run in order: handle, id, then number, and the first failure returns -1. For
        // example, an empty id with a valid number still gives -1 without any native call.
        return if (nativeHandle == 0L) -1 else if (ObjectUtils.isEmpty(id)) -1 else if (ObjectUtils.isEmpty(number)) -1 else requestVerificationInfoImpl(nativeHandle, id!!, number!!, countryCodeIndex)
    }

    fun updateReceiveCallsFromCallQueues(isOpen: Boolean, optOutAllCode: String?): Int {
        // optOutAllCode may be null and goes through ObjectUtils.safeString. The unbound result is
        // 4, as in the other Int-returning update methods.
        return if (nativeHandle == 0L) 4 else updateReceiveCallsFromCallQueuesImpl(nativeHandle, isOpen, ObjectUtils.safeString(optOutAllCode))
    }

    fun requestChangeCQOptWhenLogging(openReceiveCall: Boolean, originForLoggingComponment: Boolean): Boolean {
        return if (nativeHandle == 0L) false else requestChangeCQOptWhenLoggingImpl(nativeHandle, openReceiveCall, originForLoggingComponment)
    }

    fun addFeedbackErrorCode(errorCode: Long, inqueue: Boolean): Boolean {
        // errorCode and inqueue are forwarded unchanged, and whether the code is recorded is
        // decided in native code. hasFeedbackErrorCode queries the same native service with the
        // same Long code.
        return if (nativeHandle == 0L) false else addFeedbackErrorCodeImpl(nativeHandle, errorCode, inqueue)
    }

    fun hasFeedbackErrorCode(errorCode: Long): Boolean {
        return if (nativeHandle == 0L) false else hasFeedbackErrorCodeImpl(nativeHandle, errorCode)
    }

    /**
     * These two externals take no handle, which is why their Kotlin wrappers have no zero check.
     */
    private external fun getkSipFeatureOptionProxyUserLocationEnabledImpl(): Long

    private external fun getkSipFeatureOptionVideomailImpl(): Long

    /**
     * The external functions are private, so only the guarded wrappers above call them with
     * nativeHandle.
     */
    private external fun getSiteIdImpl(nativeHandle: Long): String?

    private external fun getVoicemailDropListImpl(nativeHandle: Long): ByteArray?

    private external fun getVoicemailEncryptSupportPageLinkImpl(nativeHandle: Long): String?

    private external fun getVoicemailIntentMaximumImpl(nativeHandle: Long): Int

    private external fun getVoicemailShareMaximumImpl(nativeHandle: Long): Int

    private external fun getVoicemailTaskRetryIntervalImpl(nativeHandle: Long): Long

    private external fun getVoicemailTaskSupportPageLinkImpl(nativeHandle: Long): String?

    private external fun isAllowToManageVipContactsImpl(nativeHandle: Long): Boolean

    private external fun isPbxSmsRestrictByIPControlImpl(nativeHandle: Long): Boolean

    private external fun isRestrictByIPControlImpl(nativeHandle: Long): Boolean

    private external fun isSharedLineEnabledImpl(nativeHandle: Long): Boolean

    private external fun loadCloudPBXImpl(nativeHandle: Long): Boolean

    private external fun needConfirmCQOptBeforeLogoutImpl(nativeHandle: Long): Boolean

    private external fun reqQueryOptOutAllCodeListImpl(nativeHandle: Long): Boolean

    /**
     * The second argument is the listener singleton's native handler from getMNativeHandler, not
     * this service's own handle; removeListenerImpl takes the same pair.
     */
    private external fun setListenerImpl(nativeHandle: Long, iDataServiceHandler: Long)

    private external fun removeListenerImpl(nativeHandle: Long, iDataServiceHandler: Long)

    private external fun getISOCountryCodeByImpl(nativeHandle: Long, byteArray: ByteArray): Int

    private external fun requestISOCountryCodeByImpl(nativeHandle: Long, byteArray: ByteArray): Boolean

    private external fun nfcLoginHotDeskingReqImpl(nativeHandle: Long, macAddress: String): String?

    private external fun queryUserPbxInfoImpl(nativeHandle: Long, isPageContent: Boolean, limit: Int, first: Int): Boolean

    private external fun queryUserProfileImpl(nativeHandle: Long, isPageContent: Boolean, limit: Int, first: Int): Boolean

    /**
     * Returns serialized bytes rather than proto objects, and parsing happens in the Kotlin
     * wrapper. The same applies to each ByteArray-returning external here.
     */
    private external fun getCallQueueConfigImpl(nativeHandle: Long): ByteArray?

    private external fun getCallQueueOptOutCodeImpl(nativeHandle: Long): String?

    private external fun getCloudPBXImpl(nativeHandle: Long): Long

    private external fun getCloudPBXInfoImpl(nativeHandle: Long): ByteArray?

    private external fun getConfigurationImpl(nativeHandle: Long): Long

    private external fun getCustomDisclaimerImpl(nativeHandle: Long): ByteArray?

    private external fun getDefaultTranscriptLangImpl(nativeHandle: Long): String?

    private external fun getDeletionRecoveryRetentionPeriodImpl(nativeHandle: Long): Long

    private external fun getExtensionIdImpl(nativeHandle: Long): String?

    private external fun getExtensionTypeImpl(nativeHandle: Long): Long

    private external fun getIndiaKYCStatusImpl(nativeHandle: Long): ByteArray?

    private external fun getLanguagesForVoicemailImpl(nativeHandle: Long): List<String>?

    private external fun getOrganizationImpl(nativeHandle: Long): ByteArray?

    private external fun getPBXAccessOptionsImpl(nativeHandle: Long): Long

    private external fun getPBXCountryImpl(nativeHandle: Long): String?

    private external fun getPBXFeatureOptions2Impl(nativeHandle: Long): String?

    private external fun getPbxAccountIdImpl(nativeHandle: Long): String?

    private external fun getPbxUserIdImpl(nativeHandle: Long): String?

    private external fun getSIPUserStatusImpl(nativeHandle: Long): Int

    private external fun getSLAConfigImpl(nativeHandle: Long): ByteArray?

    private external fun getSLGConfigImpl(nativeHandle: Long): ByteArray?

    private external fun isPBXStaticFeatureOptionsImpl(nativeHandle: Long, featureOptions: Long): Boolean

    private external fun setPBXAccessOptionsImpl(nativeHandle: Long, options: Long): Boolean

    private external fun updateAutoTurnOnLiveTranscriptImpl(nativeHandle: Long, isTurnOn: Boolean): Int

    /**
     * The id parameter is non-null. It is only called after the handle and isEmpty checks in
     * requestDeleteCallOutInfo.
     */
    private external fun requestDeleteCallOutInfoImpl(nativeHandle: Long, id: String): Int

    private external fun updateVoicemailPrioritizationImpl(nativeHandle: Long, isSupport: Boolean): Int

    private external fun queryOptConfigsInfoImpl(nativeHandle: Long, isPageContent: Boolean, limit: Int, first: Int): Boolean

    private external fun updateReceiveCallQueueCallReqImpl(nativeHandle: Long, bytes: ByteArray): Boolean

    private external fun getCallOutPolicyTermsLinkImpl(nativeHandle: Long): String?

    private external fun queryVoicemailDropListImpl(nativeHandle: Long, isPageContent: Boolean, limit: Int, first: Int): Boolean

    private external fun isPBXFeatureOptions2Impl(nativeHandle: Long, featureOptions: Long): Boolean

    private external fun updateReceiveCallsFromSLGImpl(nativeHandle: Long, isOpen: Boolean): Int

    private external fun queryIPAccessControlImpl(nativeHandle: Long, isPageContent: Boolean, limit: Int, first: Int): Boolean

    private external fun getCallOutInfoImpl(nativeHandle: Long): ByteArray?

    private external fun getCallOutPolicyPricyLinkImpl(nativeHandle: Long): String?

    private external fun commonAreaLoginCheckReqImpl(nativeHandle: Long, extensionNumber: String, pinCode: String): Boolean

    private external fun updateReceiveSLACallReqImpl(nativeHandle: Long, bytes: ByteArray): Boolean

    private external fun updateReceiveCallsFromSLAImpl(nativeHandle: Long, isOpen: Boolean): Int

    private external fun updateReceiveSLGCallReqImpl(nativeHandle: Long, bytes: ByteArray): Boolean

    private external fun isMySelfInCQImpl(nativeHandle: Long, cqExtensionId: String): Boolean

    /**
     * Ten parameters are filled positionally by requestUpdateCallOutInfo, so any change to their
     * order must be made on both sides together.
     */
    private external fun requestUpdateCallOutInfoImpl(nativeHandle: Long, id: String, number: String, countryCallingCode: String, countryCodeIndex: Int, countryShortCode: String, expirationTimestamp: Long, verificationCode: String, countryCode: String, verificationState: Int): Int

    private external fun requestVerificationInfoImpl(nativeHandle: Long, id: String, number: String, countryCodeIndex: Int): Int

    /**
     * optCode is non-null because the wrapper passes it through ObjectUtils.safeString.
     */
    private external fun updateReceiveCallsFromCallQueuesImpl(nativeHandle: Long, isOpen: Boolean, optCode: String): Int

    private external fun requestChangeCQOptWhenLoggingImpl(nativeHandle: Long, openReceiveCall: Boolean, originForLoggingComponment: Boolean): Boolean

    /**
     * The parameter named msg receives the errorCode from addFeedbackErrorCode;
     * hasFeedbackErrorCodeImpl below is fed the same way.
     */
    private external fun addFeedbackErrorCodeImpl(nativeHandle: Long, msg: Long, inqueue: Boolean): Boolean

    private external fun hasFeedbackErrorCodeImpl(nativeHandle: Long, msg: Long): Boolean
}
