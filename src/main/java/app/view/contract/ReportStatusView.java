/*
 * Declares no methods beyond BaseView, so it is a distinct type only.
 */
package app.view.contract;

public interface ReportStatusView extends BaseView {
}
