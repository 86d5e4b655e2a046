package us.zoom.zapp.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.IZappStarter;
import us.zoom.proguard.ZappContainerManager;
import us.zoom.proguard.ZappLauncherLogic;
import us.zoom.proguard.ZappSession;
import us.zoom.proguard.ZappWebViewManager;
import us.zoom.videomeetings.R;
import us.zoom.zapp.customview.titlebar.viewmodel.ZappTitleBarViewModel;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.view.ZappContainerLayout;
import us.zoom.zapp.viewmodel.ZappCallBackViewModel;
import us.zoom.zapp.viewmodel.ZappExternalViewModel;
import us.zoom.zapp.viewmodel.ZappUIViewModel;

/**
 * The part of an app page's fragment that shows apps: the page's view (the frame of app containers under
 * the title bar, with a placeholder until an app shows), its session, launcher logic and container
 * manager, and the instance's view models. The fragment hands it its lifecycle.
 */
public abstract class ZappComponentBase<F extends Fragment & IZappStarter> {
    /**
     * Ten seconds after the view is created, the placeholder says the app failed to open if no app
     * shows.
     */
    private static final long OPEN_TIMEOUT_MS = 10_000;

    protected final F mAttachedFragment;
    protected ViewGroup layoutView;
    protected FrameLayout frameLayout;
    protected View placeholderView;

    private final ZappSession zappSession = new ZappSession();
    /**
     * Tied to the main looper, so onOpenTimeout always touches the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks cancels exactly what postDelayed queued.
     */
    private final Runnable runnable = this::onOpenTimeout;
    private ZappContainerManager zappContainerManager;
    private ZappLauncherLogic zappLauncherLogic;
    private ZappUIViewModel uiViewModel;
    private ZappTitleBarViewModel titleBarViewModel;
    private ZappCallBackViewModel callBackViewModel;
    private ZappExternalViewModel externalViewModel;

    protected ZappComponentBase(F fragment) {
        mAttachedFragment = fragment;
    }

    public F getAttachedFragment() {
        return mAttachedFragment;
    }

    public ZappAppInst getZappAppInst() {
        return mAttachedFragment.getZappAppInst();
    }

    /** The fragment's start page and instance. */
    public IZappStarter getZappInfo() {
        return mAttachedFragment;
    }

    public ViewGroup getLayoutView() {
        return layoutView;
    }

    public ZappContainerManager getZappContainerManager() {
        return zappContainerManager;
    }

    public ZappLauncherLogic getZappLauncherLogic() {
        return zappLauncherLogic;
    }

    public ZappSession getZappSession() {
        return zappSession;
    }

    public Handler getHandler() {
        return handler;
    }

    /** Posted when the page opens: says the app could not be opened if none shows in time. */
    public Runnable getRunnable() {
        return runnable;
    }

    public ZappUIViewModel getUIViewModel() {
        return uiViewModel;
    }

    public ZappTitleBarViewModel getTitleBarViewModel() {
        return titleBarViewModel;
    }

    public ZappCallBackViewModel getCallBackViewModel() {
        return callBackViewModel;
    }

    public ZappExternalViewModel getExternalViewModel() {
        return externalViewModel;
    }

    public void onCreate(Bundle savedInstanceState) {
        initViewModel();
    }

    /**
     * Needs the fragment's instance, so the fragment must know its ZappAppInst before onCreate.
     */
    protected void initViewModel() {
        ZappAppInst inst = getZappAppInst();
        uiViewModel = ZappUIViewModel.getInstance(inst);
        // Scoped to the fragment: the title bar component gets this same instance through
        // ViewModelProvider(fragment).
        titleBarViewModel = new ViewModelProvider(mAttachedFragment).get(ZappTitleBarViewModel.class);
        callBackViewModel = ZappCallBackViewModel.getInstance(inst);
        externalViewModel = ZappExternalViewModel.getInstance(inst);
    }

