/*
 * Declares no methods of its own; implementers satisfy it just by implementing BaseView.
 */
package app.view.contract;

public interface ContentView extends BaseView {
}
