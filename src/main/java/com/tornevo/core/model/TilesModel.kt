package com.tornevo.core.model

/** The server's tiles configuration: the navigation drawer's items. */
class TilesModel(var navDrawer: List<NavDrawerModel>? = null)
