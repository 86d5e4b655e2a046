/*
 * Extends BaseView with no methods of its own, so it acts only as a type tag.
 */
package app.view.contract;

public interface LiveSessionView extends BaseView {
}
