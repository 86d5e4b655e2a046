package androidx.appcompat.view.menu

/** Stand-in for a showing cascading menu as AppCompat keeps it package-private: b its menu. */
class f_2(@JvmField val b: MenuBuilder)
