/*
 * Both dialog methods take a TelegramShare with a boxed Integer position, so the position can be
 * null. showToast takes a text string.
 */
package app.view.contract;

import com.tornevo.core.model.TelegramShare;

public interface TelegramShareView extends BaseView {
    void openTelegramDialog(TelegramShare share, Integer position);
    void stayOnTheDialog(TelegramShare share, Integer position);
    void showToast(String message);
}
