/*
 * Extends BaseView and adds nothing, so it serves as a type tag.
 */
package app.view.contract;

public interface ReportView extends BaseView {
}
