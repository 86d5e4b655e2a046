package us.zoom.zmsg.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.proguard.BaseMsgListContextMenuHandler;
import us.zoom.proguard.BizPreviewDownloader;
import us.zoom.proguard.ChatOption;
import us.zoom.proguard.ChatSessionModel;
import us.zoom.proguard.DeepLinkViewModel;
import us.zoom.proguard.FileMenuItem;
import us.zoom.proguard.IMChatOption;
import us.zoom.proguard.IMMessengerProvider;
import us.zoom.proguard.MenuPolicy;
import us.zoom.proguard.MenuRegistry;
import us.zoom.proguard.MessageActionDispatcher;
import us.zoom.proguard.MessageActionHandler;
import us.zoom.proguard.MessageClickHandler;
import us.zoom.proguard.MessageDataStore;
import us.zoom.proguard.MessageListController;
import us.zoom.proguard.MsgListContext;
import us.zoom.proguard.NavContext;
import us.zoom.proguard.TrackConfig;
import us.zoom.proguard.ZmMessengerInst;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.trigger.DeepLinkV2Manager;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MMMessageItem;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

/**
 * The base of the chat's message-list screens: the messenger and navigation they run on, their menu policy
 * and registry, the session they show, and the handlers the subclass makes for message actions, clicks, the
 * context menu and session updates (each made on first use, after the subclass has built its menus).
 */
public abstract class MMCommonMsgFragment extends Fragment implements MsgListContext, AbsMessageView.Listener {
    /**
     * Argument key that getFragmentResultTargetId reads.
     */
    private static final String ARG_RESULT_TARGET_ID = "fragment_result_target_id";

    private final MenuPolicy menuPolicy = new MenuPolicy();
    private final ChatSessionModel sessionModel = new ChatSessionModel();
    private final MessageActionDispatcher actionHandler = new MessageActionDispatcher(this);
    /**
     * One component per class: adding another of a type replaces the first.
     */
    private final Map<Class<?>, Object> components = new HashMap<>();
    /**
     * Null until setMenuRegistry is called.
     */
    private MenuRegistry menuRegistry;
    private MessageActionHandler messageActionHandler;
    private BaseMsgListContextMenuHandler contextMenuHandler;
    private MessageClickHandler clickMessageHandler;
    private MessageListController messageListener;
    private BizPreviewDownloader bizPreviewDownloader;

    public abstract List<MMMessageItem> getMessageList();

    public abstract MessageDataStore getMessageDataStore();

    public abstract int getTitleResId();

    public abstract void initMenuConfig();

    public abstract MenuRegistry provideMenuRegistry();

    public abstract MessageActionHandler createMessageActionHandler();

    public abstract MessageListController createMessageListener();

    public abstract BaseMsgListContextMenuHandler createContextMenuHandler();

    public abstract MessageClickHandler createClickMessageHandler();

    /** The text the empty list shows; null keeps the empty view's own. */
    @Nullable
    public Integer getEmptyTextRes() {
        return null;
    }

    public BizPreviewDownloader getBizPreviewDownloader() {
        // Made on first use and then reused. There is no locking, so callers stay on one thread.
        if (bizPreviewDownloader == null) {
            bizPreviewDownloader = new BizPreviewDownloader(getMessengerInst());
        }
        return bizPreviewDownloader;
    }

    /** The menu entries of a file in a message; null when the list offers none. */
    @Nullable
    public List<FileMenuItem> getFileMenuItems(@NonNull MMMessageItem message, @Nullable FragmentActivity activity,
            @NonNull MMZoomFile file) {
        return null;
    }

    public ZmMessengerInst getMessengerInst() {
        return IMMessengerProvider.getMessengerInst();
    }

    public NavContext getNavContext() {
        return IMMessengerProvider.getNavContext();
    }

    public ChatOption getChatOption() {
        return IMChatOption.getInstance();
    }

