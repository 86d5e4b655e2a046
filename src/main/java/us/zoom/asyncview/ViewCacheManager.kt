/*
 * Pre-inflates layouts off the main thread into a queue per layout id, hands those views out on
 * request, and points them at an Activity once one is attached. initialize creates the
 * AsyncInflater and requests enough views to fill each config's capacity, and each finished view
 * is appended to its layout's queue. attachMainActivity rewrites the View context field by
 * reflection on the queued views, and pollView removes a view and runs callbacks that worker
 * threads stored under that id. clearAll sets a finish flag that blocks queuing and inflation
 * until initialize runs again.
 */
package us.zoom.asyncview

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.AttachMainActivityCallback
import us.zoom.proguard.ZmLog

class ViewCacheManager {
    private val TAG = "ViewCacheManager"

    private val prefsName = "asyncView_cache_sp"
    private val phoneTabKey = "phone_tab_key"
    private val mainTabKey = "main_tab_key"

    // key 是 view ID，value 是对应的 view 视图数组
    private val cacheViewHashMap = HashMap<Int, ArrayDeque<CachedView>>()
    // Activity 类与资源 ID 的绑定关系集合
    private val classResIds = HashMap<Class<*>, MutableSet<Int>>()

    /**
     * Worker threads add entries here, keyed by the index from AsyncInflater.getThreadIndex, and
     * pollView removes them.
     */
    private val attachCallbacks = ConcurrentHashMap<Int, ArrayList<AttachMainActivityCallback>>()

    /**
     * Set by clearAll and cleared by initialize. While it is set, addViewToMap does nothing and
     * queueAttachCallback drops callbacks that arrive off the main thread.
     */
    private val isFinish = AtomicBoolean(false)

    /**
     * Stays null if the reflective lookup fails. replaceContext then walks the tree and updates
     * ViewStub inflaters but changes no contexts.
     */
    private var contextField: Field? = null
    private var asyncInflater: AsyncInflater? = null
    /**
     * Counts every node that replaceContext visits, children included, summed over all calls, and
     * is only read by the log.
     */
    private var attachedViewCount: Int = 0 // 已经 Attach 的 View 数量

    init {

        try {
            // Looks up View's private mContext field so a cached view can take a different context
            // after it has been inflated.
            contextField = View::class.java.getDeclaredField("mContext")
            contextField?.isAccessible = true
        } catch (e: Exception) {
            ZmLog.error(TAG, "reflection fail : %s", e.stackTrace)
        }
    }


