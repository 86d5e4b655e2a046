package startup

/** Made first by the no-argument SdkBridge. */
class Bootstrap