    /** How the screen's use is tracked; null when it is not. */
    @Nullable
    public TrackConfig getTrackConfig() {
        return null;
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public String getClassKey() {
        return getClass().getName();
    }

    public MenuPolicy getMenuPolicy() {
        return menuPolicy;
    }

    @Nullable
    public MenuRegistry getMenuRegistry() {
        return menuRegistry;
    }

    public void setMenuRegistry(@Nullable MenuRegistry menuRegistry) {
        this.menuRegistry = menuRegistry;
    }

    public ChatSessionModel getSessionModel() {
        return sessionModel;
    }

    public MessageActionDispatcher getActionHandler() {
        return actionHandler;
    }

    public MessageActionHandler getMessageActionHandler() {
        if (messageActionHandler == null) {
            // The subclass's factory runs on first get, not in a constructor, so it can read the
            // menus the subclass has built. There is no locking.
            messageActionHandler = createMessageActionHandler();
        }
        return messageActionHandler;
    }

    public BaseMsgListContextMenuHandler getContextMenuHandler() {
        if (contextMenuHandler == null) {
            contextMenuHandler = createContextMenuHandler();
        }
        return contextMenuHandler;
    }

    public MessageClickHandler getClickMessageHandler() {
        if (clickMessageHandler == null) {
            clickMessageHandler = createClickMessageHandler();
        }
        return clickMessageHandler;
    }

    /** The messenger's deep-link manager, which opens the chat's own links. */
    public DeepLinkV2Manager getDeepLinkHandler() {
        ZoomMessenger messenger = getMessengerInst().getZoomMessenger();
        // Null while the messenger is not available; callers must check.
        return messenger == null ? null : messenger.getDeepLinkManager();
    }

    /** The deep link this screen was opened for; null when it was opened from the app. */
    @Nullable
    public DeepLinkViewModel getDeepLinkVm() {
        return null;
    }

    /** Where this screen hands its results: the id in its arguments, if it was given one. */
    @Nullable
    public String getFragmentResultTargetId() {
        Bundle args = getArguments();
        // Null when there are no arguments or the key is missing.
        return args == null ? null : args.getString(ARG_RESULT_TARGET_ID);
    }

    /** The manager that shows this screen; the tablet chats route (type 1) has no host of its own here. */
    @Nullable
    public FragmentManager getFragmentManagerByType(int type) {
        // type is not read. Null while not added, because getParentFragmentManager throws when
        // detached.
        return isAdded() ? getParentFragmentManager() : null;
    }

    /** Closes this screen: pops it from its host's back stack, or finishes the activity that shows only it. */
    public void finishFragment(boolean animated) {
        // Not added: nothing to close, and getParentFragmentManager would throw.
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getParentFragmentManager();
        // popBackStack is asynchronous; the screen is removed after this returns.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            requireActivity().finish();
        }
    }

    /** A part of the screen (such as a module) that registered itself, by its type. */
    @Nullable
    public <T> T getComponent(Class<T> type) {
        Object component = components.get(type);
        // A missing component gives null, as isInstance(null) is false, and a wrongly typed value
        // gives null instead of a ClassCastException.
        return type.isInstance(component) ? type.cast(component) : null;
    }

    public <T> void addComponent(Class<T> type, T component) {
        components.put(type, component);
    }

    /** Whether the screen reports when it becomes visible (onVisibilityChanged). */
    public boolean isViewScene() {
        return false;
    }

    /** Told when the screen starts loading its data. */
    public void onDataStart() {
    }

    /** Told, for a view scene, when the screen comes into or leaves the user's view. */
    public void onVisibilityChanged(boolean isVisibleToUser) {
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new listener for each view. It is registered only if it is a
        // SimpleZoomMessengerUIListener; onDestroyView removes it under the same test.
        messageListener = createMessageListener();
        if (messageListener instanceof SimpleZoomMessengerUIListener) {
            getMessengerInst().getMessengerUIListenerMgr().addListener((SimpleZoomMessengerUIListener) messageListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed so the messenger never calls into a destroyed view. A menu still open is
        // dismissed for the same reason.
        if (messageListener instanceof SimpleZoomMessengerUIListener) {
            getMessengerInst().getMessengerUIListenerMgr().removeListener((SimpleZoomMessengerUIListener) messageListener);
        }
        if (contextMenuHandler != null) {
            contextMenuHandler.dismissContextMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For a view scene, resume and pause stand for entering and leaving the user's view.
        if (isViewScene()) {
            onVisibilityChanged(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isViewScene()) {
            onVisibilityChanged(false);
        }
    }
}
