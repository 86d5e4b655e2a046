package us.zoom.zapp.fragment

import us.zoom.proguard.IPathReplaceInterceptor

/** The router's path interceptor for the apps page: the launcher takes that page's path. */
class PathReplaceInterceptor : IPathReplaceInterceptor
