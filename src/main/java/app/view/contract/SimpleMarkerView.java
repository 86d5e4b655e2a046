/*
 * Does not extend BaseView and declares nothing, so it is a pure marker type.
 */
package app.view.contract;

public interface SimpleMarkerView {
}
