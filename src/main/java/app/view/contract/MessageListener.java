/*
 * A standalone callback that receives messages as a raw ArrayList.
 */
package app.view.contract;

import java.util.ArrayList;

public interface MessageListener {
    void onMessageReceived(ArrayList msgList);
}
