/*
 * Reports NSD service registration problems through RegistrationErrors under a fixed tag, both for
 * an outright failure and for a success under a name other than the requested one; unregistration
 * results are ignored.
 */
package nsd;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class ServiceRegistrationListener implements NsdManager.RegistrationListener {


    public final String serviceName;

    public final String tag;


    public ServiceRegistrationListener(String serviceName, String tag) {
        this.serviceName = serviceName;
        this.tag = tag;
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {

        RegistrationErrors.report(tag);

    }

    // The system may register under a different name when the requested one is taken
    @Override
    public final void onServiceRegistered(NsdServiceInfo serviceInfo) {

        // For example, requesting "Printer" and being registered as "Printer (2)" makes equals
        // false, so the tag is reported; an exact match reports nothing.
        if (!serviceName.equals(serviceInfo.getServiceName())) {
            RegistrationErrors.report(tag);
        }

    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {

    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {

    }
}
