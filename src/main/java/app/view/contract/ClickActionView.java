/*
 * Extends BaseView and declares no methods of its own, so an implementer is typed by this name
 * alone.
 */
package app.view.contract;

public interface ClickActionView extends BaseView {
}
