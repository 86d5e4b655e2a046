package app.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

/** The YouTube player's web bridge as its posted events read it (the library keeps its owner private). */
class PlayerBridge(@JvmField val playerOwner: YouTubePlayerBridge.YouTubePlayerBridgeCallbacks)
