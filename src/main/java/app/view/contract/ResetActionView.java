/*
 * Declares no members of its own and relies wholly on BaseView.
 */
package app.view.contract;

public interface ResetActionView extends BaseView {
}
