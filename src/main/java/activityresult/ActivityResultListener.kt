package activityresult

import androidx.activity.result.ActivityResultCallback

/** An activity-result callback for results of any type (the cropper's picks, the Aadhaar screen's answers). */
interface ActivityResultListener : ActivityResultCallback<Any?>
