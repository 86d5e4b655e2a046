/*
 * Stand-ins for the meeting SDK's JNI handles of its native UI parts (raise hand, live transcription):
 * the native core cannot be had, so these handles hold nothing.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui

import us.zoom.proguard.LttUniversalUI
import us.zoom.proguard.RaiseHandUniversalUI

class ZmRaiseHandUniversalUINative : RaiseHandUniversalUI

class ZmLTTUniversalUINative : LttUniversalUI
