/*
 * Holds up to six untyped slots plus a kind code, and reads those slots differently for each role.
 * For view kinds (2 and up), the companion factories find or inflate a layout, look up its
 * required children by resource ID, and throw NullPointerException naming the first child that is
 * missing. They then store the root and five chosen children, and getRoot casts the root back by
 * kind. Kind 1 holds Retrofit parts, and every factory query builds a fresh Retrofit from them.
 * Kind 0 wraps a delta function and runs scroll blocks under a MutatorMutex, while a shared state
 * flag reports progress.
 */
package app.binding

import retrofit2.CallAdapter
import retrofit2.Converter
import app.dispatch2.ActivityContextHolder
import app.dispatch2.BannerAdapter
import app.functions.ScrollBlock
import okhttp3.HttpUrl
import okhttp3.Call
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.MutatePriority
import app.state.EqualityPolicy
import app.state.StateFactory
import androidx.compose.runtime.MutableState
import app.ui.binding.CounterBinding
import app.ui.binding.ItemWithViewBinding
import app.ui.binding.OverlayBinding
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.coroutineScope

// One holder for several roles: a view binding (kind picks the root type),
// a service proxy factory (kind 1) and a delta-driven scroll state (kind 0).
class ScreenBinding : ScrollableTarget, ViewBinding {
    /**
     * Role code set by the constructor: 0 for the scroll-state form, 1 for the Retrofit-parts
     * form, and whatever a companion factory passes for view forms. getRoot casts root by this
     * value; for example, 23 from bindCardItem gives CardView, and codes outside 2 to 28 fall to
     * the LinearLayout branch.
     */
    @JvmField
    val kind: Int
    /**
     * View forms keep the root layout here. Kind 1 keeps a new ConcurrentHashMap, and kind 0 keeps
     * the (Float) -> Float function that transform invokes.
     */
    @JvmField
    val root: Any
    /**
     * Kind 0 keeps the ScrollScopeImpl used as the mutex receiver, kind 1 keeps the OkHttp
     * Call.Factory, and view forms keep the first child the factory passes, for example the
     * leading ImageView in bindToolbar.
     */
    @JvmField
    val first: Any
    /**
     * Kind 0 keeps the MutatorMutex that serializes scroll blocks, and kind 1 keeps the base
     * HttpUrl. View forms keep the second chosen child, which for bindToolbar is the Toolbar root
     * again.
     */
    @JvmField
    val second: Any
    /**
     * Kind 0 keeps the in-progress MutableState that runOnDispatcher toggles and isInProgress
     * reads. Kind 1 keeps the converter factory list that the two converter lookups and
     * checkConverterFactories search.
     */
    @JvmField
    val third: Any
    /**
     * Kind 1 keeps the call adapter factory list searched by callAdapter, kind 0 keeps a second
     * state created false, and view forms keep the fourth chosen child or nested binding.
     */
    @JvmField
    val fourth: Any
    /**
     * Kind 1 keeps the callback Executor handed to every Retrofit that asRetrofit builds. Kind 0
     * keeps a third state created false.
     */
    @JvmField
    val fifth: Any

