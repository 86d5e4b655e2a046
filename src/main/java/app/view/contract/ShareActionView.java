/*
 * Declares nothing beyond BaseView, so it is just a distinct type.
 */
package app.view.contract;

public interface ShareActionView extends BaseView {
}
