package com.ixsalor.basemvvmimpl.presentation.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.ixsalor.basemvvmimpl.presentation.model.BaseViewModel
import com.ixsalor.basemvvmimpl.presentation.view.OnBackPressedListener
import javax.inject.Inject

/**
 * An activity whose content is the bound layout setLayoutId(), with the injected view model set as
 * its variable setBindingVariable().
 */
abstract class BaseMvvmActivity<B : ViewDataBinding, M : BaseViewModel> : AppCompatActivity() {

    protected lateinit var binding: B

    @Inject
    protected lateinit var viewModel: M

    abstract fun setLayoutId(): Int

    abstract fun setBindingVariable(): Int

    /**
     * Injects viewModel and the activity's other members; runs first in onCreate.
     */
    abstract fun performInjection()

    /**
     * The id of the view holding the screens' fragments, or null when there is none.
     */
    abstract fun getFragmentContainer(): Int?

    abstract fun loadingObserver(isLoading: Boolean)

    /**
     * Releases what the activity holds; called in onDestroy.
     */
    abstract fun clear()

    override fun onCreate(savedInstanceState: Bundle?) {
        performInjection()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, setLayoutId())
        binding.setVariable(setBindingVariable(), viewModel)
        binding.executePendingBindings()

        viewModel.errorLiveData.observe(this, Observer { showErrorMsg(it) })
        viewModel.loadingLiveData.observe(this, Observer { loadingObserver(it) })
    }

    open fun showErrorMsg(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The fragment in the container, then the view model, may keep the activity from going back.
     */
    override fun onBackPressed() {
        val fragment = getFragmentContainer()?.let { supportFragmentManager.findFragmentById(it) }
        if (fragment is OnBackPressedListener && !fragment.onBackPressed()) return
        if (viewModel.onBackPressed()) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        clear()
    }
}
