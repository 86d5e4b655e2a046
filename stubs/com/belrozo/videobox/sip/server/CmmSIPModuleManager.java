/*
 * Stand-in for the native core's phone module manager (the vendor's, not rebuilt here): the Avaya module, there
 * only while Avaya is enabled, and its web service, which keeps the call-history items last submitted as selected;
 * the phone's data service, which only a running native core has.
 */
package com.belrozo.videobox.sip.server;

import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.ArrayList;
import java.util.List;

public final class CmmSIPModuleManager {
    private static final CmmSIPModuleManager INSTANCE = new CmmSIPModuleManager();
    private final AvayaModule avayaModule = new AvayaModule();

    public static CmmSIPModuleManager getInstance() {
        return INSTANCE;
    }

    public AvayaModule getAvayaModule() {
        return ZmPTApp.getInstance().getCommonApp().isAvayaEnabled() ? avayaModule : null;
    }

    public IDataService getDataService() {
        return null;
    }

    public static final class AvayaModule {
        private final AvayaWebService webService = new AvayaWebService();

        public AvayaWebService getWebService() {
            return webService;
        }
    }

    public static final class AvayaWebService {
        private final List<String> selectedItems = new ArrayList<>();

        public synchronized void submitSelectedItems(List<String> items) {
            selectedItems.clear();
            selectedItems.addAll(items);
        }

        public synchronized void reset() {
            selectedItems.clear();
        }
    }
}
