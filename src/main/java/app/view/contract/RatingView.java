/*
 * Declares one no-argument notice that a rating was submitted.
 */
package app.view.contract;

public interface RatingView extends BaseView {
    void ratingSubmitted();
}
