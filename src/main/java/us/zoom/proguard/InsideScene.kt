package us.zoom.proguard

/**
 * A scene shown inside one of the meeting's principle scenes.
 */
interface InsideScene