    companion object {
        /**
         * Builds the singleton on the first getInstance call with no locking (NONE), so that first
         * call must not overlap with another thread.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) {
            ViewCacheManager()
        }
        fun getInstance(): ViewCacheManager {
            return instanceLazy.value
        }
    }

    /**
     * 缓存的 View 及其绑定的 Activity 类
     */
    class CachedView(val view: View, var contextClass: Class<*>? = null)

    /**
     * Names one layout to pre-inflate and how many of its views to keep queued. Capacity defaults
     * to 1.
     */
    data class InflateConfig(
        val layoutId: Int,
        val capacity: Int = 1
    )

    private fun isMainThread(): Boolean {
        return (Thread.currentThread().id == Looper.getMainLooper().thread.id)
    }

    fun queueAttachCallback(attachMainActivityCallback: AttachMainActivityCallback) {
        // On the main thread the callback runs at once instead of being queued.
        if (isMainThread()) {
            attachMainActivityCallback.execute()
            return
        }
        if (isFinish.get()) {
            return
        }
        // A thread that has no index from AsyncInflater has its callback dropped.
        val id = AsyncInflater.getThreadIndex()?.get() ?: return
        if (attachCallbacks.containsKey(id)) {
            val executeMainRunnableList = attachCallbacks.get(id)
            executeMainRunnableList?.add(attachMainActivityCallback)
        } else {
            val executeMainRunnableList = ArrayList<AttachMainActivityCallback>()
            executeMainRunnableList.add(attachMainActivityCallback)
            attachCallbacks.put(id, executeMainRunnableList)
        }
    }

    /**
     * Takes the whole list for an id out of the map, so each queued callback is handed back once.
     * Returns null if nothing was queued.
     */
    fun removeAttachCallbacks(id: Int): ArrayList<AttachMainActivityCallback>? {
        val executeMainRunnableList: ArrayList<AttachMainActivityCallback>? = attachCallbacks.get(id)
        attachCallbacks.remove(id)
        return executeMainRunnableList
    }

    fun getPhoneTabs(context: Context): MutableSet<String>? {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getStringSet(phoneTabKey, mutableSetOf())
    }

    fun savePhoneTabs(context: Context, nameSet: MutableSet<String>) {
        val sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putStringSet(phoneTabKey, nameSet).apply()
    }

    fun getMainTabs(context: Context): MutableSet<String>? {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getStringSet(mainTabKey, mutableSetOf())
    }

    fun clearAll() {
        // Inflations already requested still append to the queues captured in addViewToMap, but
        // those queues are gone from the map, so pollView never returns those views.
        isFinish.set(true)
        cacheViewHashMap.clear()
        attachCallbacks.clear()
        asyncInflater = null
    }

    /**
     * getOrInflateViewFor only takes cached views for ids registered to the context's exact class,
     * and attachMainActivity retargets those ids.
     */
    fun addResId(clazz: Class<*>, id: Int) {
        classResIds.getOrPut(clazz) { HashSet() }.add(id)
    }

    fun addResIds(clazz: Class<*>, resIds: List<Int>) {
        classResIds.getOrPut(clazz) { HashSet() }.addAll(resIds)
    }

    fun initialize(context: Context, inflateList: List<InflateConfig>) {
        // Clears the finish flag before creating the inflater, so addViewToMap accepts requests
        // again after clearAll.
        isFinish.set(false)
        asyncInflater = AsyncInflater(context)

        inflateList.forEach {
            addViewToMap(it.layoutId, it.capacity)
        }
    }

    private fun addViewToMap(id: Int, maxCapacity: Int) {
        ZmLog.debug(TAG, "addViewToMap : %d, isFinish: %s", id, isFinish)
        if (isFinish.get()) {
            return
        }

        // Reuses any existing queue for the id, so a repeated config only tops it up.
        val arrayDequeue = cacheViewHashMap.getOrPut(id) {
            ArrayDeque()
        }

        // Requests only the shortfall. With capacity 3 and 1 view queued, 2 more are asked for,
        // and an overfull queue gives a negative size and no requests. Views still being inflated
        // are not in the queue yet, so they are not counted.
        val size = maxCapacity - arrayDequeue.size
        if (size >= 0) {
            for (i in 0..<size) {
                // Each view is appended when its inflation finishes, with no context class set. If
                // asyncInflater is null, nothing is requested.
                asyncInflater?.inflate(
                    id,
                    null
                ) { view, _, _ ->
                    arrayDequeue.addLast(CachedView(view))
                }
            }
        }
    }

    fun getOrInflateView(inflater: LayoutInflater, container: ViewGroup?, resId: Int): View {
        // Calls getInstance rather than this, so the singleton's cache is used. On a miss it
        // inflates normally with attachToRoot false.
        return getInstance().pollView(resId) ?: inflater.inflate(resId, container, false)
    }

    fun getOrInflateViewFor(context: Context, inflater: LayoutInflater, container: ViewGroup?, resId: Int): View {
        // A context whose exact class has no registered ids, or not this id, always gets a fresh
        // inflate.
        val containsId = classResIds[context.javaClass]?.contains(resId) ?: false
        return if (containsId) {
            getInstance().pollView(resId)
        } else {
            null
        } ?: inflater.inflate(resId, container, false)
    }

    private fun pollView(resId: Int): View? {
        val arrayDequeue = cacheViewHashMap[resId]
        if (arrayDequeue != null && arrayDequeue.size > 0) {
            // Takes the oldest queued view first.
            val cachedView = arrayDequeue.removeFirst()
            ZmLog.debug(TAG, "view context: %s", cachedView.view.context)
            // queueAttachCallback stores callbacks by the inflater thread's index, which is the id of
            // the layout it inflates (AsyncInflater), so they are found here by resId.
            removeAttachCallbacks(resId)?.let { executeMainRunnableList ->
                executeMainRunnableList.forEach {
                    // Callbacks run on the calling thread after the view leaves the queue and
                    // before it is returned.
                    it.execute()
                }
            }
            return cachedView.view
        }
        return null
    }

    fun attachMainActivity(context: Activity, replaceContext: Boolean = false) {
        val start = System.currentTimeMillis()
        // Hands the Activity to the inflater before the views already cached are retargeted.
        asyncInflater?.setContext(context)
        val requiredIds = classResIds[context.javaClass]

        cacheViewHashMap.forEach {
            val key = it.key
            it.value.forEach { view ->
                val needReplace = requiredIds?.contains(key) ?:  false || replaceContext
                if (needReplace) {
                    // Records the Activity class so that clearAttachedView can later drop exactly
                    // these views.
                    view.contextClass = context.javaClass
                    this@ViewCacheManager.replaceContext(view.view, context)
                }

            }
        }
        ZmLog.debug(TAG, "attachMainActivity view count: $attachedViewCount, replaceContext: $replaceContext")

        ZmLog.debug(TAG, "attachMainActivity time: %d", System.currentTimeMillis() - start)
    }

    private fun replaceContext(view: View, context: Context) {
        // Counts this node before recursing, so one layout adds one for each view in its tree.
        attachedViewCount++
        contextField?.set(view, context)
        if (view is ViewStub) {
            // A ViewStub inflates its layout later, so it gets an inflater cloned onto the new
            // context. If asyncInflater is null, its inflater becomes null.
            view.layoutInflater = asyncInflater?.layoutInflater?.cloneInContext(context)
        }
        if (view !is ViewGroup) {
            return
        }
        // Recurses depth-first through the children. Views that are not a ViewGroup end at the
        // check above.
        for (index in 0..<view.childCount) {
            replaceContext(view.getChildAt(index), context)
        }
    }

    fun saveMainTabs(context: Context, nameSet: Set<String>) {
        val sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putStringSet(mainTabKey, nameSet).apply()
    }

    fun clearAttachedView(context: Context) {
        cacheViewHashMap.values.forEach {
            // Drops queued views that were retargeted to this exact Activity class. Views never
            // attached keep a null class and stay in the queue.
            it.removeAll { cachedView -> cachedView.contextClass == context.javaClass }
        }
        // Points the inflater back at the application context.
        asyncInflater?.setContext(AppContextProvider().getAppContext())
    }

}
