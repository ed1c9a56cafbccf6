package com.ixsalor.basemvvmimpl.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.ixsalor.basemvvmimpl.presentation.model.BaseViewModel
import javax.inject.Inject

/**
 * A fragment whose view is the bound layout setLayoutId(), with the injected view model set as its
 * variable setBindingVariable().
 */
abstract class BaseMvvmFragment<B : ViewDataBinding, M : BaseViewModel> : BaseFragment() {

    protected lateinit var binding: B

    @Inject
    protected lateinit var viewModel: M

    abstract fun setLayoutId(): Int

    abstract fun setBindingVariable(): Int

    /**
     * Injects viewModel and the fragment's other members; runs first in onCreate.
     */
    abstract fun performInjection()

    abstract fun loadingObserver(isLoading: Boolean)

    /**
     * Releases what the fragment holds for its view; called in onDestroyView.
     */
    abstract fun clear()

    override fun onCreate(savedInstanceState: Bundle?) {
        performInjection()
        super.onCreate(savedInstanceState)
        viewModel.errorLiveData.observe(this, Observer { showErrorMsg(it) })
        viewModel.loadingLiveData.observe(this, Observer { loadingObserver(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, setLayoutId(), container, false)
        binding.setVariable(setBindingVariable(), viewModel)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clear()
    }
}
