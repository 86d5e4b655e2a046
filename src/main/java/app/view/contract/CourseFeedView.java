/*
 * Extends BaseView with no added methods, so it works purely as a type tag.
 */
package app.view.contract;

public interface CourseFeedView extends BaseView {
}
