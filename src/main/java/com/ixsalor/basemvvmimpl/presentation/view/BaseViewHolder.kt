package com.ixsalor.basemvvmimpl.presentation.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one bound item layout.
 */
class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets obj as the layout's variable and binds it at once, so the item is drawn with it.
     */
    fun bind(variable: Int, obj: Any) {
        binding.setVariable(variable, obj)
        binding.executePendingBindings()
    }
}
