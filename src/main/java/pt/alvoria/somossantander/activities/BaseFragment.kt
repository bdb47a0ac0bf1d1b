package pt.alvoria.somossantander.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Fragment that inflates layoutId with data binding and gets its view model from the component
 * (injected through the activity's injector when the fragment is attached). The subclass receives
 * binding and view model in bindData or bindViewModel, then sets up its views in onBindingCreated
 * or one of the other view hooks. What untilDestroy collects is disposed with the view.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseObservable> : Fragment() {

    @Inject
    lateinit var viewModelProvider: Provider<VM>

    lateinit var viewModel: VM

    lateinit var binding: B

    private val disposables = CompositeDisposable()

    protected abstract val layoutId: Int

    override fun onAttach(context: Context) {
        (requireActivity() as HasAndroidInjector).androidInjector().inject(this)
        if (!::viewModel.isInitialized) {
            viewModel = viewModelProvider.get()
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        bindData(binding, viewModel)
        bindViewModel(binding, viewModel)
        onBindingCreated(binding)
        setupView(binding)
        setupViews(binding)
        bindView(binding)
        initViews(binding)
    }

    // The subclasses name these hooks in several ways; each overrides the ones it uses.
    open fun bindData(binding: B, viewModel: VM) {}

    open fun bindViewModel(binding: B, viewModel: VM) {}

    open fun onBindingCreated(binding: B) {}

    open fun setupView(binding: B) {}

    open fun setupViews(binding: B) {}

    open fun bindView(binding: B) {}

    open fun initViews(binding: B) {}

    fun Disposable.untilDestroy() {
        disposables.add(this)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        (viewModel as? BaseViewModel)?.destroy()
        super.onDestroy()
    }

    open fun clearCache() {}

    open fun clearFindViewByIdCache() {}
}
