/*
 * Exposes the user and user-list APIs as two native objects. Each is created on first request and
 * returned again on every later call, so callers share one instance of each.
 */
package us.zoom.component.sdk.meetingsdk.scene.user

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.UserApi
import us.zoom.proguard.UserCtrl
import us.zoom.proguard.UserListApi
import us.zoom.proguard.UserListNative
import us.zoom.proguard.UserNative

class ZmUserCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : UserCtrl {

    companion object {
        private const val TAG = "ZmUserCtrl"
    }

    /**
     * Created lazily, so no native object exists until getUser is first called.
     */
    private val userNative by lazy {
        UserNative()
    }

    private val userListNative by lazy {
        UserListNative()
    }

    override fun getUserList(): UserListApi {
        return userListNative
    }

    override fun getUser(): UserApi {
        return userNative
    }
}
