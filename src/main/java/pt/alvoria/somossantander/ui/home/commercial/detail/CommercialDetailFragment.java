/*
 * Shows the detail screen for one commercial item. The item id travels in the fragment arguments,
 * and bindData asks the view model to load it. bindView wires the view model's loading, content,
 * error and list streams to the progress bar, the recycler, the error view and the adapter. Taps
 * on file rows come back through onCommercialClickListener, which picks how to open each file by
 * its concrete type. The error view's button retries the load only when the device reports a
 * connection.
 */
package pt.alvoria.somossantander.ui.home.commercial.detail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseFragment;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItemFile;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItemFileKt;
import pt.alvoria.somossantander.databinding.ErrorRecyclerBinding2;
import pt.alvoria.somossantander.ui.app_entry.video.VideoActivity;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.NetworkUtils;
import pt.alvoria.somossantander.ui.youtube.YoutubePlayerActivity;

public final class CommercialDetailFragment extends BaseFragment<ErrorRecyclerBinding2, CommercialDetailViewModel> {

    public static final Factory FACTORY = new Factory();

    @Inject
    public IntentFactory androidIntentHelper;

    /**
     * Dispatches on the file subtype. Pdf goes to the injected IntentFactory, Youtube to
     * YoutubePlayerActivity with the id from getVideoId, Vimeo to VideoActivity with the raw url,
     * and Url and Audio both to openLink. Any other subtype is ignored, and Unit is returned in
     * every case as Function1 requires.
     */
    private final Function1<CommercialDetailItemFile, Unit> onCommercialClickListener = item -> {
        if (item instanceof CommercialDetailItemFile.Pdf) {
            getAndroidIntentHelper().openPdf(getContext(), item.getUrl());
        } else if (item instanceof CommercialDetailItemFile.Youtube) {
            YoutubePlayerActivity.start(this,
                    CommercialDetailItemFileKt.getVideoId((CommercialDetailItemFile.Youtube) item));
        } else if (item instanceof CommercialDetailItemFile.Vimeo) {
            VideoActivity.start(this, item.getUrl());
        } else if (item instanceof CommercialDetailItemFile.Url) {
            openLink(getContext(), item.getUrl());
        } else if (item instanceof CommercialDetailItemFile.Audio) {
            openLink(getContext(), item.getUrl());
        }
        return Unit.INSTANCE;
    };

    private final int layoutId = R.layout.fragment_commercial_detail;

    /**
     * Created on the first getAdapter call with the click listener, so one fragment instance keeps
     * one adapter across repeated bindView calls.
     */
    private final Lazy<CommercialDetailAdapter> adapter =
            LazyKt.lazy(() -> new CommercialDetailAdapter(onCommercialClickListener));

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    /**
     * Returns the field set by injection or by FragmentInjector; the Pdf branch of the click
     * listener needs it to be set.
     */
    public final IntentFactory getAndroidIntentHelper() {
        return androidIntentHelper;
    }

    /**
     * If no app handles the URI, the exception is caught and passed to Timber.e so the tap does not
     * crash the screen.
     */
    private static void openLink(Context context, String url) {
        try {
            // ACTION_VIEW with the parsed url lets the system choose whichever installed app
            // handles that kind of link.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void bindView(ErrorRecyclerBinding2 binding) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(getAdapter());

        // Retry passes the current connection state; when the device is offline the view model
        // does nothing and the error view stays as it is.
        binding.errorView.setButtonListener(view ->
                getViewModel().onVisibilityChanged(NetworkUtils.isConnected(getContext())));

        // Each subscription is handed to untilDestroy. The relays behind these streams replay
        // their latest value, so every view takes the current state as soon as it subscribes.
        untilDestroy(getViewModel().isLoading()
                .subscribe(isLoadingVisible ->
                        binding.progressBar.setVisibility(isLoadingVisible ? View.VISIBLE : View.GONE)));

        untilDestroy(getViewModel().observeContentVisible()
                .subscribe(isContentVisible ->
                        binding.recyclerView.setVisibility(isContentVisible ? View.VISIBLE : View.GONE)));

        untilDestroy(getViewModel().observeErrorVisible()
                .subscribe(isErrorVisible ->
                        binding.errorView.setVisibility(isErrorVisible ? View.VISIBLE : View.GONE)));

        // true makes the adapter notify the RecyclerView, since every emission replaces the whole
        // list.
        untilDestroy(getViewModel().getCommercialList()
                .subscribe(list -> getAdapter().updateItems(list, true)));
    }

    @Override
    public void bindData(ErrorRecyclerBinding2 binding, CommercialDetailViewModel viewModel) {
        // Needs arguments set by Factory.newInstance; the id stored under EXTRA_ID is the page the
        // view model loads.
        int id = FACTORY.getId(getArguments());
        viewModel.loadPage(id);
        binding.setData(viewModel);
    }

    private CommercialDetailAdapter getAdapter() {
        return adapter.getValue();
    }

    public static final CommercialDetailFragment newInstance(int id) {
        return FACTORY.newInstance(id);
    }

    /**
     * Builds fragments with the id in their arguments and reads it back; the private constructor
     * leaves FACTORY as the only instance.
     */
    public static final class Factory {

        private static final String EXTRA_ID = "extra_id";

        private Factory() {
        }

        public final CommercialDetailFragment newInstance(int id) {
            CommercialDetailFragment fragment = new CommercialDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(EXTRA_ID, id);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final int getId(Bundle bundle) {
            // Bundle.getInt returns 0 when the key is absent.
            return bundle.getInt(EXTRA_ID);
        }

    }
}
