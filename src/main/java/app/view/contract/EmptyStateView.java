/*
 * Extends BaseView and declares nothing further, so its only role is as a named type.
 */
package app.view.contract;

public interface EmptyStateView extends BaseView{
}
