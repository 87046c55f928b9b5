// Stand-in for drake BRV's BindingAdapter: a RecyclerView adapter of models, layouts chosen by model type,
// data binding through BRV.modelId, clicks by view id, checked/toggle state.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KType
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

object BRV {
    /** Data-binding variable that receives each item's model (the app's item layouts use id 2). */
    @JvmField var modelId = com.qw.lvd.BR.bean
}

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    var rv: RecyclerView? = null
    // Values return the layout id; typed Any? because callers register erased Function2 objects.
    val typePool = mutableMapOf<KType, Any.(Int) -> Any?>()
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Any?>()
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private var onToggle: ((Int, Boolean, Boolean) -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Any?>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Any?>()
    private val checkedPosition = ArrayList<Int>()

    inline fun <reified M> addType(layout: Int) = addType<M> { layout }

    inline fun <reified M> addType(noinline block: Any.(Int) -> Any?) {
        if (M::class.java.isInterface) interfacePool[typeOf<M>()] = block else typePool[typeOf<M>()] = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) { onCreate = block }
    fun onBind(block: BindingViewHolder.() -> Unit) { onBind = block }
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) { onChecked = block }
    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) { onToggle = block }
    /**
     * In this stub a click runs its block every time, so onFastClick is the same as onClick; in
     * BRV, onClick drops repeat clicks that come within a throttle interval, and only onFastClick
     * has no throttle.
     */
    fun onClick(id: Int, block: BindingViewHolder.(viewId: Int) -> Any?) { clickListeners[id] = block }
    fun onFastClick(id: Int, block: BindingViewHolder.(viewId: Int) -> Any?) = onClick(id, block)
    fun onLongClick(id: Int, block: BindingViewHolder.(viewId: Int) -> Any?) { longClickListeners[id] = block }
    @JvmName("onClickId") fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Any?) { clickListeners[this] = block }
    @JvmName("onLongClickId") fun Int.onLongClick(block: BindingViewHolder.(viewId: Int) -> Any?) { longClickListeners[this] = block }

    var models: List<Any?>? = null
        set(value) {
            field = when (value) { null -> null; is ArrayList -> value; else -> ArrayList(value) }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    var mutable: ArrayList<Any?>
        get() = (models as? ArrayList<Any?>) ?: ArrayList<Any?>().also { models = it }
        set(value) { models = value }

    val modelCount: Int get() = models?.size ?: 0

    /** Rows shown above the models; adapter positions count them first. */
    var headers: List<Any?> = ArrayList()
    val headerCount: Int get() = headers.size

    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        notifyItemRangeInserted(at, models.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M =
        (if (position < headerCount) headers[position] else models!![position - headerCount]) as M

    override fun getItemCount() = headerCount + modelCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: error("null model at $position")
        typePool.entries.firstOrNull { it.key.classifier == model.javaClass.kotlin }?.let { return it.value.invoke(model, position) as Int }
        interfacePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.isInstance(model) == true }
            ?.let { return it.value.invoke(model, position) as Int }
        error("No layout for ${model.javaClass.name}: add it with addType")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        holder.viewBinding = try { DataBindingUtil.bind<ViewDataBinding>(view) } catch (e: Exception) { null }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The create block runs before the holder's first bind, once its itemViewType is set.
        if (!holder.created) { holder.created = true; onCreate?.invoke(holder, holder.itemViewType) }
        holder.bind(getModel(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) { rv = recyclerView }

    // ---- checked / toggle state ----
    var toggleMode = false
        private set
    /** When set, checking one position unchecks the others. */
    var singleMode = false
    val checkedCount: Int get() = checkedPosition.size
    fun isCheckedAll() = checkedPosition.size == modelCount && modelCount > 0
    val allChecked: Boolean get() = isCheckedAll()

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked && singleMode) ArrayList(checkedPosition).forEach { setChecked(it, false) }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedAll(checked: Boolean = true) {
        for (i in 0 until modelCount) setChecked(i, checked)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): ArrayList<M> = ArrayList(checkedPosition.sorted().map { models!![it] as M })

    fun toggle() = toggle(!toggleMode)
    fun toggle(mode: Boolean) {
        if (mode == toggleMode) return
        toggleMode = mode
        for (i in 0 until modelCount) onToggle?.invoke(i, mode, i == modelCount - 1)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter
        var viewBinding: ViewBinding? = null
        internal var created = false
        private var _data: Any? = null

        private val attached = HashSet<Int>()

        init { attachClicks() }

        /** Also run after each bind, so listeners that an onBind block registers reach the rows already made (once each). */
        private fun attachClicks() {
            clickListeners.keys.filter { attached.add(it) }.forEach { id ->
                (if (id == itemView.id) itemView else itemView.findViewById<View>(id))?.setOnClickListener {
                    clickListeners[id]?.invoke(this, id)
                }
            }
            longClickListeners.keys.filter { attached.add(-it) }.forEach { id ->
                (if (id == itemView.id) itemView else itemView.findViewById<View>(id))?.setOnLongClickListener {
                    longClickListeners[id]?.invoke(this, id); true
                }
            }
        }

        internal fun bind(model: Any?) {
            _data = model
            (viewBinding as? ViewDataBinding)?.let { it.setVariable(BRV.modelId, model); it.executePendingBindings() }
            onBind?.invoke(this)
            attachClicks()
        }

        val modelPosition: Int get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBinding(): B = viewBinding as B

        fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id)!!
    }
}
