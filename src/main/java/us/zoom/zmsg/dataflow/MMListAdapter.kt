/*
 * Keeps a RecyclerView list of beans in step with add, remove, update, clear and refresh events
 * from a data source, and limits how often those events reach the list. The private data listener
 * passes each event to tryBlockDataEvent. That method either applies the event at once or queues a
 * pooled DataEvent while a cooldown or a user block is active. When both end, the queue is
 * compressed to the fewest events and replayed through the same apply methods. Applying an event
 * updates the internal key-to-bean map and, if the subclass supplies one, a second map, then posts
 * the view change through the view owner.
 */
package us.zoom.zmsg.dataflow

import android.content.Context
import com.google.common.math.IntMath
import us.zoom.proguard.DataListener
import us.zoom.proguard.ListFilter
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.widget.recyclerview.BaseRecyclerAdapter.RecyclerHolder
import us.zoom.uicommon.widget.recyclerview.RecyclerAdapter
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subclasses supply the data source, log tag and optional hooks. The init block calls usesPause,
 * createDataSource and getLogTag, so their overrides run before the subclass's own property
 * initializers and must not rely on them.
 */
abstract class MMListAdapter<Key, Raw : DataItem<Key>, Bean : DataBean<Key, Raw>>(
    context: Context,
    private val viewOwner: MMViewOwner
) : RecyclerAdapter<Bean>(context) {
    companion object {
        /**
         * Compile-time switch for verbose tracing; while it is false, every DEBUG-guarded log call
         * is skipped.
         */
        private const val DEBUG = false

        /**
         * Event kinds shared by DataEvent and DataChange. The numbers only need to be distinct; 0
         * is what a recycled DataEvent carries, and no branch handles it.
         */
        private const val TYPE_REFRESH = 1
        private const val TYPE_CLEAR = 2
        private const val TYPE_ADD = 3
        private const val TYPE_REMOVE = 4
        private const val TYPE_UPDATE = 5

        /** The posted form of an item update: hands [item] to [adapter]'s data listener. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun Q(adapter: MMListAdapter<*, *, *>, item: DataItem<*>, sortChanged: Boolean) {
            (adapter.getDataListener() as DataListener<Any?, DataItem<Any?>>).onUpdate(item as DataItem<Any?>, sortChanged)
        }
    }

    /**
     * Maps an escalation level to a wait in milliseconds. enterCooldown escalates before reading
     * the delay, and exitCooldown and onViewResumed reset the level to zero.
     */
    abstract class CooldownCalculator {
        private var level = 0

        fun getCooldownMillis(): Long = computeCooldown(level)

        fun getLevel(): Int = level

        open fun escalate() {
            level++
        }

        fun reset() {
            level = 0
        }

        /**
         * Receives the current level, which is 0 right after reset, and returns the delay that is
         * posted for the next cooldown.
         */
        abstract fun computeCooldown(level: Int): Long
    }

    /**
     * Doubles the delay through the first initialSteps levels, then adds stepDelay per level up to
     * maxDelay. With the defaults, levels 1, 2 and 3 give 500, 1000 and 2000 ms, levels 4 and 5
     * give 4000 and 6000 ms, and level 6 or higher gives 8000 ms.
     */
    class BackoffCooldown @JvmOverloads constructor(
        private val baseDelay: Long = BASE_DELAY_MS,
        private val maxDelay: Long = MAX_DELAY_MS,
        private val stepDelay: Long = STEP_DELAY_MS,
        private val initialSteps: Int = INITIAL_STEPS,
        private val repeatLimit: Int = 0
    ) : CooldownCalculator() {
        /**
         * Counts escalate calls since the level last rose; it is only used when repeatLimit is
         * positive.
         */
        private var repeatCounter = 0

        override fun computeCooldown(level: Int): Long {
            // A level of 0 or below yields no wait, and it also keeps a non-positive argument away
            // from IntMath.ceilingPowerOfTwo, which rejects one.
            if (level <= 0) return 0L
            if (level <= initialSteps) {
                // Rounds the level up to a power of two: level 3 becomes 4, so the defaults give
                // 500 * 4 = 2000 ms.
                return baseDelay * IntMath.ceilingPowerOfTwo(level)
            }

            val initialDelay = baseDelay * IntMath.ceilingPowerOfTwo(initialSteps)
            val extraSteps = level - initialSteps
            // Past the doubling phase, adds one stepDelay per extra level to the last doubled
            // delay and caps the result at maxDelay. Level 5 with the defaults gives 2000 + 2000 *
            // 2 = 6000 ms.
            return minOf(maxDelay.toDouble(), (initialDelay + stepDelay * extraSteps.toLong()).toDouble()).toLong()
        }

        override fun escalate() {
            if (repeatLimit <= 0) {
                super.escalate()
                return
            }
            // With repeatLimit n > 0, the level rises only on every n-th call. With n = 2, the
            // first enterCooldown leaves level 0 (no wait) and the second raises it to 1.
            repeatCounter++
            if (repeatCounter >= repeatLimit) {
                repeatCounter = 0
                super.escalate()
            }
        }

        companion object {
            private const val BASE_DELAY_MS = 500L
            private const val MAX_DELAY_MS = 8000L
            private const val INITIAL_STEPS = 3
            private const val STEP_DELAY_MS = 2000L
        }
    }

    /**
     * Ignores the level, so every cooldown lasts delayMillis however many cooldowns run back to
     * back.
     */
    class FixedCooldown(private val delayMillis: Long) : CooldownCalculator() {
        override fun computeCooldown(level: Int): Long {
            return delayMillis
        }
    }

    /**
     * Filter over raw items. accept is the only member this class calls, in switchSubList through
     * filterAccepts.
     */
    interface Filter<T> {
        fun isEnabled(): Boolean

        fun accept(item: T): Boolean

        fun getLabel(): String

        fun getMinCount(): Int

        fun getMaxCount(): Int
    }

    /**
     * Queued form of one listener event, recycled through a static free list so bursts do not
     * allocate a new object each time. type, data and sortFlag are mutable because compression
     * rewrites queued events in place.
     */
    class DataEvent private constructor(
        private var type: Int,
        private var data: Any?,
        private var sortFlag: Boolean
    ) {
        /**
         * Link in the free list while the event is pooled; it is null once the event is obtained.
         */
        private var next: DataEvent? = null
        /**
         * Queue position set by indexUpdates and used to restore arrival order after compression;
         * obtain and recycle leave it unchanged.
         */
        private var sequence = 0

        companion object {
            /**
             * Head of the free list. It is shared by all adapters and holds at most MAX_POOL_SIZE
             * events.
             */
            private var sPool: DataEvent? = null
            private var sPoolSize = 0
            private const val MAX_POOL_SIZE = 50
            fun obtain(type: Int, data: Any?, sortFlag: Boolean): DataEvent {
                // Pops the list head when one exists; otherwise allocates a new event.
                val dataEvent = sPool ?: return DataEvent(type, data, sortFlag)
                sPool = dataEvent.next
                dataEvent.next = null
                dataEvent.type = type
                dataEvent.data = data
                dataEvent.sortFlag = sortFlag
                sPoolSize--
                return dataEvent
            }
        }

        fun getType(): Int = type

        fun getData(): Any? = data

        fun getSortFlag(): Boolean = sortFlag

        fun getSequence(): Int = sequence

        fun getNext(): DataEvent? = next

        fun setNext(next: DataEvent?) {
            this.next = next
        }

        fun setSequence(sequence: Int) {
            this.sequence = sequence
        }

        fun setType(type: Int) {
            this.type = type
        }

        fun setData(data: Any?) {
            this.data = data
        }

        fun setSortFlag(sortFlag: Boolean) {
            this.sortFlag = sortFlag
        }

        /**
         * Clears the payload so a pooled event does not hold a list or an item. When the pool
         * already holds 50 events, this event is simply not kept.
         */
        fun recycle() {
            type = 0
            data = null
            sortFlag = false
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool
                sPool = this
                sPoolSize++
            }
        }

        override fun toString(): String {
            return "DataEvent{type=$type}"
        }
    }

    /**
     * Result of applying an update to the maps. For TYPE_UPDATE, buildChange sets delay to the
     * bean's sortKey from before the update, and onItemUpdated compares it with the current
     * sortKey.
     */
    inner class DataChange constructor(
        val type: Int,
        val bean: Bean?,
        val delay: Long = 0L
    )

    /**
     * Beans built from every raw item, keyed by item key. When getBeanMap returns a map, the beans
     * in that map are the ones shown, and this map still receives every item.
     */
    private val beanMap = HashMap<Key, Bean>()
    private val dataSource: DataSource2<Key, Raw, Bean>
    /**
     * Each callback first asks tryBlockDataEvent, and applies the event on the calling thread only
     * when that returns false.
     */
    private val dataListener = object : DataListener<Key, Raw> {
        override fun onAdd(data: Raw) {
            if (!tryBlockDataEvent(TYPE_ADD, data, false)) {
                onItemAdded(data)
            }
        }

        override fun onClear() {
            if (!tryBlockDataEvent(TYPE_CLEAR, null, false)) {
                onClear2()
            }
        }

        override fun onRemove(data: Raw) {
            if (!tryBlockDataEvent(TYPE_REMOVE, data, false)) {
                onItemRemoved(data)
            }
        }

        override fun onUpdate(data: Raw, sortChanged: Boolean) {
            if (!tryBlockDataEvent(TYPE_UPDATE, data, sortChanged)) {
                onItemUpdated(data, sortChanged)
            }
        }

        override fun onRefresh(list: MutableList<Raw>) {
            if (!tryBlockDataEvent(TYPE_REFRESH, list, false)) {
                switchSubList(list)
            }
        }
    }
    /**
     * Set by onViewPaused and cleared by onViewResumed; it drops events only when pauseEnabled is
     * true.
     */
    private var isViewPaused = false
    /**
     * Running count of events dropped or discarded while paused. It is only logged and never reset
     * here.
     */
    private var pendingUpdateCount = 0
    private var cooldownCalculator: CooldownCalculator? = null
    /**
     * True from enterCooldown until onCooldownEnd; incoming events are queued while it is set.
     */
    private val inCooldown = AtomicBoolean(false)
    /**
     * Marks that at least one event arrived during the current cooldown, which makes onCooldownEnd
     * start another, longer one.
     */
    private val pendingDuringCooldown = AtomicBoolean(false)
    /**
     * True between onBlockStart and onBlockEnd, or until onViewPaused; incoming events are queued
     * while it is set.
     */
    private val inBlockMode = AtomicBoolean(false)
    private var filter: Filter<Raw>? = null
    private val logTag : String
    private val pauseEnabled: Boolean
    /**
     * Events in arrival order, waiting until the cooldown and the block have both ended.
     */
    private val pendingUpdates = ArrayList<DataEvent>()
    /**
     * Held as fields so the same Runnable instances are handed to the view owner each time.
     */
    private val blockEndTask = Runnable { onBlockEnd() }
    private val cooldownEndTask = Runnable { onCooldownEnd() }

    init {
        this.pauseEnabled = usesPause()
        this.dataSource = createDataSource()
        // Combines the subclass tag with this instance's hash so logs from several adapters of the
        // same kind can be told apart.
        this.logTag = "${getLogTag()}@${hashCode()}"
        setNotifyEnabled(true)
    }

    abstract fun createDataSource(): DataSource2<Key, Raw, Bean>

    abstract fun getLogTag(): String

    open fun usesPause(): Boolean = false

    /**
     * Get the map to hold beans
     *
     * @return Map to hold beans, null if not override
     */
    open fun getBeanMap(): MutableMap<Key, Bean>? = null

    /**
     * Maps a raw item to the item kept in the subclass map. Returning null keeps the item out of
     * that map, and for an update it removes the key's bean from that map and from the list.
     */
    open fun applyItem(item: Raw): Raw? = item

    /**
     * Supplies a bean to show when the filter leaves nothing; null leaves the list empty.
     */
    open fun findFirstMatch(filter: Filter<Raw>): Bean? = null

    /**
     * When non-null, notifyBeanUpdate removes this bean from the list before adding any other
     * bean.
     */
    open fun findFallbackBean(): Bean? = null

    /**
     * Gives the list used to rebuild the subclass map on refreshes; the internal map always uses
     * the list as received.
     */
    open fun transformList(list: List<Raw>) : List<Raw> = list

    open fun onBindItem(holder: RecyclerHolder, position: Int, bean: Bean) {}

    fun getViewOwner(): MMViewOwner = viewOwner

    fun getDataListener(): DataListener<Key, Raw> = dataListener

    fun isInBlock(): Boolean {
        return inBlockMode.get()
    }

    /**
     * Prefers the subclass map, and falls back to the internal map when there is no subclass map
     * or it has no bean for the key.
     */
    fun findBean(key: Key): Bean? {
        return getBeanMap()?.get(key) ?: beanMap[key]
    }

    open fun getFilter(): Filter<Raw>? {
        return filter
    }

    open fun setFilter(newFilter: Filter<Raw>?) {
        filter = newFilter
    }

    fun setCooldownCalculator(newCalculator: CooldownCalculator) {
        cooldownCalculator = newCalculator
    }

    /**
     * Ends any block without flushing. When pausing is enabled, it also drops the queued events
     * and adds them to the dropped count.
     */
    fun onViewPaused() {
        isViewPaused = true
        inBlockMode.set(false)
        if (pauseEnabled) {
            pendingUpdateCount += pendingUpdates.size
            ZmLog.d(logTag, "onViewPaused, clear $pendingUpdateCount pending updates")
            pendingUpdates.clear()
        }
    }

    /**
     * Resets the cooldown level so the first events after resuming get the shortest wait. Events
     * dropped while paused are not replayed here.
     */
    open fun onViewResumed() {
        isViewPaused = false
        ZmLog.d(logTag, "onViewResumed, $pendingUpdateCount updates blocked when view in background")
        cooldownCalculator?.reset()
    }

    /**
     * Reruns a refresh using the raw items held in the internal map, so the subclass transform and
     * the filter are applied again.
     */
    fun refreshAll() {
        val list = ArrayList<Raw>()
        for (bean in beanMap.values) {
            list.add(bean.data)
        }
        switchSubList(list)
    }

    /**
     * Queues all incoming events for duration milliseconds; a zero or negative duration is
     * ignored.
     */
    fun onBlockStart(duration: Long) {
        if (duration <= 0) return

        if (DEBUG) {
            ZmLog.d(logTag, "[UserEvent] onBlockStart: $duration")
        }

        inBlockMode.set(true)
        viewOwner.schedule(blockEndTask, duration)
    }

    /**
     * Without a calculator nothing happens, so events are never queued for cooldown. Otherwise the
     * level is raised first, so with default BackoffCooldown settings the first cooldown after a
     * reset lasts 500 ms.
     */
    private fun enterCooldown() {
        val calculator = cooldownCalculator ?: return
        inCooldown.set(true)
        calculator.escalate()

        if (DEBUG) {
            ZmLog.d(logTag, "[DataEvent] enterCooldown, level: ${calculator.getLevel()}")
        }

        viewOwner.postDelayed(cooldownEndTask, calculator.getCooldownMillis())
    }

    private fun exitCooldown() {
        if (DEBUG) {
            ZmLog.d(logTag, "[DataEvent] exitCooldown")
        }
        cooldownCalculator?.reset()
    }

    /**
     * Clears the block and flushes. If a cooldown is still running the flush returns early, and
     * onCooldownEnd replays the queue instead.
     */
    private fun onBlockEnd() {
        if (DEBUG) {
            ZmLog.d(logTag, "[UserEvent] onBlockEnd")
        }
        inBlockMode.set(false)
        flushPendingUpdates()
    }

    /**
     * Clears the flag before flushing, because flushPendingUpdates refuses to run while it is set.
     */
    private fun onCooldownEnd() {
        if (DEBUG) {
            ZmLog.d(logTag, "[DataEvent] onCooldownEnd")
        }

        inCooldown.set(false)
        flushPendingUpdates()

        // Traffic during the cooldown escalates and starts a new one, while a quiet cooldown
        // resets the level. With the default backoff, a steady stream therefore waits 500, 1000,
        // 2000, 4000 ms and so on.
        if (pendingDuringCooldown.getAndSet(false)) {
            enterCooldown()
        } else {
            exitCooldown()
        }
    }

    /**
     * Replays the compressed queue in order through the same apply methods the listener uses
     * directly, then recycles every queued event.
     */
    private fun flushPendingUpdates() {
        if (inCooldown.get() || inBlockMode.get()) {
            return
        }

        val count = pendingUpdates.size
        if (count == 0) {
            return
        }

        val compressed = compressUpdates(pendingUpdates)

        if (DEBUG) {
            ZmLog.d(logTag, "[DataEvent] processDelayedUpdates, compress $count updates to $compressed")
        }

        for (event in compressed) {
            val type = event.getType()
            if (type == TYPE_REFRESH) {
                @Suppress("UNCHECKED_CAST")
                val list = event.getData() as List<Raw>
                switchSubList(list)
            } else if (type == TYPE_CLEAR) {
                onClear2()
            } else if (type == TYPE_ADD) {
                @Suppress("UNCHECKED_CAST")
                val raw : Raw? = event.getData() as? Raw
                onItemAdded(raw)
            } else if (type == TYPE_REMOVE) {
                @Suppress("UNCHECKED_CAST")
                val raw : Raw? = event.getData() as? Raw
                onItemRemoved(raw)
            } else if (type == TYPE_UPDATE) {
                @Suppress("UNCHECKED_CAST")
                val raw : Raw? = event.getData() as? Raw
                onItemUpdated(raw, event.getSortFlag())
            }
        }

        // Recycling waits until after the replay because the compressed list reuses these same
        // event objects, including the ones merged away.
        for (event in pendingUpdates) {
            event.recycle()
        }

        pendingUpdates.clear()
    }

    // Returns true when the event is queued or dropped instead of being applied right away
    private fun tryBlockDataEvent(type: Int, extra: Any?, addition: Boolean): Boolean {
        // When pausing is enabled and the view is paused, the event is dropped and only counted.
        if (pauseEnabled && isViewPaused) {
            pendingUpdateCount++
            return true
        }

        // Reads both flags once, so the decision below uses the state from before enterCooldown
        // may set inCooldown.
        val inCooldown = inCooldown.get()
        val inBlockMode = inBlockMode.get()

        if (DEBUG) {
            ZmLog.d(logTag, "[DataEvent] Incoming: [${typeName(type)}], inCooldown: $inCooldown, inBlock: $inBlockMode")
        }

        // The first event after a quiet period is applied at once and starts a cooldown. Later
        // events during that cooldown are queued and flag that another cooldown is needed.
        if (inCooldown) {
            pendingDuringCooldown.set(true)
        } else {
            enterCooldown()
        }

        // The event is applied at once only when no cooldown was already running and no block is
        // active.
        if (!inCooldown && !inBlockMode) {
            return false
        }

        pendingUpdates.add(DataEvent.obtain(type, extra, addition))
        return true
    }

    /**
     * Keeps at most one event per key, and lets the last refresh or clear absorb everything after
     * it; events before that refresh or clear are dropped. For example, without a refresh, Add A,
     * Update A, Update B, Remove B becomes Add A carrying the updated A, then Remove B.
     */
    private fun compressUpdates(updates: List<DataEvent>): List<DataEvent> {
        if (updates.isEmpty()) return updates

        val list = ArrayList<DataEvent>(updates)
        val size = list.size
        var lastRefreshIndex = -1

        // Scans backward for the newest refresh or clear; the index stays -1 when there is none.
        for (i:Int in (size - 1) downTo 0) {
            val event = list[i]
            if (event.getType() == TYPE_REFRESH || event.getType() == TYPE_CLEAR) {
                lastRefreshIndex = i
                break
            }
        }

        val updateSet = indexUpdates(list, lastRefreshIndex)

        if (lastRefreshIndex < 0) {
            val result = ArrayList(updateSet.values)
            // Orders the events by the sequence of each key's last event, so the replay keeps
            // arrival order.
            Collections.sort(result) { o1, o2 -> o1.getSequence() - o2.getSequence() }
            return result
        }

        val snapshotEvent = list[lastRefreshIndex]

        return mergeSnapshot(snapshotEvent, updateSet)
    }

    // Folds the item events that follow the last refresh or clear into a single refresh event
    private fun mergeSnapshot(snapshotEvent: DataEvent, updateSet: Map<Key, DataEvent>): List<DataEvent> {
        // With nothing after the snapshot, the refresh or clear is replayed on its own.
        if (updateSet.isEmpty()) {
            return listOf(snapshotEvent)
        }

        val indices = HashMap<Key, DataItem<Key>>()
        val data: MutableList<DataItem<Key>>

        // A refresh's list is edited in place, so the list first passed to onRefresh is the one
        // changed. A clear becomes a refresh of an empty list, so only later adds survive: Clear,
        // Add X, Update Y gives Refresh [X].
        if (snapshotEvent.getType() == TYPE_REFRESH) {
            @Suppress("UNCHECKED_CAST")
            data = snapshotEvent.getData() as MutableList<DataItem<Key>>
            for (raw in data) {
                indices[raw.getKey()] = raw
            }
        } else {
            data = ArrayList()
            snapshotEvent.setType(TYPE_REFRESH)
            snapshotEvent.setData(data)
        }

        for (entry in updateSet.entries) {
            val key = entry.key
            val ev = entry.value
            // For keys absent from the snapshot only adds are kept, appended in hash map iteration
            // order; updates and removes for such keys are dropped.
            if (!indices.containsKey(key)) {
                if (ev.getType() == TYPE_ADD) {
                    @Suppress("UNCHECKED_CAST")
                    data.add(ev.getData() as DataItem<Key>)
                }
            } else if (ev.getType() == TYPE_REMOVE) {
                // Removes the snapshot item for a removed key. For example, snapshot [A, B]
                // followed by Remove A, Add C, Update B' gives [B', C].
                val found = indices[key]
                if (found != null) {
                    data.remove(found)
                }
            } else {
                // An add or update for a key already in the snapshot replaces its item at the same
                // position when the object differs; indexOfFirst matches by equals.
                val old = indices[key]
                if (old !== ev.getData()) {
                    val index = data.indexOfFirst { it == old }
                    if (index >= 0) {
                        @Suppress("UNCHECKED_CAST")
                        data[index] = ev.getData() as DataItem<Key>
                    }
                }
            }
        }

        return listOf(snapshotEvent)
    }

    /**
     * Sets each event after refreshIndex's sequence to its queue position and keeps the latest
     * relevant event per key; events whose data is not an item are skipped. It throws on a refresh
     * or clear, which compressUpdates rules out by starting after the last one.
     */
    private fun indexUpdates(updates: List<DataEvent>, refreshIndex: Int): MutableMap<Key, DataEvent> {
        val result = HashMap<Key, DataEvent>()

        if (refreshIndex == updates.size - 1) {
            return result
        }

        for (idx in refreshIndex+1 until updates.size) {
            val event = updates[idx]
            event.setSequence(idx)
            val type = event.getType()
            if (type == TYPE_REFRESH || type == TYPE_CLEAR) {
                throw IllegalStateException("Refresh or clear event should not be handled here")
            }

            // Adds and removes replace whatever was recorded for the key, so Add then Remove
            // leaves only the Remove.
            if (type == TYPE_ADD || type == TYPE_REMOVE) {
                @Suppress("UNCHECKED_CAST")
                val raw = event.getData() as? DataItem<Key> ?: continue
                result[raw.getKey()] = event
                continue
            }

            if (type == TYPE_UPDATE) {
                @Suppress("UNCHECKED_CAST")
                val raw = event.getData() as? Raw ?: continue
                val key = raw.getKey()
                val existing = result[key]
                // An update after an add or update is merged into that earlier event, which keeps
                // its type but takes the new data and position. An update after a remove is
                // dropped.
                if (existing == null) {
                    result[key] = event
                } else if (existing.getType() != TYPE_REMOVE) {
                    existing.setSequence(idx)
                    existing.setData(raw)
                }
            }
        }

        return result
    }

    /**
     * Used only by the debug log.
     */
    private fun typeName(type: Int): String {
        return when (type) {
            TYPE_REFRESH -> "Refresh"
            TYPE_CLEAR -> "Clear"
            TYPE_ADD -> "Add"
            TYPE_REMOVE -> "Remove"
            TYPE_UPDATE -> "Update"
            else -> "Unknown"
        }
    }

    /**
     * A key already in the map is handled as an update with sortChanged true and yields null, so
     * the caller posts no add. A null from createBean leaves the map unchanged.
     */
    private fun findOrCreateBean(map: MutableMap<Key, Bean>, raw: Raw): Bean? {
        val key = raw.getKey()
        if (map.containsKey(key)) {
            onItemUpdated(raw, true)
            return null
        }
        val bean = dataSource.createBean(raw)
        if (bean != null) {
            map[key] = bean
        }
        return bean
    }

    /**
     * Adds the bean to the internal map, then to the subclass map using applyItem's result. When a
     * subclass map exists, its bean is the one shown, and a null item shows nothing. The bean is
     * added to the list on the view owner's post.
     */
    private fun onItemAdded(data : Raw?) {
        if (data != null) {
            if (DEBUG) {
                ZmLog.d(logTag, "[DataProcess] onItemAdded size: ${data.getKey()}")
            }

            var bean: Bean? = null
            // applyItemOp clears the raw item's dirty marks only after the block, so they are
            // still set while the bean is built.
            applyItemOp(data) {
                bean = findOrCreateBean(beanMap, data)
                val map = getBeanMap()
                if (map != null) {
                    val item = applyItem(data)
                    applyItemOp(item) { bean = if (item != null) findOrCreateBean(map, item) else null }
                }
            }
            bean?.let { added -> viewOwner.post { notifyBeanUpdate(added) } }
        }
    }

    /**
     * Releases the key's bean from both maps. When a subclass map exists, only the bean from that
     * map is removed from the list.
     */
    private fun onItemRemoved(data : Raw?) {
        if (data != null) {
            if (DEBUG) {
                ZmLog.d(logTag, "[DataProcess] onItemRemoved: ${data.getKey()}")
            }

            var bean = beanMap.remove(data.getKey())?.also { it.release() }
            val map = getBeanMap()
            if (map != null) {
                bean = map.remove(data.getKey())?.also { it.release() }
            }

            bean?.let { removed -> viewOwner.post { removeBean(removed) } }
        }
    }

    /**
     * With a subclass map, the result depends on applyItem: an item already in that map is
     * updated, a new one is created and added, and null removes the key's bean from that map and
     * from the list.
     */
    private fun onItemUpdated(data: Raw?, sortChange: Boolean) {
        if (data != null) {
            if (DEBUG) {
                ZmLog.d(logTag, "[DataProcess] onItemUpdated: ${data.getKey()}, dirty: ${data.dirty}")
            }

            var update: DataChange? = null
            applyItemOp(data) {
                update = buildChange(beanMap, data)
                val map = getBeanMap()
                if (map != null) {
                    val item = applyItem(data)
                    applyItemOp(item) {
                        update = if (item != null) {
                            if (map.containsKey(item.getKey()))
                                buildChange(map, item)
                            else
                                DataChange(TYPE_ADD, findOrCreateBean(map, item))
                        } else {
                            val removed = map.remove(data.getKey())?.also { it.release() }
                            DataChange(TYPE_REMOVE, removed)
                        }
                    }
                }
            }

            val change = update
            val bean = change?.bean
            // Nothing is posted when the map that decided the change had no bean for the key.
            if (change == null || bean == null) {
                return
            }

            when (change.type) {
                TYPE_ADD -> {
                    viewOwner.post { notifyBeanUpdate(bean) }
                }
                TYPE_REMOVE -> {
                    viewOwner.post { removeBean(bean) }
                }
                TYPE_UPDATE -> {
                    // The bean moves only if the caller reported a sort change and the sortKey
                    // really differs. For example, sortKey 10 to 12 with sortChange true
                    // repositions the bean, while 10 to 10 falls back to a dirty-flag redraw.
                    val sortChanged = sortChange && change.delay != bean.sortKey
                    viewOwner.post { applyViewUpdate(bean, sortChanged) }
                }
            }
        }
    }

    /**
     * Copies the new raw into the existing bean when it is a different object, lets the data
     * source update the bean, and records the sortKey from before both steps. A missing key gives
     * a change with a null bean, which onItemUpdated ignores.
     */
    private fun buildChange(map: MutableMap<Key, Bean>, data: Raw) : DataChange {
        val bean = map[data.getKey()]
        val delay = bean?.let {
            val previousSortKey = it.sortKey
            if (it.data !== data) {
                it.updateData(data)
            }

            dataSource.updateBean(it)

            previousSortKey
        } ?: 0L
        return DataChange(TYPE_UPDATE, bean, delay)
    }

    /**
     * A sort change removes and re-adds the bean with its dirty flags cleared, so it is placed and
     * bound afresh. Otherwise only a dirty bean is redrawn, with its dirty flags passed as the
     * payload.
     */
    private fun applyViewUpdate(bean: Bean, sortChanged: Boolean) {
        if (DEBUG) {
            ZmLog.d(logTag, "[ViewUpdate] Update view bean ${bean.hashCode()} dirty: ${java.lang.Long.toHexString(bean.dirtyFlags)}, sort changed: $sortChanged")
        }

        if (sortChanged) {
            bean.clearDirty()
            removeItem(bean)
            notifyBeanUpdate(bean)
        } else if (bean.isDirty()) {
            updateItem(bean, bean.dirtyFlags)
        }
    }

    /**
     * When the removal empties the list and a filter is set, findFirstMatch may supply a
     * replacement bean to show.
     */
    private fun removeBean(bean: Bean) {
        removeItem(bean)

        val currentFilter = getFilter()

        if (getDataCount() <= 0 && currentFilter != null) {
            val replacement = findFirstMatch(currentFilter)
            if (replacement != null) {
                notifyBeanUpdate(replacement)
            }
        }
    }

    /**
     * Each posted add goes through here, which removes the subclass's fallback bean first.
     */
    private fun notifyBeanUpdate(bean: Bean) {
        val fallback = findFallbackBean()
        if (fallback != null) {
            removeItem(fallback)
        }
        addItem(bean)
    }

    /**
     * A full bind clears the bean's dirty flags before the subclass binds it.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, position: Int, bean: Bean) {
        bean.clearDirty()
        onBindItem(holder, position, bean)
    }

    /**
     * Rebuilds both maps from the new list, and shows the subclass map's result when that map
     * exists. With a filter, only accepted beans remain, and an empty result may be replaced by
     * findFirstMatch's bean. A non-empty result is set on the calling thread, while an empty or
     * null one posts clearAll.
     */
    private fun switchSubList(data: List<Raw>) {
        var list: MutableList<Bean>? = null
        applyListOp(data) {
            list = applyDataList(beanMap, data)
            val map = getBeanMap()
            if (map != null) {
                val data2 = transformList(data)
                applyListOp(data2) { list = applyDataList(map, data2) }
            }
        }

        val currentFilter = getFilter()
        if (currentFilter != null) {
            val filteredList = ListFilter.filter(list ?: ArrayList<Bean>()) { filterAccepts(currentFilter, it) }
            if (filteredList.isEmpty()) {
                findFirstMatch(currentFilter)?.let { bean ->
                    bean.clearDirty()
                    filteredList.add(bean)
                }
            }
            list = filteredList
        }

        val displayList = list
        if (!displayList.isNullOrEmpty()) {
            setItems(displayList, null)
            return
        }
        viewOwner.post { clearAll() }
    }

    /**
     * Clears the dirty marks of every raw item after the rebuild, so the next event starts from
     * clean items.
     */
    private fun applyListOp(list: List<Raw>?, op: () -> Unit) {
        op.invoke()
        list?.let {
            for (item in it) {
                item.resetDirty()
            }
        }
    }

    private fun applyItemOp(item: Raw?, op: () -> Unit) {
        op.invoke()
        item?.resetDirty()
    }

    /**
     * Syncs the map to the new list and returns its beans in list order; an empty or null list
     * clears the map and returns null. A key repeated in the list reaches the update branch on its
     * second occurrence, so its bean appears once per occurrence.
     */
    private fun applyDataList(map: MutableMap<Key, Bean>, data: List<Raw>?): MutableList<Bean>? {
        if (!data.isNullOrEmpty()) {

            val keySet = HashSet<Key>()
            for (item in data) {
                keySet.add(item.getKey())
            }

            val oldSize = map.size
            val iterator = map.entries.iterator()

            var addCount = 0
            var updateCount = 0
            var forceCount = 0
            var removeCount = 0

            // remove entries that are not in new data list
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!keySet.contains(entry.key)) {
                    iterator.remove()
                    removeCount++
                }
            }

            // add new beans and update existing ones
            val newBeans = mutableListOf<Bean>()
            for (item in data) {
                val existingBean = map[item.getKey()]
                if (existingBean == null) {
                    val newBean = dataSource.createBean(item)
                    if (newBean != null) {
                        addCount++
                        map[item.getKey()] = newBean
                        newBeans.add(newBean)
                    }
                } else {
                    // This is an identity check, so an equal but distinct object still replaces
                    // the bean's data.
                    val changed = existingBean.data !== item
                    if (changed) {
                        forceCount++
                        existingBean.updateData(item)
                    }
                    dataSource.updateBean(existingBean)
                    newBeans.add(existingBean)
                    // updateCount only feeds the debug log.
                    updateCount += if (existingBean.isDirty()) 1 else 0
                }
            }
            if (DEBUG) {
                ZmLog.d(logTag, "[DataProcess] onDataSetChanged@${map.hashCode()}:($oldSize-${newBeans.size}) added: $addCount, updated: $updateCount(new#$forceCount), removed: $removeCount")
            }
            return newBeans
        }

        map.clear()
        return null
    }

    /**
     * Tests the bean's raw data; a null bean is rejected.
     */
    private fun filterAccepts(currentFilter: Filter<Raw>, bean: Bean?): Boolean {
        return bean != null && currentFilter.accept(bean.data)
    }

    /**
     * Clears both maps at once, but clears the list only on the view owner's post.
     */
    private fun onClear2() {
        if (DEBUG) {
            ZmLog.d(logTag, "[DataProcess] onClear")
        }

        beanMap.clear()
        val map = getBeanMap()
        map?.clear()
        viewOwner.post { clearAll() }
    }

    /**
     * Only the first payload is read, and it is expected to be a Long. A payload of 0 means a full
     * bind that clears the dirty flags; any other value binds without clearing them.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, position: Int, bean: Bean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, bean)
        } else {
            val payload = payloads[0] as Long
            if (payload == 0L) {
                onBindViewHolder(holder, position, bean)
            } else {
                onBindItem(holder, position, bean)
            }
        }
    }
}
