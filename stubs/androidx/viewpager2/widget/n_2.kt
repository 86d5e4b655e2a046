package androidx.viewpager2.widget

/** Stand-in for ViewPager2's accessibility provider as the served ViewPager2 keeps it private: d its pager. */
class n_2(@JvmField val d: ViewPager2)