    /** Starts following the view models; the fragment's view lifecycle must exist. */
    protected void initViewModelObservers() {
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the returned view to container.
        layoutView = (ViewGroup) inflater.inflate(R.layout.zm_zapp_app_layout, container, false);
        frameLayout = layoutView.findViewById(R.id.zappContainer);
        placeholderView = layoutView.findViewById(R.id.zappPlaceholder);
        zappLauncherLogic = new ZappLauncherLogic(this);
        // The manager and the launcher logic live with the view: onDestroyView drops both.
        zappContainerManager = new ZappContainerManager(frameLayout, new ZappWebViewManager(layoutView.getContext()), zappSession);
        // Posted once per created view; onDestroyView, onDestroy and resetState cancel it.
        handler.postDelayed(runnable, OPEN_TIMEOUT_MS);
        return layoutView;
    }

    /** The fragment's view exists: the component follows its view models from now on. */
    public void attachFragment(F fragment) {
        initViewModelObservers();
    }

    public void onStart() {
    }

    public void onResume() {
        // Null before the view is created and after it is destroyed.
        if (zappContainerManager != null) {
            zappContainerManager.onResume();
        }
    }

    public void onPause() {
        if (zappContainerManager != null) {
            zappContainerManager.onPause();
        }
    }

    public void onStop() {
    }

    /** The fragment's view is gone. */
    public void clear() {
        onDestroyView();
    }

    /** The fragment is gone. */
    public void release() {
        onDestroy();
    }

    protected void onDestroyView() {
        // Cancelled first, so a pending timeout does not outlive the views it would update.
        handler.removeCallbacks(runnable);
        if (zappContainerManager != null) {
            zappContainerManager.destroy();
        }
        zappContainerManager = null;
        zappLauncherLogic = null;
        layoutView = null;
        frameLayout = null;
        placeholderView = null;
    }

    protected void onDestroy() {
        // removeCallbacks with nothing queued does nothing, so a second call after onDestroyView
        // costs nothing.
        handler.removeCallbacks(runnable);
    }

    /** Runs the action with the page's launcher logic and containers, while the page has a view. */
    public void runWithZappLogic(Function2<? super ZappLauncherLogic, ? super ZappContainerManager, Unit> action) {
        // Between onDestroyView and the next onCreateView both are null and the action is skipped
        // without notice.
        if (zappLauncherLogic != null && zappContainerManager != null) {
            action.invoke(zappLauncherLogic, zappContainerManager);
        }
    }

    /** True when the page's web view must not load the URL itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // False lets the web view load every URL itself; a subclass overrides this to take some
        // over.
        return false;
    }

    /** App pages load web pages (http and https) only. */
    protected boolean isUrlLoadable(ZmSafeWebView webView, String url) {
        // The scheme match ignores case: HTTPS loads, while file, javascript and a URL with no
        // scheme (null) do not.
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    /** Forgets the app being opened: its time-out, and the placeholder's text. */
    protected void resetState() {
        handler.removeCallbacks(runnable);
        // instanceof is false for null, so nothing happens once the view is gone.
        if (placeholderView instanceof TextView) {
            ((TextView) placeholderView).setText(R.string.zm_zapp_loading);
        }
    }

    /** The shown app goes back to its home page. */
    protected void goBackToHome() {
        ZappContainerLayout layout = zappContainerManager == null ? null : zappContainerManager.getContainerLayout();
        // With no container shown, going home does nothing.
        if (layout != null) {
            layout.goHome();
        }
    }

    /** 1 in a meeting, 0 elsewhere. */
    protected int getMeetingType() {
        return getZappAppInst() == ZappAppInst.CONF_INST ? 1 : 0;
    }

    /** The shown container's app is the current one again: the placeholder hides and the title follows it. */
    public void refreshAppState() {
        ZappContainerLayout layout = zappContainerManager == null ? null : zappContainerManager.getContainerLayout();
        // Nothing shown: the placeholder stays and the current app id is left as it was.
        if (layout == null) {
            return;
        }
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }
        if (uiViewModel != null) {
            uiViewModel.setCurrentAppId(layout.getAppId());
        }
    }

    private void onOpenTimeout() {
        // False once the view is destroyed, since the manager is then null.
        boolean noAppShown = zappContainerManager != null && zappContainerManager.getContainerLayout() == null;
        // Only a placeholder still visible changes its text; once an app has hidden it, it keeps
        // the loading text.
        if (noAppShown && placeholderView instanceof TextView && placeholderView.getVisibility() == View.VISIBLE) {
            ((TextView) placeholderView).setText(R.string.zm_zapp_open_failed);
        }
    }
}
