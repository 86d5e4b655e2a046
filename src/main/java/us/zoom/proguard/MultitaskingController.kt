package us.zoom.proguard

/** The multitasking module's controller, on its use case. */
class MultitaskingController(private val useCase: MultitaskingUseCase)
