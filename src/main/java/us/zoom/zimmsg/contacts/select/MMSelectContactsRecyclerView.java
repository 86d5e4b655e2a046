/*
 * A quick-search recycler view that keeps a typed reference to its contacts adapter, so scroll
 * events can ask it to refresh the visible rows. Every constructor installs the same scroll
 * listener, turns off header dividers and sets up quick search. The listener refreshes while the
 * first row is on screen, and when scrolling stops it refreshes again and calls the adapter's idle
 * hook. The view can also show an empty state whose button opens the chat-bots URL.
 */
package us.zoom.zimmsg.contacts.select;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import us.zoom.proguard.MMSelectContactsAdapter;
import us.zoom.proguard.DimensionUtils;
import us.zoom.uicommon.widget.recyclerview.ZMQuickSearchRecyclerView;
import us.zoom.videomeetings.R;
import us.zoom.zcontacts.ZmContactApp;

public class MMSelectContactsRecyclerView extends ZMQuickSearchRecyclerView {
    /**
     * Set only through setAdapter here; while it is null, the scroll and refresh paths do nothing.
     */
    private MMSelectContactsAdapter contactsAdapter;
    
    public MMSelectContactsRecyclerView(Context context) {
        super(context);
        setupScrollListener();
    }
    
    public MMSelectContactsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScrollListener();
    }
    
    public MMSelectContactsRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupScrollListener();
    }

    private void setupScrollListener() {
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a LinearLayoutManager that shows position 0 with at least one child
                // triggers a refresh, so scrolling deeper into the list does no extra work. Other
                // layout managers never trigger it.
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if ((manager instanceof LinearLayoutManager)
                        && ((LinearLayoutManager)manager).findFirstVisibleItemPosition() == 0
                        && manager.getChildCount() > 0) {
                    if (contactsAdapter != null) {
                        contactsAdapter.refreshVisibleItems();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 0 is the idle scroll state
                if (newState == 0) {
                    // The idle state triggers a refresh at any scroll position, followed by the
                    // adapter's idle hook.
                    if (contactsAdapter != null) {
                        contactsAdapter.refreshVisibleItems();
                        contactsAdapter.onScrollIdle();
                    }
                }
            }
        });
        setHeaderDividersEnabled(false);
        setupQuickSearch();
    }
    
    public void showEmptyView() {
        setEmptyViewText(R.string.zm_mm_lbl_chat_bot_empty_419005);
        setEmptyViewButton(R.string.zm_mm_lbl_chat_bot_empty_button_336431, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty URL, or a missing context, makes the click do nothing.
                String url = ZmContactApp.getInstance().getChatBotsUrl();
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url) && getContext() != null) {
                    DimensionUtils.openUrl(getContext(), url);
                }
            }
        });
    }
    
    private void refreshItem(int n) {
        if (this.contactsAdapter != null) {
            this.contactsAdapter.refreshItemAt(n);
        }
    }
    
    /**
     * Posts to the view's message queue, so the adapter's refreshItemAt runs later on the UI
     * thread rather than during the caller's work.
     */
    public void scrollToPositionDeferred(int n) {
        post(() -> refreshItem(n));
    }
    
    /**
     * Passes the adapter to the base view and keeps it for the scroll listener and item refreshes.
     */
    public void setAdapter(MMSelectContactsAdapter adapter) {
        super.setAdapter(adapter);
        this.contactsAdapter = adapter;
    }
    
    /**
     * Static accessor for the private adapter field.
     */
    public static MMSelectContactsAdapter getContactsAdapter(MMSelectContactsRecyclerView v) {
        return v.contactsAdapter;
    }
    
    /**
     * Static entry point for the private refreshItem; it does nothing when no adapter is set.
     */
    public static void refreshItemOf(MMSelectContactsRecyclerView v, int index) {
        v.refreshItem(index);
    }
}
