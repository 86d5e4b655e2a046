/*
 * Holds a search screen's header, search icon, text input and two RecyclerViews, all supplied to
 * the constructor; getRoot returns the linear root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final RecyclerView resultList;
    public final RecyclerView suggestionList;
    public final TextView header;
    /**
     * resultList and suggestionList share a type, so only their position in the call decides which
     * list goes into which field, and swapping them still compiles.
     */
    public SearchListBinding(
                                LinearLayout root,
                                TextView header,
                                ImageView searchIcon,
                                EditText searchInput,
                                RecyclerView resultList,
                                RecyclerView suggestionList
                                ) {
        this.root = root;
        this.header = header;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.suggestionList = suggestionList;

    }

    @Override
    public final View getRoot() {
        return root;
    }
}
