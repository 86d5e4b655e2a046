package us.zoom.proguard

/** A chat module instance (the messenger's is [ZmMessengerInst]) that view models work on. */
abstract class ZmBaseInst
