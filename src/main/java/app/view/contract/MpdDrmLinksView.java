/*
 * Receives the links as a raw ArrayList rather than as a typed list.
 */
package app.view.contract;

import java.util.ArrayList;

public interface MpdDrmLinksView extends BaseView {
    void setMpdDrmLinks(ArrayList mpdDrmLinks);
}
