/*
 * Holds the views of a screen under a LinearLayout root: a search scroll area and input, play,
 * pause, download and back buttons, an app bar holder, several logo and arrow images, a live area
 * and a content layout. Each view is passed to the constructor in field order and kept in a public
 * final field. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util.helpers.AppBarHolder;

public final class MainScreenBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnBack;
    /**
     * btnClose is typed ImageView, unlike btnBack, btnDownload, btnPause and btnPlay, which are
     * Buttons.
     */
    public final ImageView btnClose;
    public final ImageView imgLanguage;
    public final LinearLayout videolt;
    /**
     * The search area has both a ScrollView and an EditText field, so scrolling and text are
     * reached through different fields.
     */
    public final ScrollView searchVideoScroll;
    public final EditText searchVideo;
    public final AppBarHolder appBar;
    public final Button btnDownload;
    public final Button btnPause;
    public final ImageView imgLogo;
    public final ImageView icLeft;
    public final ImageView icRight;
    public final ImageView watchLogo;
    public final RelativeLayout rvLive;
    public final ImageView youtubeLogo;
    public final ImageView extraImage;
    public final Button btnPlay;
    public final TextView tvLiveStudio;
    public final LinearLayout contentLayout;
    public final ImageView trailingImage;

    /**
     * Takes twenty-one arguments, each assigned to the field of the same name. Many share the
     * ImageView or Button type, so swapping two would still compile but would bind the wrong view.
     */
    public MainScreenBinding(LinearLayout rootView2, Button btnBack2, ImageView btnClose2, ImageView imgLanguage2, LinearLayout videolt2, ScrollView searchVideoScroll2, EditText searchVideo2, AppBarHolder appBar2, Button btnDownload2, Button btnPause2, ImageView imgLogo2, ImageView icLeft2, ImageView icRight2, ImageView watchLogo2, RelativeLayout rvLive2, ImageView youtubeLogo2, ImageView extraImage2, Button btnPlay2, TextView tvLiveStudio2, LinearLayout contentLayout2, ImageView trailingImage2) {
        this.rootView = rootView2;
        this.btnBack = btnBack2;
        this.btnClose = btnClose2;
        this.imgLanguage = imgLanguage2;
        this.videolt = videolt2;
        this.searchVideoScroll = searchVideoScroll2;
        this.searchVideo = searchVideo2;
        this.appBar = appBar2;
        this.btnDownload = btnDownload2;
        this.btnPause = btnPause2;
        this.imgLogo = imgLogo2;
        this.icLeft = icLeft2;
        this.icRight = icRight2;
        this.watchLogo = watchLogo2;
        this.rvLive = rvLive2;
        this.youtubeLogo = youtubeLogo2;
        this.extraImage = extraImage2;
        this.btnPlay = btnPlay2;
        this.tvLiveStudio = tvLiveStudio2;
        this.contentLayout = contentLayout2;
        this.trailingImage = trailingImage2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
