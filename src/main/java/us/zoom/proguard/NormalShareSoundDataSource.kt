package us.zoom.proguard

/** The sound of a normal share; the share source repository holds it, and nothing reads it yet. */
class NormalShareSoundDataSource
