package provider;

import app.bridge2.ProfileStoreHolder;

import glue.WebViewProvider;

/**
 * The WebView's profile store, fetched once from the WebView's support-library glue.
 */
public final class ProfileStoreProvider {
    private static ProfileStoreHolder store;

    private ProfileStoreProvider() {
    }

    /**
     * Synchronized, so concurrent first callers build one store, and delegate is set before any
     * caller gets it.
     */
    public static synchronized ProfileStoreHolder getStore() {
        if (store == null) {
            store = new ProfileStoreHolder(1);
            store.delegate = WebViewProvider.FACTORY.getProfileStore();
        }
        return store;
    }
}
