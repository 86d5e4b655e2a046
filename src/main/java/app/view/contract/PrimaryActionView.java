/*
 * Declares two no-argument actions, one primary and one secondary.
 */
package app.view.contract;

public interface PrimaryActionView extends BaseView {
    void onPrimaryAction();
    void onSecondaryAction();
}
