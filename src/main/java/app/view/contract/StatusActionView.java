/*
 * Extends BaseView and adds no methods, so it serves as a type tag.
 */
package app.view.contract;

public interface StatusActionView extends BaseView {
}
