package us.zoom.module.api.sign

/** The sign-in module's service, looked up in `us.zoom.proguard.ServiceLocator`; its login app holds the listener of the current sign-in. */
interface IZmSignService {
    /**
     * Null means there is no login app, and so no sign-in listener.
     */
    fun getLoginApp(): LoginApp?

    interface LoginApp {
        fun getListener(): Any?
    }
}
