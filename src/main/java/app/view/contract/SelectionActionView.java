/*
 * Extends BaseView with no added methods, so it is a named type only.
 */
package app.view.contract;

public interface SelectionActionView extends BaseView {
}
