/*
 * Adds no methods to BaseView and is used purely as a type.
 */
package app.view.contract;

public interface SessionActionView extends BaseView {
}
