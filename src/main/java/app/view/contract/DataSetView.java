/*
 * Does not extend BaseView. It takes two object lists, a string-keyed map, and a second map paired
 * with a boolean named coursePackage.
 */
package app.view.contract;

import java.util.HashMap;
import java.util.List;

public interface DataSetView {
    void setFirstList(List<Object> listAll);
    void setSecondList(List<Object> secondList);
    void setMap(HashMap<String, Object> map);
    /**
     * The flag arrives with the map in a single call, so the implementer reads both values
     * together.
     */
    void setMapWithFlag(HashMap<String, Object> stringListHashMap, boolean coursePackage);

}
