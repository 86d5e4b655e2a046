/*
 * Extends BaseView and adds no methods, so it is used purely as a named type.
 */
package app.view.contract;

public interface OfflineDownloadView extends BaseView {
}