    /**
     * View-form constructor used by the companion factories. Callers must pass a group whose class
     * matches what getRoot casts for the given kind, because nothing here checks that the two
     * agree.
     */
    constructor(group: ViewGroup, first: Any, second: Any, third: Any, fourth: Any, fifth: Any, kind: Int) {
        this.kind = kind
        this.root = group
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Only the view forms keep a View in root, so this is meant for instances built by the
     * companion factories. Example: bindNestedLayout passes 27 with a RelativeLayout, which
     * matches the 27 branch; kinds 4 to 7 all expect RelativeLayout.
     */
    override fun getRoot(): View = when (kind) {
        2 -> root as CardView
        3 -> root as Toolbar
        4 -> root as RelativeLayout
        5 -> root as RelativeLayout
        6 -> root as RelativeLayout
        7 -> root as RelativeLayout
        8 -> root as LinearLayout
        9 -> root as ConstraintLayout
        10 -> root as ConstraintLayout
        11 -> root as ScrollView
        12 -> root as FrameLayout
        13 -> root as LinearLayout
        14 -> root as FrameLayout
        15 -> root as RelativeLayout
        16 -> root as LinearLayout
        17 -> root as LinearLayout
        18 -> root as CardView
        19 -> root as CardView
        20 -> root as RelativeLayout
        21 -> root as LinearLayout
        22 -> root as FrameLayout
        23 -> root as CardView
        24 -> root as CardView
        25 -> root as LinearLayout
        26 -> root as RelativeLayout
        27 -> root as RelativeLayout
        28 -> root as CardView
        else -> root as LinearLayout
    }

    /**
     * The scroll block runs under the mutex at the given priority, in this target's scroll scope,
     * so a more urgent scroll cancels a running one.
     */
    override suspend fun runOnDispatcher(priority: MutatePriority, block: ScrollBlock) {
        // coroutineScope keeps the caller suspended until the mutex call returns, so
        // runOnDispatcher resumes only after the block has finished or been cancelled.
        coroutineScope {
            (second as MutatorMutex).mutateWith(first as ScrollScopeImpl, priority) {
                (third as MutableState<Any?>).value = true
                // The finally clears the flag whether the block completes, throws, or is cancelled
                // by a higher-priority scroll, so isInProgress drops back to false whenever the
                // block exits.
                try {
                    block()
                } finally {
                    (third as MutableState<Any?>).value = false
                }
            }
        }
    }

    /**
     * Reads the flag that runOnDispatcher holds true for the length of a block; the Boolean cast
     * relies on the kind 0 constructor creating the state with false.
     */
    override fun isInProgress(): Boolean = (third as MutableState<Any?>).value as Boolean

    /**
     * Both directions report true unconditionally, so any clamping of movement has to happen
     * inside the stored delta function.
     */
    override fun canMoveForward(): Boolean = true

    /**
     * Passes the delta to the function stored by the kind 0 constructor and returns its result
     * unchanged; for example, a function { it / 2 } turns 10f into 5f.
     */
    @Suppress("UNCHECKED_CAST")
    override fun transform(delta: Float): Float = (root as (Float) -> Float)(delta)

    override fun canMoveBackward(): Boolean = true

    /**
     * Asks the call adapter factories in list order and returns the first non-null adapter. A null
     * returnType or annotations throws NullPointerException with the given text before any factory
     * is asked.
     */
    fun callAdapter(returnType: Type?, annotations: Array<Annotation>?): CallAdapter<*, *> {
        Objects.requireNonNull(returnType, "returnType == null")
        Objects.requireNonNull(annotations, "annotations == null")
        val factories = fourth as List<*>
        // The search starts just past the first null entry. With no null, indexOf gives -1 and
        // start is 0; for [A, null, B] it gives 1, so start is 2 and only B is asked.
        var start = factories.indexOf(null) + 1
        val size = factories.size
        for (index in start until size) {
            // Each factory call gets its own Retrofit from asRetrofit, so a search over n
            // factories can build up to n instances.
            val adapter = (factories[index] as CallAdapter.Factory).get(returnType!!, annotations!!, asRetrofit())
            if (adapter != null) {
                return adapter
            }
        }
        // Reached only when every asked factory returned null. An empty list, or one like [A,
        // null] whose entries all sit before the null, also ends here with no names under Tried.
        val builder = StringBuilder("Could not locate call adapter for ")
        builder.append(returnType)
        builder.append(".\n  Tried:")
        val triedCount = factories.size
        // Lists class names from the same start index the search used, so the message names
        // exactly the factories that were asked, each on its own line after three spaces and an
        // asterisk.
        while (start < triedCount) {
            builder.append("\n   * ")
            builder.append((factories[start] as CallAdapter.Factory).javaClass.name)
            start++
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * Returns a Retrofit proxy for service after rejecting non-interfaces and any generic
     * interface in its hierarchy; both rejections throw IllegalArgumentException.
     */
    fun create(service: Class<*>): Any {
        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Breadth-first walk over service and all of its superinterfaces. A superinterface reached
        // through two paths is checked twice, which only repeats the same test.
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(service)
        while (!deque.isEmpty()) {
            val candidate = deque.removeFirst()
            // Example: if service extends Base<T>, Base has one type parameter, so the message
            // names Base and then adds which is an interface of followed by the service name.
            if (candidate.typeParameters.size != 0) {
                val builder = StringBuilder("Type parameters are unsupported on ")
                builder.append(candidate.name)
                if (candidate !== service) {
                    builder.append(" which is an interface of ")
                    builder.append(service.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            // Superinterfaces are queued at the back, so direct parents are checked before their
            // own parents.
            Collections.addAll(deque, *candidate.interfaces)
        }
        // The proxy is the real Retrofit's, made from this binding's parts.
        return asRetrofit().create(service)
    }

    /** The real Retrofit over the kind 1 parts: call factory, base URL, converters, call adapters, executor. */
    private fun asRetrofit(): retrofit2.Retrofit {
        // A new Builder is made on every call, so each build sees the current contents of both
        // factory lists. Retrofit rejects a base HttpUrl whose path does not end in a slash.
        val builder = retrofit2.Retrofit.Builder().callFactory(first as Call.Factory).baseUrl(second as HttpUrl)
        (third as List<*>).filterIsInstance<Converter.Factory>().forEach { builder.addConverterFactory(it) }
        (fourth as List<*>).filterIsInstance<CallAdapter.Factory>().forEach { builder.addCallAdapterFactory(it) }
        // filterIsInstance above drops nulls and non-factory entries, so the built Retrofit keeps
        // list order but not the null that the lookups use as a start marker. build then appends
        // Retrofit's own defaults after these factories.
        return builder.callbackExecutor(fifth as Executor).build()
    }

    /**
     * Finds the first converter from the given type to a request body, searching the converter
     * list past its first null entry. A null parameterAnnotations becomes an empty array, while a
     * null type or methodAnnotations throws NullPointerException.
     */
    fun requestBodyConverter(type: Type?, parameterAnnotations: Array<Annotation>?,
                             methodAnnotations: Array<Annotation>?): Converter<*, *> {
        Objects.requireNonNull(type, "type == null")
        Objects.requireNonNull(methodAnnotations, "methodAnnotations == null")
        val factories = third as List<*>
        // Same start rule as callAdapter: with no null the search begins at index 0, and with [X,
        // null, Y] only Y is asked.
        var start = factories.indexOf(null) + 1
        val size = factories.size
        for (index in start until size) {
            val converter = (factories[index] as Converter.Factory).requestBodyConverter(type!!, parameterAnnotations ?: arrayOf(), methodAnnotations!!, asRetrofit())
            if (converter != null) {
                return converter
            }
        }
        // Example message for String with one asked factory Y: Could not locate RequestBody
        // converter for class java.lang.String, then Tried: and Y's class name on its own line.
        val builder = StringBuilder("Could not locate RequestBody converter for ")
        builder.append(type)
        builder.append(".\n  Tried:")
        val triedCount = factories.size
        while (start < triedCount) {
            builder.append("\n   * ")
            builder.append((factories[start] as Converter.Factory).javaClass.name)
            start++
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * Response-side counterpart of requestBodyConverter over the same converter list and start
     * rule, except that both type and annotations must be non-null here.
     */
    fun responseBodyConverter(type: Type?, annotations: Array<Annotation>?): Converter<*, *> {
        Objects.requireNonNull(type, "type == null")
        Objects.requireNonNull(annotations, "annotations == null")
        val factories = third as List<*>
        var start = factories.indexOf(null) + 1
        val size = factories.size
        for (index in start until size) {
            // A factory that returns null is declining this type and annotation set, so the loop
            // moves on to the next factory instead of failing.
            val converter = (factories[index] as Converter.Factory).responseBodyConverter(type!!, annotations!!, asRetrofit())
            if (converter != null) {
                return converter
            }
        }
        // Thrown once every candidate has declined. The Tried list begins at the same start index,
        // so factories placed before the first null are never named.
        val builder = StringBuilder("Could not locate ResponseBody converter for ")
        builder.append(type)
        builder.append(".\n  Tried:")
        val triedCount = factories.size
        while (start < triedCount) {
            builder.append("\n   * ")
            builder.append((factories[start] as Converter.Factory).javaClass.name)
            start++
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * Returns nothing and only checks that type is non-null and that every converter list entry is
     * a Converter.Factory. Unlike the lookups, it walks from index 0 and does not skip past a null
     * entry.
     */
    fun checkConverterFactories(type: Type?, annotations: Array<Annotation>?) {
        Objects.requireNonNull(type, "type == null")
        val factories = third as List<*>
        val size = factories.size
        for (index in 0 until size) {
            // Only touches each factory, so a missing entry fails here.
            (factories[index] as Converter.Factory).javaClass
        }
    }

    /**
     * Kind 1 constructor. The lists are stored by reference, so entries added to them later show
     * up in the next Retrofit that asRetrofit builds.
     */
    constructor(callFactory: Call.Factory, baseUrl: HttpUrl, converterFactories: List<*>,
                callAdapterFactories: List<*>, callbackExecutor: Executor) {
        kind = 1
        root = ConcurrentHashMap<Any, Any>()
        first = callFactory
        second = baseUrl
        third = converterFactories
        fourth = callAdapterFactories
        fifth = callbackExecutor
    }

    /**
     * Kind 0 constructor. The scroll scope receives this binding before the remaining fields are
     * assigned, and all three states start false under the same equality policy.
     */
    constructor(function: (Float) -> Float) {
        kind = 0
        root = function
        first = ScrollScopeImpl(this)
        second = MutatorMutex()
        val initial = false
        val policy = EqualityPolicy.DEFAULT
        third = StateFactory.createState(initial, policy)
        fourth = StateFactory.createState(initial, policy)
        fifth = StateFactory.createState(initial, policy)
    }

    /**
     * Every factory below follows one pattern: it finds each required child with
     * ViewBindings.findChildViewById and casts it to the expected widget class, throwing
     * NullPointerException with the resource name when the child is null. A child of the wrong
     * class throws ClassCastException instead, and getResourceName throws if the view's resources
     * do not know the ID.
     */
    companion object {
        /**
         * Binds a Toolbar root as kind 3. The Toolbar fills both root and the second slot, with
         * the leading image first, the card third, the title fourth and the trailing image fifth.
         */
        fun bindToolbar(view: View): ScreenBinding {
            val leadingImage = ViewBindings.findChildViewById<View>(view, 2131362278) as ImageView? ?: run {
                val resourceName = view.getResources().getResourceName(2131362278)
                // getResourceName returns the package:type/entry form, so the message names the
                // missing view as the layout declares it rather than by its number.
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // The root cast comes after the first child lookup, so a layout that is missing that
            // child reports the missing view before a wrong root type can surface.
            val toolbar = view as Toolbar

            val card = ViewBindings.findChildViewById<View>(view, 2131368044) as CardView? ?: run {
                val resourceName = view.getResources().getResourceName(2131368044)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val titleText = ViewBindings.findChildViewById<View>(view, 2131368411) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131368411)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val trailingImage = ViewBindings.findChildViewById<View>(view, 2131368710) as ImageView? ?: run {
                val resourceName = view.getResources().getResourceName(2131368710)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            return ScreenBinding(toolbar, leadingImage, toolbar, card, titleText, trailingImage, 3)
        }

        /**
         * Kind 4 over a RelativeLayout root. It verifies six children but keeps five, because the
         * LinearLayout lookup only proves that child exists.
         */
        fun bindRowItem(view: View): ScreenBinding {
            val leadingImage = ViewBindings.findChildViewById<View>(view, 2131364479) as ImageView? ?: run {
                val resourceName = view.getResources().getResourceName(2131364479)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val trailingImage = ViewBindings.findChildViewById<View>(view, 2131365375) as ImageView? ?: run {
                val resourceName = view.getResources().getResourceName(2131365375)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // The result is dropped; this lookup serves only as an existence and type check and
            // throws the same way as the others.
            ViewBindings.findChildViewById<View>(view, 2131365424) as LinearLayout? ?: run {
                val resourceName = view.getResources().getResourceName(2131365424)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val firstText = ViewBindings.findChildViewById<View>(view, 2131368326) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131368326)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val secondText = ViewBindings.findChildViewById<View>(view, 2131368369) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131368369)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val thirdText = ViewBindings.findChildViewById<View>(view, 2131369757) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131369757)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // Here the root cast comes last, so every child is checked before a root that is not a
            // RelativeLayout fails.
            return ScreenBinding(view as RelativeLayout, leadingImage, trailingImage, firstText, secondText,
                    thirdText, 4)
        }

        /**
         * Kind 23 over a CardView root, with the content RelativeLayout in the second slot among
         * the children.
         */
        fun bindCardItem(view: View): ScreenBinding {
            val firstText = ViewBindings.findChildViewById<View>(view, 2131363274) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131363274)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val contentLayout = ViewBindings.findChildViewById<View>(view, 2131365264) as RelativeLayout? ?: run {
                val resourceName = view.getResources().getResourceName(2131365264)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val secondText = ViewBindings.findChildViewById<View>(view, 2131365696) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131365696)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // The cast sits mid-sequence: the first three children are checked before the root
            // type and the last two after it.
            val card = view as CardView

            val thirdText = ViewBindings.findChildViewById<View>(view, 2131368326) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131368326)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val badgeImage = ViewBindings.findChildViewById<View>(view, 2131369684) as ImageView? ?: run {
                val resourceName = view.getResources().getResourceName(2131369684)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // The slot order follows lookup order, so the text found after the cast goes into the
            // fourth slot and the badge image into the fifth.
            return ScreenBinding(card, firstText, contentLayout, secondText, thirdText, badgeImage, 23)
        }

        /**
         * Kind 6 over a RelativeLayout. Of twelve children looked up, seven are only checked and
         * five are kept, the last being the footer LinearLayout.
         */
        fun bindFormItem(view: View): ScreenBinding {
            // Lookups here run in ascending ID order, so when several children are absent the one
            // reported is the lowest ID among them.
            val leadingImage = ViewBindings.findChildViewById<View>(view, 2131364479) as ImageView? ?: run {
                val resourceName = view.getResources().getResourceName(2131364479)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val trailingImage = ViewBindings.findChildViewById<View>(view, 2131365375) as ImageView? ?: run {
                val resourceName = view.getResources().getResourceName(2131365375)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(view, 2131365424) as LinearLayout? ?: run {
                val resourceName = view.getResources().getResourceName(2131365424)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(view, 2131366741) as LinearLayout? ?: run {
                val resourceName = view.getResources().getResourceName(2131366741)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val firstText = ViewBindings.findChildViewById<View>(view, 2131368369) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131368369)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(view, 2131369623) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131369623)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(view, 2131369625) as LinearLayout? ?: run {
                val resourceName = view.getResources().getResourceName(2131369625)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val secondText = ViewBindings.findChildViewById<View>(view, 2131369628) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131369628)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(view, 2131369757) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131369757)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(view, 2131369795) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131369795)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(view, 2131369837) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131369837)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // The footer is the only one of the trailing lookups that is kept, and it goes into
            // the fifth slot.
            val footerLayout = ViewBindings.findChildViewById<View>(view, 2131369995) as LinearLayout? ?: run {
                val resourceName = view.getResources().getResourceName(2131369995)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            return ScreenBinding(view as RelativeLayout, leadingImage, trailingImage, firstText, secondText,
                    footerLayout, 6)
        }

        /**
         * Kind 22 over a FrameLayout. Seven lookups, five kept, with the content RelativeLayout
         * second and the icon third.
         */
        fun bindFrameItem(view: View): ScreenBinding {
            val statusText = ViewBindings.findChildViewById<View>(view, 2131364325) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131364325)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // bindRowItem and bindFormItem cast this same ID to LinearLayout, but it is cast to
            // RelativeLayout here, so each layout must use the widget class its own factory
            // expects.
            val contentLayout = ViewBindings.findChildViewById<View>(view, 2131365424) as RelativeLayout? ?: run {
                val resourceName = view.getResources().getResourceName(2131365424)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(view, 2131366205) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131366205)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val iconImage = ViewBindings.findChildViewById<View>(view, 2131366213) as ImageView? ?: run {
                val resourceName = view.getResources().getResourceName(2131366213)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val firstText = ViewBindings.findChildViewById<View>(view, 2131367223) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131367223)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val secondText = ViewBindings.findChildViewById<View>(view, 2131367397) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131367397)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(view, 2131369958) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131369958)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            return ScreenBinding(view as FrameLayout, statusText, contentLayout, iconImage, firstText, secondText, 22)
        }

        // Binds five nested panels; each panel is checked for all of its children before the next one is looked up.
        fun bindNestedLayout(view: View): ScreenBinding {
            // Containers are fetched untyped because they are cast to RelativeLayout only when
            // their panel object is built, after all of their children have passed.
            val firstContainer = ViewBindings.findChildViewById<View>(view, 2131368130) ?: run {
                val resourceName = view.getResources().getResourceName(2131368130)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // Child lookups search under the container rather than the outer view, so IDs repeated
            // in every panel resolve to that panel's own views.
            ViewBindings.findChildViewById<View>(firstContainer, 2131365345) as LinearLayout? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131365345)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131365351) as LinearLayout? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131365351)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131365360) as LinearLayout? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131365360)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131365441) as TextView? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131365441)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368116) as RelativeLayout? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368116)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368137) as TextView? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368137)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368143) as TextView? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368143)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368147) as RecyclerView? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368147)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368150) as LinearLayout? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368150)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // The marker is taken as a plain View and, besides the container, is the only child
            // handed to the panel object; the other seventeen lookups only verify presence and
            // type.
            val firstMarker = ViewBindings.findChildViewById<View>(firstContainer, 2131368151) ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368151)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368203) as LinearLayout? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368203)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368206) as Button? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368206)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368207) as Button? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368207)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368664) as TextView? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368664)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368665) as TextView? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368665)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368722) as TextView? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368722)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368736) as TextView? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368736)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(firstContainer, 2131368737) as TextView? ?: run {
                val resourceName = firstContainer.getResources().getResourceName(2131368737)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val firstPanel = OverlayBinding(firstContainer as RelativeLayout, firstMarker, 0)

            // The second container goes through the same eighteen checks as the first but is
            // wrapped in BannerAdapter rather than OverlayBinding.
            val secondContainer = ViewBindings.findChildViewById<View>(view, 2131368131) ?: run {
                val resourceName = view.getResources().getResourceName(2131368131)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131365345) as LinearLayout? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131365345)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131365351) as LinearLayout? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131365351)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131365360) as LinearLayout? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131365360)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131365441) as TextView? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131365441)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368116) as RelativeLayout? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368116)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368137) as TextView? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368137)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368143) as TextView? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368143)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368147) as RecyclerView? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368147)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368150) as LinearLayout? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368150)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val secondMarker = ViewBindings.findChildViewById<View>(secondContainer, 2131368151) ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368151)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368203) as LinearLayout? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368203)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368206) as Button? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368206)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368207) as Button? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368207)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368664) as TextView? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368664)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368665) as TextView? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368665)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368722) as TextView? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368722)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368736) as TextView? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368736)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(secondContainer, 2131368737) as TextView? ?: run {
                val resourceName = secondContainer.getResources().getResourceName(2131368737)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val secondPanel = BannerAdapter(10, secondContainer as RelativeLayout, secondMarker, false)

            // The third container repeats the eighteen checks and is wrapped in
            // ItemWithViewBinding, as is the fourth container with a different final argument.
            val thirdContainer = ViewBindings.findChildViewById<View>(view, 2131368132) ?: run {
                val resourceName = view.getResources().getResourceName(2131368132)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131365345) as LinearLayout? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131365345)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131365351) as LinearLayout? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131365351)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131365360) as LinearLayout? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131365360)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131365441) as TextView? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131365441)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368116) as RelativeLayout? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368116)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368137) as TextView? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368137)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368143) as TextView? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368143)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368147) as RecyclerView? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368147)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368150) as LinearLayout? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368150)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val thirdMarker = ViewBindings.findChildViewById<View>(thirdContainer, 2131368151) ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368151)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368203) as LinearLayout? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368203)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368206) as Button? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368206)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368207) as Button? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368207)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368664) as TextView? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368664)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368665) as TextView? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368665)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368722) as TextView? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368722)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368736) as TextView? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368736)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(thirdContainer, 2131368737) as TextView? ?: run {
                val resourceName = thirdContainer.getResources().getResourceName(2131368737)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val thirdPanel = ItemWithViewBinding(thirdContainer as RelativeLayout, thirdMarker, 1)

            // The fourth container is checked for only nine children: the four lowest and five
            // highest IDs checked in the other panels are skipped, so a variant without those
            // views still binds.
            val fourthContainer = ViewBindings.findChildViewById<View>(view, 2131368133) ?: run {
                val resourceName = view.getResources().getResourceName(2131368133)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fourthContainer, 2131368116) as RelativeLayout? ?: run {
                val resourceName = fourthContainer.getResources().getResourceName(2131368116)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fourthContainer, 2131368137) as TextView? ?: run {
                val resourceName = fourthContainer.getResources().getResourceName(2131368137)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fourthContainer, 2131368143) as TextView? ?: run {
                val resourceName = fourthContainer.getResources().getResourceName(2131368143)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fourthContainer, 2131368147) as RecyclerView? ?: run {
                val resourceName = fourthContainer.getResources().getResourceName(2131368147)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fourthContainer, 2131368150) as LinearLayout? ?: run {
                val resourceName = fourthContainer.getResources().getResourceName(2131368150)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val fourthMarker = ViewBindings.findChildViewById<View>(fourthContainer, 2131368151) ?: run {
                val resourceName = fourthContainer.getResources().getResourceName(2131368151)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fourthContainer, 2131368203) as LinearLayout? ?: run {
                val resourceName = fourthContainer.getResources().getResourceName(2131368203)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fourthContainer, 2131368206) as Button? ?: run {
                val resourceName = fourthContainer.getResources().getResourceName(2131368206)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fourthContainer, 2131368207) as Button? ?: run {
                val resourceName = fourthContainer.getResources().getResourceName(2131368207)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val fourthPanel = ItemWithViewBinding(fourthContainer as RelativeLayout, fourthMarker, 0)

            // The fifth container gets the full eighteen checks again before it is wrapped in
            // OverlayBinding.
            val fifthContainer = ViewBindings.findChildViewById<View>(view, 2131368134) ?: run {
                val resourceName = view.getResources().getResourceName(2131368134)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131365345) as LinearLayout? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131365345)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131365351) as LinearLayout? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131365351)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131365360) as LinearLayout? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131365360)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131365441) as TextView? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131365441)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368116) as RelativeLayout? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368116)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368137) as TextView? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368137)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368143) as TextView? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368143)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368147) as RecyclerView? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368147)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368150) as LinearLayout? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368150)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val fifthMarker = ViewBindings.findChildViewById<View>(fifthContainer, 2131368151) ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368151)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368203) as LinearLayout? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368203)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368206) as Button? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368206)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368207) as Button? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368207)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368664) as TextView? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368664)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368665) as TextView? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368665)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368722) as TextView? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368722)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368736) as TextView? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368736)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(fifthContainer, 2131368737) as TextView? ?: run {
                val resourceName = fifthContainer.getResources().getResourceName(2131368737)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val fifthPanel = OverlayBinding(fifthContainer as RelativeLayout, fifthMarker, 1)
            // The outer root is cast only after all five panels have been built. It is stored as
            // kind 27, with the panels in the five slots in the order they were bound.
            return ScreenBinding(view as RelativeLayout, firstPanel, secondPanel, thirdPanel, fourthPanel,
                    fifthPanel, 27)
        }

        /**
         * Inflates with no parent and attachToRoot false, so the root carries no layout params
         * from a parent and the caller is the one who attaches it.
         */
        fun inflateButtons(layoutInflater: LayoutInflater): ScreenBinding {
            val view = layoutInflater.inflate(2131558929, null, false)
            val primaryButton = ViewBindings.findChildViewById<View>(view, 2131362720) as MaterialButton? ?: run {
                val resourceName = view.getResources().getResourceName(2131362720)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val iconImage = ViewBindings.findChildViewById<View>(view, 2131364527) as ImageView? ?: run {
                val resourceName = view.getResources().getResourceName(2131364527)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // The MaterialCardView is only verified. The kept children are the two buttons, the
            // icon, the RecyclerView and the label.
            ViewBindings.findChildViewById<View>(view, 2131365459) as MaterialCardView? ?: run {
                val resourceName = view.getResources().getResourceName(2131365459)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val secondaryButton = ViewBindings.findChildViewById<View>(view, 2131365485) as MaterialButton? ?: run {
                val resourceName = view.getResources().getResourceName(2131365485)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val recyclerView = ViewBindings.findChildViewById<View>(view, 2131367295) as RecyclerView? ?: run {
                val resourceName = view.getResources().getResourceName(2131367295)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            ViewBindings.findChildViewById<View>(view, 2131368260) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131368260)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val labelText = ViewBindings.findChildViewById<View>(view, 2131368261) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131368261)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // Slots are the primary button, icon, secondary button, RecyclerView and label; kind
            // 10 makes getRoot cast to ConstraintLayout.
            return ScreenBinding(view as ConstraintLayout, primaryButton, iconImage, secondaryButton, recyclerView,
                    labelText, 10)
        }

        /**
         * Inflates with no parent, like inflateButtons, and keeps every child it looks up, so all
         * five slots are filled; kind 25 maps to LinearLayout in getRoot.
         */
        fun inflateList(layoutInflater: LayoutInflater): ScreenBinding {
            val view = layoutInflater.inflate(2131559460, null, false)
            val recyclerView = ViewBindings.findChildViewById<View>(view, 2131363737) as RecyclerView? ?: run {
                val resourceName = view.getResources().getResourceName(2131363737)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val firstText = ViewBindings.findChildViewById<View>(view, 2131363742) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131363742)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val secondText = ViewBindings.findChildViewById<View>(view, 2131363743) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131363743)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // The SwipeRefreshLayout goes into the fourth slot, after the two texts and before the
            // title.
            val swipeLayout = ViewBindings.findChildViewById<View>(view, 2131363744) as SwipeRefreshLayout? ?: run {
                val resourceName = view.getResources().getResourceName(2131363744)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val titleText = ViewBindings.findChildViewById<View>(view, 2131368369) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131368369)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            return ScreenBinding(view as LinearLayout, recyclerView, firstText, secondText, swipeLayout, titleText, 25)
        }

        /**
         * Kind 8 over a LinearLayout; two of its five slots hold nested bindings rather than
         * views.
         */
        fun inflateRecycler(layoutInflater: LayoutInflater): ScreenBinding {
            val view = layoutInflater.inflate(2131558910, null, false)
            val recyclerView = ViewBindings.findChildViewById<View>(view, 2131363431) as RecyclerView? ?: run {
                val resourceName = view.getResources().getResourceName(2131363431)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val swipeLayout = ViewBindings.findChildViewById<View>(view, 2131363437) as SwipeRefreshLayout? ?: run {
                val resourceName = view.getResources().getResourceName(2131363437)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // Looked up as a plain View because it is handed whole to
            // ActivityContextHolder.bindIconText, whose result is stored in the third slot.
            val progressView = ViewBindings.findChildViewById<View>(view, 2131365812) ?: run {
                val resourceName = view.getResources().getResourceName(2131365812)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            val progressBinding = ActivityContextHolder.bindIconText(progressView)

            // The counter view is passed to CounterBinding.bind, and anything that call throws
            // surfaces from this factory before the title lookup runs.
            val counterView = ViewBindings.findChildViewById<View>(view, 2131365827) ?: run {
                val resourceName = view.getResources().getResourceName(2131365827)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            val counterBinding = CounterBinding.bind(counterView)

            val titleText = ViewBindings.findChildViewById<View>(view, 2131368369) as TextView? ?: run {
                val resourceName = view.getResources().getResourceName(2131368369)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            // Final slots are the RecyclerView, the swipe layout, the two nested bindings, and
            // then the title text.
            return ScreenBinding(view as LinearLayout, recyclerView, swipeLayout, progressBinding, counterBinding,
                    titleText, 8)
        }
    }
}
