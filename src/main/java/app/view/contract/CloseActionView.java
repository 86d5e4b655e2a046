/*
 * Extends BaseView without adding any methods, so it serves only as a distinct type.
 */
package app.view.contract;

public interface CloseActionView extends BaseView {
}
