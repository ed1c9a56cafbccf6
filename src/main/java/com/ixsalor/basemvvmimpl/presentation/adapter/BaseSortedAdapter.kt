package com.ixsalor.basemvvmimpl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import com.ixsalor.basemvvmimpl.presentation.model.BaseComparableAdapterViewModel
import com.ixsalor.basemvvmimpl.presentation.view.BaseViewHolder

/**
 * A RecyclerView adapter showing items of type M, each through its view model T bound to the
 * layout getLayoutIdForPosition as variable getBindingVariable. The shown items are kept in a
 * SortedList ordered by T.compareTo (items that compare equal keep the order they were added in);
 * a filter shows only the items it accepts.
 */
abstract class BaseSortedAdapter<M, T : BaseComparableAdapterViewModel<M>> :
    RecyclerView.Adapter<BaseViewHolder>() {

    /** Every item, shown or filtered out, in the order added. */
    private val allItems = mutableListOf<T>()

    private var currentFilter: ((T) -> Boolean)? = null

    private var isOnlyUpdateWithoutAdd = false

    @Suppress("UNCHECKED_CAST")
    private val sortedList = SortedList(
        BaseComparableAdapterViewModel::class.java as Class<T>,
        object : SortedListAdapterCallback<T>(this) {
            override fun compare(o1: T, o2: T): Int = o1.compareTo(o2.getItem())

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
                oldItem.isContentTheSame(newItem.getItem())

            override fun areItemsTheSame(item1: T, item2: T): Boolean =
                item1.isItemsTheSame(item2.getItem())
        })

    abstract fun getLayoutIdForPosition(position: Int): Int

    abstract fun getBindingVariable(): Int

    abstract fun createItemViewModel(obj: M): T

    abstract fun filter(obj: T, query: String): Boolean

    abstract fun filter(obj: T, filterMap: Map<String, Any>): Boolean

    /**
     * With true, update only refreshes items already in the adapter and drops new ones.
     */
    fun setOnlyUpdateWithoutAdd(onlyUpdate: Boolean) {
        isOnlyUpdateWithoutAdd = onlyUpdate
    }

    /**
     * Adds a view model for each obj; an item already here (isItemsTheSame) gets the changed obj
     * instead.
     */
    fun add(list: List<M>) = put(list, true)

    /**
     * Gives each item already here its changed obj; an obj that is not here yet is added, unless
     * setOnlyUpdateWithoutAdd(true) was called.
     */
    fun update(list: List<M>) = put(list, !isOnlyUpdateWithoutAdd)

    private fun put(list: List<M>, addNew: Boolean) {
        list.forEach { obj ->
            val viewModel = allItems.find { it.isItemsTheSame(obj) }
            if (viewModel == null) {
                if (addNew) allItems.add(createItemViewModel(obj))
            } else if (!viewModel.isContentTheSame(obj)) {
                val position = sortedList.indexOf(viewModel)
                viewModel.setItem(obj)
                // The item keeps its view model, so its row is bound again to read the new obj.
                if (position != SortedList.INVALID_POSITION) notifyItemChanged(position)
            }
        }
        showItems()
    }

    fun hasItems(): Boolean = allItems.isNotEmpty()

    fun getObjForPosition(position: Int): T = sortedList.get(position)

    /**
     * Shows only the items filter(obj, query) accepts.
     */
    open fun setFilter(query: String) {
        currentFilter = { filter(it, query) }
        showItems()
    }

    /**
     * Shows the items the filter accepts, sorted again: SortedList sorts only what it inserts, so
     * the whole list is handed over. Rows that stay where they were are left alone.
     */
    private fun showItems() {
        val filter = currentFilter
        sortedList.replaceAll(if (filter == null) allItems else allItems.filter(filter))
    }

    override fun getItemCount(): Int = sortedList.size()

    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getBindingVariable(), getObjForPosition(position))
    }
}
