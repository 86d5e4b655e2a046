/*
 * Extends BaseView and adds nothing, so it lets a class be passed where this type is expected.
 */
package app.view.contract;

public interface ConfirmView extends BaseView {
}
