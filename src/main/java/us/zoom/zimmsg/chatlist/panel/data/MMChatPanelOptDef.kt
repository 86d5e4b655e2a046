/*
 * Defines the fixed set of chat-list panel options. Each enum constant wraps one ChatPanelOptItem,
 * built from a panel tag, a label string, a default icon, a customized icon and further settings.
 * Callers look entries up with findByName, which matches on the item's lookup name rather than on
 * the enum constant name.
 */
package us.zoom.zimmsg.chatlist.panel.data

import us.zoom.proguard.ChatPanelOptDefaults
import us.zoom.proguard.ChatPanelOptItem
import us.zoom.videomeetings.R

enum class MMChatPanelOptDef(@Transient val item: ChatPanelOptItem) {
    STARRED(
        ChatPanelOptItem(
            MMCLPanelOptTag.STARRED,
            R.string.zm_starred_list_head_txt_65147,
            R.drawable.ic_im_chatlist_panel_starred,
            R.drawable.ic_im_chatlist_panel_custom_starred,
            1,
            false
        )
    ),

    FOLDERS(
        ChatPanelOptItem(
            MMCLPanelOptTag.FOLDERS,
            R.string.zm_mm_header_folder_357393,
            R.drawable.ic_im_chatlist_panel_folders,
            R.drawable.ic_im_chatlist_panel_custom_folders,
            1,
            false
        )
    ),
    MENTIONS(
        ChatPanelOptItem(
            MMCLPanelOptTag.MENTIONS,
            R.string.zm_im_chatlist_panel_opt_mention_552428,
            R.drawable.ic_im_chatlist_panel_mentions,
            R.drawable.ic_im_chatlist_panel_custom_mentions,
            1,
            true
        )
    ),
    /**
     * Unlike the entries above, which pass the literal 1, this entry reads its fifth argument from
     * ChatPanelOptDefaults.defaultState(). BOOKMARKS, FILES, REMINDERS and EXTERNAL_REQUESTS do
     * the same. The call runs once, when the enum class is initialized, so the value stays fixed
     * afterwards.
     */
    SharedSpaces(
        ChatPanelOptItem(
            MMCLPanelOptTag.SHARED_SPACES,
            R.string.zm_shared_spaces_title_525481,
            R.drawable.ic_im_chatlist_panel_shared_spaces,
            R.drawable.ic_im_chatlist_panel_custom_shared_spaces,
            ChatPanelOptDefaults.defaultState(),
            false
        )
    ),
    DRAFTS(
        ChatPanelOptItem(
            MMCLPanelOptTag.DRAFTS,
            R.string.zm_scheduled_message_tab_drafts_479453,
            R.drawable.ic_im_chatlist_panel_drafts,
            R.drawable.ic_im_chatlist_panel_custom_drafts,
            1,
            false,
            UnreadType.NORMAL,
        )
    ),
    DRAFTS_AND_SENT(
        ChatPanelOptItem(
            MMCLPanelOptTag.DRAFTS_AND_SENT,
            R.string.zm_draft_tab_title_426252,
            R.drawable.ic_im_chatlist_panel_draft_and_sent,
            R.drawable.ic_im_chatlist_panel_custom_sent,
            1,
            false,
            UnreadType.NORMAL
        )
    ),
    BOOKMARKS(
        ChatPanelOptItem(
            MMCLPanelOptTag.BOOKMARKS,
            R.string.zm_title_bookmark,
            R.drawable.ic_im_chatlist_panel_bookmarks,
            R.drawable.ic_im_chatlist_panel_custom_bookmarks,
            ChatPanelOptDefaults.defaultState(),
            false
        )
    ),
    FILES(
        ChatPanelOptItem(
        MMCLPanelOptTag.FILES,
        R.string.zm_mm_lbl_group_files,
        R.drawable.ic_im_chatlist_panel_files,
        R.drawable.ic_im_chatlist_panel_custom_files,
        ChatPanelOptDefaults.defaultState(),
        false
    )
    ),
    REMINDERS(
        ChatPanelOptItem(
        MMCLPanelOptTag.REMINDERS,
        R.string.zm_mm_lbl_group_reminders_285622,
        R.drawable.ic_im_chatlist_panel_reminders,
        R.drawable.ic_im_chatlist_panel_custom_reminders,
        ChatPanelOptDefaults.defaultState(),
        true,
    )
    ),
    EXTERNAL_REQUESTS(
        ChatPanelOptItem(
            MMCLPanelOptTag.EXTERNAL_REQUESTS,
            R.string.zm_external_requests_645929,
            R.drawable.ic_im_chatlist_panel_contact_request,
            R.drawable.ic_im_chatlist_panel_custom_contact_requests,
            ChatPanelOptDefaults.defaultState(),
            true
        )
    ),
    /**
     * CUSTOMIZE is the only entry with the CUSTOM tag, 0 as its fifth argument and a trailing
     * Int.MAX_VALUE argument.
     */
    CUSTOMIZE(
        ChatPanelOptItem(
            MMCLPanelOptTag.CUSTOM,
            R.string.zm_mm_opt_customize,
            R.drawable.ic_im_chatlist_panel_custom,
            -1, // Do not use custom image for this item
            0,
            false,
            UnreadType.NORMAL,
            Int.MAX_VALUE,
        )
    );

    /**
     * Combines the constant name with the item's two labels, giving output shaped like
     * STARRED(primary@secondary).
     */
    override fun toString(): String {
        return "$name(${item.primaryLabel()}@${item.secondaryLabel()})"
    }

    companion object {

        /**
         * Scans values() in declaration order and returns the first constant whose
         * item.lookupName() equals name, or null when none match. Because the comparison uses
         * lookupName() and not the enum name, findByName("STARRED") succeeds only if an item
         * reports that lookup name.
         */
        fun findByName(name: String): MMChatPanelOptDef? {
            return values().find { item -> item.item.lookupName() == name }
        }
    }
}
