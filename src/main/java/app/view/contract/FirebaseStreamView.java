/*
 * Receives a FirebaseModelResponce, a typed list of embed code strings, and a live flag that
 * arrives as a String rather than a boolean.
 */
package app.view.contract;

import com.tornevo.core.model.FirebaseModelResponce;

import java.util.List;

public interface FirebaseStreamView extends BaseView {
    void setFirebase(FirebaseModelResponce firebaseModelResponce);
    void setQuality(List<String> embedCodes);
    void isLive(String liveFlag);
}
