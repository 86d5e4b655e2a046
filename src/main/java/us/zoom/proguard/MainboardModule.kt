package us.zoom.proguard

/** A module's part of the mainboard. */
interface MainboardModule
