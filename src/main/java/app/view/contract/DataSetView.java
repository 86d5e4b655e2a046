package app.view.contract;

import java.util.HashMap;
import java.util.List;

/**
 * Does not extend BaseView, and its maps and lists are raw types.
 */
public interface DataSetView {
    void setFirstList(List listAll);
    void setSecondList(List secondList);
    void setMap(HashMap map);
    /**
     * coursePackage is a flag that comes with the map.
     */
    void setMapWithFlag(HashMap stringListHashMap, boolean coursePackage);

}
