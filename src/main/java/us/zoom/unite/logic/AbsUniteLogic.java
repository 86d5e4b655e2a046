/*
 * Base class for logic objects tied to a Fragment. Its constructors pass the fragment, host and
 * optional config on to BaseUniteLogic. It adds two shared behaviours: a toast for a webview
 * creation error and a Permission object from PermissionFactory.
 */
package us.zoom.unite.logic;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.BaseUniteLogic;
import us.zoom.proguard.LogicHost;
import us.zoom.proguard.ToastHelper;
import us.zoom.proguard.LogicConfig;
import us.zoom.proguard.Permission;
import us.zoom.proguard.PermissionFactory;
import us.zoom.videomeetings.R;

/**
 * 通用 logic 实现类。
 *
 * @param <F> Logic 关联的 UI 类的类型
 */
public abstract class AbsUniteLogic<F extends Fragment> extends BaseUniteLogic<F> {
    public AbsUniteLogic(F fragment, LogicHost host) {
        super(fragment, host);
    }

    public AbsUniteLogic(F fragment, LogicHost host, LogicConfig config) {
        super(fragment, host, config);
    }

    @Override
    public void showToast(IUniteLogic.ToastType id) {
        // Only CREATE_WEBVIEW_ERROR shows a toast, using the generic unknown-error string; any
        // other ToastType does nothing.
        if (id == IUniteLogic.ToastType.CREATE_WEBVIEW_ERROR) {
            ToastHelper.show(R.string.zm_alert_unknown_error, 1);
        }
    }

    @Override
    public Permission getPermission() {
        return PermissionFactory.get();
    }
}
