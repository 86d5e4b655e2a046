/*
 * The like count arrives as a String, not a number.
 */
package app.view.contract;

public interface LikeDislikeView extends BaseView {
    void setLikeDislike(String likesCount);
}
