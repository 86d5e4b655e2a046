/*
 * Adds no methods to BaseView, so it exists only as a separate type.
 */
package app.view.contract;

public interface LinkActionView extends BaseView {
}
