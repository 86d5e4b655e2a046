/*
 * Declares no members beyond BaseView, so holders of this type see just the base contract.
 */
package app.view.contract;

public interface CommentView extends BaseView {
}
