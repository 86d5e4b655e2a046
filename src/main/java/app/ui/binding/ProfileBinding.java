/*
 * Holds the views of a screen built on a RelativeLayout root: a header, a run of numbered rows, an
 * avatar, name and status text, five badge images, a refresh layout and a footer. Each row keeps
 * its layout and, depending on the row, a title, value, subtitle, icon or button. All references
 * come from the constructor and nothing is looked up. getRoot returns the RelativeLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  /**
   * The avatar is a CircleImageView rather than a plain ImageView.
   */
  @NonNull public final CircleImageView avatarImage;

  @NonNull public final RelativeLayout bottomLayout;

  /**
   * The five badge fields are filled from the badgeOne to badgeFive parameters, which are passed
   * in that order after summaryView.
   */
  @NonNull public final ImageView badgeFive;

  @NonNull public final ImageView badgeFour;

  @NonNull public final ImageView badgeOne;

  @NonNull public final ImageView badgeThree;

  @NonNull public final ImageView badgeTwo;

  /**
   * The footer group is text, icon, then layout, the last three constructor parameters.
   */
  @NonNull public final RelativeLayout footerLayout;

  @NonNull public final ImageView footerIcon;

  @NonNull public final TextView footerText;

  /**
   * headerLayout is the only LinearLayout; apart from refreshLayout, the remaining containers are
   * RelativeLayouts.
   */
  @NonNull public final LinearLayout headerLayout;

  @NonNull public final ImageView headerIcon;

  @NonNull public final TextView nameView;

  @NonNull public final RelativeLayout rowEightLayout;

  @NonNull public final TextView rowEightTitle;

  @NonNull public final ImageView rowEightIcon;

  /**
   * Rows eleven and twelve keep only their layout, with no title or icon field.
   */
  @NonNull public final RelativeLayout rowElevenLayout;

  @NonNull public final RelativeLayout rowFiveLayout;

  /**
   * Row five is the only row with a Button, which is passed before its title.
   */
  @NonNull public final Button rowFiveButton;

  @NonNull public final TextView rowFiveTitle;

  @NonNull public final ImageView rowFiveIcon;

  /**
   * Row four has no icon; instead it keeps a value and a subtitle next to its title.
   */
  @NonNull public final RelativeLayout rowFourLayout;

  @NonNull public final TextView rowFourTitle;

  @NonNull public final TextView rowFourValue;

  @NonNull public final TextView rowFourSubtitle;

  @NonNull public final RelativeLayout rowNineLayout;

  @NonNull public final TextView rowNineTitle;

  @NonNull public final ImageView rowNineIcon;

  /**
   * Row one pairs its title with both a value and an icon.
   */
  @NonNull public final RelativeLayout rowOneLayout;

  @NonNull public final TextView rowOneTitle;

  @NonNull public final TextView rowOneValue;

  @NonNull public final ImageView rowOneIcon;

  @NonNull public final RelativeLayout rowSevenLayout;

  @NonNull public final TextView rowSevenTitle;

  @NonNull public final ImageView rowSevenIcon;

  @NonNull public final RelativeLayout rowSixLayout;

  @NonNull public final TextView rowSixTitle;

  @NonNull public final ImageView rowSixIcon;

  @NonNull public final RelativeLayout rowTenLayout;

  @NonNull public final TextView rowTenTitle;

  @NonNull public final ImageView rowTenIcon;

  @NonNull public final RelativeLayout rowThreeLayout;

  @NonNull public final TextView rowThreeTitle;

  @NonNull public final ImageView rowThreeIcon;

  /**
   * rowTwelveLayout is passed after the badges, not with the other rows.
   */
  @NonNull public final RelativeLayout rowTwelveLayout;

  @NonNull public final RelativeLayout rowTwoLayout;

  @NonNull public final TextView rowTwoTitle;

  @NonNull public final ImageView rowTwoIcon;

  /**
   * refreshLayout is a SwipeRefreshLayout, passed between nameView and statusView.
   */
  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final TextView statusView;

  @NonNull public final TextView summaryView;

  /**
   * After the header and bottom layouts, parameters come grouped by row, each group ending in that
   * row's RelativeLayout: the title, then the value, subtitle or icon the row has, then the
   * layout. Row five breaks this pattern by putting its button first. After row eleven come the
   * avatar, name, refresh layout, status, summary, the five badges, row twelve, and the footer's
   * text, icon and layout.
   */
  public ProfileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull ImageView headerIcon, @NonNull RelativeLayout bottomLayout,
      @NonNull Spinner spinner, @NonNull TextView rowOneTitle, @NonNull TextView rowOneValue,
      @NonNull ImageView rowOneIcon, @NonNull RelativeLayout rowOneLayout,
      @NonNull TextView rowTwoTitle, @NonNull ImageView rowTwoIcon,
      @NonNull RelativeLayout rowTwoLayout, @NonNull TextView rowThreeTitle,
      @NonNull ImageView rowThreeIcon, @NonNull RelativeLayout rowThreeLayout,
      @NonNull TextView rowFourTitle, @NonNull TextView rowFourValue,
      @NonNull TextView rowFourSubtitle, @NonNull RelativeLayout rowFourLayout,
      @NonNull Button rowFiveButton, @NonNull TextView rowFiveTitle,
      @NonNull ImageView rowFiveIcon, @NonNull RelativeLayout rowFiveLayout,
      @NonNull TextView rowSixTitle, @NonNull ImageView rowSixIcon,
      @NonNull RelativeLayout rowSixLayout, @NonNull TextView rowSevenTitle,
      @NonNull ImageView rowSevenIcon, @NonNull RelativeLayout rowSevenLayout,
      @NonNull TextView rowEightTitle, @NonNull ImageView rowEightIcon,
      @NonNull RelativeLayout rowEightLayout, @NonNull TextView rowNineTitle,
      @NonNull ImageView rowNineIcon, @NonNull RelativeLayout rowNineLayout,
      @NonNull TextView rowTenTitle, @NonNull ImageView rowTenIcon,
      @NonNull RelativeLayout rowTenLayout, @NonNull RelativeLayout rowElevenLayout,
      @NonNull CircleImageView avatarImage, @NonNull TextView nameView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView statusView,
      @NonNull TextView summaryView, @NonNull ImageView badgeOne, @NonNull ImageView badgeTwo,
      @NonNull ImageView badgeThree, @NonNull ImageView badgeFour, @NonNull ImageView badgeFive,
      @NonNull RelativeLayout rowTwelveLayout, @NonNull TextView footerText,
      @NonNull ImageView footerIcon, @NonNull RelativeLayout footerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerIcon = headerIcon;
    this.bottomLayout = bottomLayout;
    this.rowOneTitle = rowOneTitle;
    this.rowOneValue = rowOneValue;
    this.rowOneIcon = rowOneIcon;
    this.rowOneLayout = rowOneLayout;
    this.rowTwoTitle = rowTwoTitle;
    this.rowTwoIcon = rowTwoIcon;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeTitle = rowThreeTitle;
    this.rowThreeIcon = rowThreeIcon;
    this.rowThreeLayout = rowThreeLayout;
    this.rowFourTitle = rowFourTitle;
    this.rowFourValue = rowFourValue;
    this.rowFourSubtitle = rowFourSubtitle;
    this.rowFourLayout = rowFourLayout;
    this.rowFiveButton = rowFiveButton;
    this.rowFiveTitle = rowFiveTitle;
    this.rowFiveIcon = rowFiveIcon;
    this.rowFiveLayout = rowFiveLayout;
    this.rowSixTitle = rowSixTitle;
    this.rowSixIcon = rowSixIcon;
    this.rowSixLayout = rowSixLayout;
    this.rowSevenTitle = rowSevenTitle;
    this.rowSevenIcon = rowSevenIcon;
    this.rowSevenLayout = rowSevenLayout;
    this.rowEightTitle = rowEightTitle;
    this.rowEightIcon = rowEightIcon;
    this.rowEightLayout = rowEightLayout;
    this.rowNineTitle = rowNineTitle;
    this.rowNineIcon = rowNineIcon;
    this.rowNineLayout = rowNineLayout;
    this.rowTenTitle = rowTenTitle;
    this.rowTenIcon = rowTenIcon;
    this.rowTenLayout = rowTenLayout;
    this.rowElevenLayout = rowElevenLayout;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.summaryView = summaryView;
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.badgeThree = badgeThree;
    this.badgeFour = badgeFour;
    this.badgeFive = badgeFive;
    this.rowTwelveLayout = rowTwelveLayout;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
    // The fields are final and set exactly once here, so a binding never changes which views it
    // refers to.
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
