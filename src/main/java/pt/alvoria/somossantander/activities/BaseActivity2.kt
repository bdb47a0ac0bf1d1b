package pt.alvoria.somossantander.activities

import androidx.databinding.ViewDataBinding
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider
import pt.alvoria.somossantander.ui.helpers.TransitionAnimation
import pt.alvoria.somossantander.ui.widget.AppToolbar

/**
 * BaseActivity with a view model from the component (injected with the activity). The subclass
 * receives binding and view model in bindData or bindViewModel, then sets up its views in
 * onBindingCreated. What untilDestroy collects, and the view model's own subscriptions, are
 * disposed when the activity is destroyed.
 */
abstract class BaseActivity2<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity<B>() {

    @Inject
    lateinit var viewModelProvider: Provider<VM>

    lateinit var viewModel: VM

    override fun getTransition(): TransitionAnimation = TransitionAnimation.SLIDE_HORIZONTAL

    override fun setupBinding2(binding: B) {
        this.binding = binding
        binding.lifecycleOwner = this
        viewModel = viewModelProvider.get()
        bindData(binding, viewModel)
        bindViewModel(binding, viewModel)
        onBindingCreated(binding)
    }

    // The subclasses name this hook in two ways; each overrides one of them.
    open fun bindData(binding: B, viewModel: VM) {}

    open fun bindViewModel(binding: B, viewModel: VM) {}

    open fun onBindingCreated(binding: B) {}

    fun getToolbar(): AppToolbar = toolbar

    fun Disposable.untilDestroy() {
        disposeOnDestroy(this)
    }

    override fun onDestroy() {
        if (::viewModel.isInitialized) {
            viewModel.destroy()
        }
        super.onDestroy()
    }
}
