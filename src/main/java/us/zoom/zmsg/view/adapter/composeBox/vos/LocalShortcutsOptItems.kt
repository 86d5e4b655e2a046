/*
 * Maps each composer shortcut option to a ShortcutOptItem built from an integer code, a label
 * string resource and an icon drawable resource. fromCode turns a stored code back into its
 * constant and returns null for any code it does not list. The video helper picks between the
 * video-call and video-meeting items from one flag, so callers can get the right item without
 * naming either constant.
 */
package us.zoom.zmsg.view.adapter.composeBox.vos

import us.zoom.proguard.ShortcutOptItem
import us.zoom.videomeetings.R

/**
 * The item property is marked transient, so Java serialization skips that field; the first
 * ShortcutOptItem argument of each constant is the code that fromCode matches.
 */
enum class LocalShortcutsOptItems(@Transient val optItem: ShortcutOptItem) {

    CAMERA(
        ShortcutOptItem(
            3,
            R.string.zm_mm_opt_camera,
            R.drawable.zm_mm_opt_panel_camera_icon_big,
        )
    ),
    PHOTO(
        ShortcutOptItem(
            2,
            R.string.zm_mm_opt_photo,
            R.drawable.zm_mm_opt_panel_pic_icon
        )
    ),
    FILE(
        ShortcutOptItem(
            9,
            R.string.zm_mm_opt_file,
            R.drawable.zm_mm_opt_panel_file_icon
        )
    ),
    GIF(
        ShortcutOptItem(
            10,
            R.string.zm_mm_opt_gif,
            R.drawable.zm_mm_opt_panel_gif_icon
        )
    ),
    VIDEO_CALL(
        ShortcutOptItem(
            4,
            R.string.zm_mm_opt_video_call,
            R.drawable.zm_mm_opt_panel_videocall_icon
        )
    ),
    VIDEO_MEETING(
        ShortcutOptItem(
            5,
            R.string.zm_btn_video_meet_272402,
            R.drawable.zm_mm_opt_panel_videocall_icon
        )
    ),
    PHONE_CALL(
        ShortcutOptItem(
            6,
            R.string.zm_btn_audio_call_and_pbx_call,
            R.drawable.zm_mm_opt_panel_voicecall_icon
        )
    ),
    AUDIO_CALL(
        ShortcutOptItem(
            7,
            R.string.zm_btn_audio_meet_272402,
            R.drawable.zm_mm_opt_panel_audio_meet_icon
        )
    ),
    VIDEO_MESSAGE(
        ShortcutOptItem(
            8,
            R.string.zm_mm_opt_record_video_359510,
            R.drawable.zm_mm_opt_panel_record_video_icon,
        )
    ),
    INVITE_TO_MEETING(
        ShortcutOptItem(
            11,
            R.string.zm_mm_opt_invite_to_meeting_66217,
            R.drawable.zm_mm_opt_panel_videocall_icon
        )
    ),
    /**
     * Its code 65535 lies far outside the 2 to 13 range of the others, so a new code must not
     * reuse it or any of the small ones.
     */
    CUSTOM(
        ShortcutOptItem(
            65535,
            R.string.zm_mm_opt_customize,
            R.drawable.zm_mm_opt_panel_custom_icon
        )
    ),
    SCREEN_SHARE(
        // Has no label or icon
        ShortcutOptItem(
            12,
            0,
            0,
        )
    ),
    SMS_TEMPLATE(
        ShortcutOptItem(
            13,
            R.string.zm_mm_opt_sms_template_565871,
            R.drawable.zm_mm_opt_panel_sms_template_icon
        )
    );

    companion object {

        @JvmStatic
        fun getVideoShortcutAccording2Phone(isVideoPhoneAvailable: Boolean): ShortcutOptItem {
            return getVideoShortcut(isVideoPhoneAvailable)
        }

        /**
         * The branches repeat each constructor code by hand, so adding or renumbering a constant
         * means editing both places; for example, 65535 gives CUSTOM, while 1 or 14 gives null.
         */
        fun fromCode(code: Int): LocalShortcutsOptItems? = when(code) {
            3 -> CAMERA
            2 -> PHOTO
            9 -> FILE
            10 -> GIF
            4 -> VIDEO_CALL
            5 -> VIDEO_MEETING
            6 -> PHONE_CALL
            7 -> AUDIO_CALL
            8 -> VIDEO_MESSAGE
            11 -> INVITE_TO_MEETING
            65535 -> CUSTOM
            12 -> SCREEN_SHARE
            13 -> SMS_TEMPLATE
            else -> null
        }

        /**
         * A true flag yields the VIDEO_CALL item with code 4, and false yields the VIDEO_MEETING
         * item with code 5; both items use the same icon.
         */
        private fun getVideoShortcut(isVideoPhoneAvailable: Boolean): ShortcutOptItem {
            return when {
                isVideoPhoneAvailable -> VIDEO_CALL.optItem
                else -> VIDEO_MEETING.optItem
            }
        }
    }
}
