package us.zoom.meeting.multitasking.controller.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The multitasking sheet's behavior: Material's bottom-sheet behavior as it is. */
class ZmMultitaskingBottomSheetBehavior<V : View> : BottomSheetBehavior<V>()
