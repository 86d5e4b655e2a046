/*
 * Wraps the views of several unrelated layouts in one binding type whose ten slots (rootView,
 * header, footer, icon, title, subtitle, image, action, extra, label) are untyped Objects. Each
 * typed constructor stores its arguments and fixes viewType, while the constructor taking a
 * ConstraintLayout root takes viewType from its caller. getRoot reads viewType to decide which
 * slot holds the root and what to cast it to, so a constructor and its getRoot case must agree.
 * inflate and bind look up child views by ID one at a time and throw with the resource name of the
 * first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.ActivityContextHolder;
import app.dispatch2.BannerAdapter;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

// Shared by several layouts; viewType tells which constructor filled the fields.
public final class CardItemBinding implements ViewBinding {
    /**
     * Chooses the branch in getRoot. The fixed-type constructors use 0 to 7 and 13, and the
     * ConstraintLayout constructor accepts any value from its caller.
     */
    public final int viewType;

    /**
     * Holds the root for every viewType except 7, whose constructor puts a CardView here while
     * getRoot returns header instead.
     */
    public Object rootView;

    /**
     * Typed Object like the other slots so each layout can store a different view class here;
     * readers must cast according to viewType, and a wrong cast throws ClassCastException.
     */
    public Object header;

    public Object footer;

    public Object icon;

    public Object title;

    public Object subtitle;

    public Object image;

    public Object action;

    public Object extra;

    public Object label;

    /**
     * Leaves every slot null, so getRoot returns null for any viewType because casting null
     * succeeds.
     */
    public CardItemBinding(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The shape bind builds: bind passes the root LinearLayout as both rootView and header, and
     * getRoot case 5 returns rootView.
     */
    public CardItemBinding(LinearLayout rootView, TextView label,
                           ImageView image, TextView subtitle,
                           LinearLayout header, TextView action,
                           LinearLayout footer, TextView extra,
                           TextView icon, TextView title) {
        this.viewType = 5;
        this.rootView = rootView;
        this.label = label;
        this.image = image;
        this.subtitle = subtitle;
        this.header = header;
        this.action = action;
        this.footer = footer;
        this.extra = extra;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // Each case must match the class its constructor stored: 1, 3, 5 and 6 hold a
        // LinearLayout, 2 a RelativeLayout, 4 a SwipeRefreshLayout, 8 to 12 a ConstraintLayout,
        // and 0 and 13 a CardView, with 13 reaching it through default.
        switch (viewType) {
            case 0:
                return (CardView) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (RelativeLayout) rootView;
            case 3:
                return (LinearLayout) rootView;
            case 4:
                return (SwipeRefreshLayout) rootView;
            case 5:
                return (LinearLayout) rootView;
            case 6:
                return (LinearLayout) rootView;
            case 7:
                // viewType 7 is the only case that returns header, because that constructor stores
                // a LinearLayout there and a CardView in rootView.
                return (LinearLayout) header;
            case 8:
                return (ConstraintLayout) rootView;
            case 9:
                return (ConstraintLayout) rootView;
            case 10:
                return (ConstraintLayout) rootView;
            case 11:
                return (ConstraintLayout) rootView;
            case 12:
                return (ConstraintLayout) rootView;
            default:
                return (CardView) rootView;
        }
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container; the caller adds getRoot() to a parent itself if needed.
        View root = inflater.inflate(2131558985, null, false);
        // id always holds the ID of the lookup in progress, so when any lookup yields null the
        // nested ifs fall through with id naming that view. For example, a missing image leaves id
        // at 2131365375.
        int id;
        id = 2131362263;
        // This child is only checked for presence and is not kept; if it is absent, id still holds
        // its value and the method throws naming it.
        if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
            id = 2131365107;
            LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (header != null) {
                id = 2131365375;
                ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
                if (image != null) {
                    id = 2131366181;
                    LinearLayout icon = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (icon != null) {
                        id = 2131366724;
                        ImageButton title = (ImageButton) ViewBindings.findChildViewById(root, id);
                        if (title != null) {
                            id = 2131366835;
                            RelativeLayout label = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                            if (label != null) {
                                id = 2131366845;
                                ImageView footer = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (footer != null) {
                                    id = 2131367219;
                                    Button subtitle = (Button) ViewBindings.findChildViewById(root, id);
                                    if (subtitle != null) {
                                        id = 2131368063;
                                        ImageButton action = (ImageButton) ViewBindings.findChildViewById(root, id);
                                        if (action != null) {
                                            id = 2131369633;
                                            Button extra = (Button) ViewBindings.findChildViewById(root, id);
                                            if (extra != null) {
                                                // Uses the RelativeLayout constructor, so the
                                                // inflated root must be a RelativeLayout or the cast
                                                // throws ClassCastException; the result has viewType
                                                // 2.
                                                return new CardItemBinding((RelativeLayout) root, header, image,
                                                        icon, title, label, footer, subtitle, action, extra);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the stored id into a
        // readable name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CardItemBinding bind(View rootView) {
        int id;
        // Runs the same kind of lookup chain as inflate but on an existing view; a child of the
        // wrong class fails with ClassCastException at its cast rather than with the missing-view
        // message.
        id = 2131362817;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = 2131364479;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = 2131365635;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    // header is the root itself rather than a child, so a root that is not a
                    // LinearLayout throws ClassCastException here, after the first three children
                    // were already found.
                    LinearLayout header = (LinearLayout) rootView;

                    id = 2131366855;
                    TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (action != null) {
                        id = 2131366859;
                        LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (footer != null) {
                            id = 2131368369;
                            TextView extra = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (extra != null) {
                                id = 2131369757;
                                TextView icon = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (icon != null) {
                                    id = 2131369805;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // Matches the viewType 5 constructor by argument types,
                                        // and rootView and header end up as the same object.
                                        return new CardItemBinding((LinearLayout) rootView, label, image, subtitle,
                                                header, action, footer, extra, icon, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The only constructor that takes viewType from the caller. getRoot casts rootView to
     * ConstraintLayout only for 8 to 12, so any other value sends getRoot down a branch that
     * expects a different root class. Four slots hold ViewBindings and action holds a
     * BannerAdapter rather than views.
     */
    public CardItemBinding(ConstraintLayout rootView, View header, ViewBinding title, ViewBinding label,
                           ViewBinding subtitle, ImageView image, ImageView footer, ImageView icon,
                           BannerAdapter action, ViewBinding extra, int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.header = header;
        this.title = title;
        this.label = label;
        this.subtitle = subtitle;
        this.image = image;
        this.footer = footer;
        this.icon = icon;
        this.action = action;
        this.extra = extra;
    }

    /**
     * viewType 3: header holds an EditText, image and icon hold LinearLayouts, and the other six
     * slots hold TextViews.
     */
    public CardItemBinding(LinearLayout rootView, TextView label, TextView subtitle, TextView action,
                           EditText header, TextView extra, LinearLayout image, TextView footer,
                           LinearLayout icon, TextView title) {
        this.viewType = 3;
        this.rootView = rootView;
        this.label = label;
        this.subtitle = subtitle;
        this.action = action;
        this.header = header;
        this.extra = extra;
        this.image = image;
        this.footer = footer;
        this.icon = icon;
        this.title = title;
    }

    /**
     * viewType 6: four slots hold MathViews, three hold ImageViews, subtitle a LinearLayout and
     * extra a Button; getRoot returns the LinearLayout root.
     */
    public CardItemBinding(LinearLayout rootView, MathView header, ImageView image, MathView title,
                           ImageView footer, MathView label, ImageView icon, LinearLayout subtitle,
                           MathView action, Button extra) {
        this.viewType = 6;
        this.rootView = rootView;
        this.header = header;
        this.image = image;
        this.title = title;
        this.footer = footer;
        this.label = label;
        this.icon = icon;
        this.subtitle = subtitle;
        this.action = action;
        this.extra = extra;
    }

    /**
     * viewType 1: icon holds an ActivityContextHolder, and title and extra hold RecyclerViews;
     * getRoot returns the LinearLayout root.
     */
    public CardItemBinding(LinearLayout rootView, FrameLayout header, Button footer, ActivityContextHolder icon,
                           RecyclerView title, FrameLayout subtitle, ImageView image, EditText action,
                           RecyclerView extra, TextView label) {
        this.viewType = 1;
        this.rootView = rootView;
        this.header = header;
        this.footer = footer;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.action = action;
        this.extra = extra;
        this.label = label;
    }

    /**
     * viewType 13 has no case in getRoot and falls to default, which casts rootView to CardView,
     * matching this constructor's root.
     */
    public CardItemBinding(CardView rootView, Button header, ImageView image, TextView label, View icon,
                           ImageView footer, TextView subtitle, TextView action, LinearLayout title,
                           TextView extra) {
        this.viewType = 13;
        this.rootView = rootView;
        this.header = header;
        this.image = image;
        this.label = label;
        this.icon = icon;
        this.footer = footer;
        this.subtitle = subtitle;
        this.action = action;
        this.title = title;
        this.extra = extra;
    }

    /**
     * viewType 2, the shape inflate builds; the parameter order here is the order in which inflate
     * passes its lookups.
     */
    public CardItemBinding(RelativeLayout rootView, LinearLayout header, ImageView image, LinearLayout icon,
                           ImageButton title, RelativeLayout label, ImageView footer, Button subtitle,
                           ImageButton action, Button extra) {
        this.viewType = 2;
        this.rootView = rootView;
        this.header = header;
        this.image = image;
        this.icon = icon;
        this.title = title;
        this.label = label;
        this.footer = footer;
        this.subtitle = subtitle;
        this.action = action;
        this.extra = extra;
    }

    /**
     * viewType 0: header holds a second CardView besides rootView, and getRoot returns rootView.
     */
    public CardItemBinding(CardView rootView, ImageView image, ImageView footer, ImageView icon, ImageView title,
                           TextView label, TextView subtitle, CardView header, TextView action, TextView extra) {
        this.viewType = 0;
        this.rootView = rootView;
        this.image = image;
        this.footer = footer;
        this.icon = icon;
        this.title = title;
        this.label = label;
        this.subtitle = subtitle;
        this.header = header;
        this.action = action;
        this.extra = extra;
    }

    /**
     * viewType 4: rootView and icon are both typed SwipeRefreshLayout and title holds a WebView;
     * getRoot casts rootView to SwipeRefreshLayout.
     */
    public CardItemBinding(SwipeRefreshLayout rootView, TextView label, TextView subtitle, Button header,
                           ConstraintLayout image, TextView action, TextView extra, TextView footer,
                           SwipeRefreshLayout icon, WebView title) {
        this.viewType = 4;
        this.rootView = rootView;
        this.label = label;
        this.subtitle = subtitle;
        this.header = header;
        this.image = image;
        this.action = action;
        this.extra = extra;
        this.footer = footer;
        this.icon = icon;
        this.title = title;
    }

    /**
     * viewType 7: the first parameter goes to header, which getRoot returns, while rootView
     * receives the CardView passed eighth.
     */
    public CardItemBinding(LinearLayout header, MaterialButton footer, ImageView image, TextView label,
                           AdvancedWebView icon, MathView title, TextView subtitle, CardView rootView,
                           TextView action, View extra) {
        this.viewType = 7;
        this.header = header;
        this.footer = footer;
        this.image = image;
        this.label = label;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.rootView = rootView;
        this.action = action;
        this.extra = extra;
    }
}
