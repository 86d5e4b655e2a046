package app.ui.binding

/** Stand-in for the download library's listener coordinator (handed on by ListBinding2). */
interface ScopeProvider
