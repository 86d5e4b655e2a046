package app.dispatch2

/** Stand-in for the download library's provider of stored downloads (handed on by ListBinding2). */
interface DownloadProvider
