package us.zoom.zapp.viewmodel

import androidx.lifecycle.ViewModel

/** The app pages' UI state. */
class ZappUIViewModel : ViewModel()
