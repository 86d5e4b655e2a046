package us.zoom.proguard

/** The data the conference pip shows, and the actions it offers. */
interface PipDataSource

interface PipActionController

interface PipApi {
    fun getPipDataSource(): PipDataSource

    fun getPipActionController(): PipActionController
}

class ConfPipDataSource : PipDataSource

class ConfPipActionController : PipActionController
