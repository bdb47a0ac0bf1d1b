/*
 * Shows one about item's detail as a vertical list. setupBinding binds the injected presenter to
 * the layout, sets this view as its error listener and gives a TopicAdapter the presenter's topic
 * list. showItem starts the load. Errors go to the error view, whose button retries when the
 * device reports a connection.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.databinding.TopicTemplateBinding;
import pt.alvoria.somossantander.ui.helpers.NetworkUtils;

public class TopicTemplateView extends BaseDialogView<TopicTemplateBinding> implements ErrorListener {

    @Inject
    TopicPresenter presenter;

    public TopicTemplateView(@NonNull Context context) {
        super(context);
    }

    public void showItem(AboutMenuItem item) {
        presenter.loadAboutDetail(item);
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        binding = TopicTemplateBinding.inflate(inflater, this, true);
        binding.setTopicList(presenter);
        presenter.setListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new TopicAdapter(presenter.getTopics(), getContext(), getResources()));
        binding.errorView.setButtonListener(v -> presenter.retry(NetworkUtils.isConnected(getContext())));
    }

    @Override
    public void onError(Throwable error) {
        binding.errorView.setError(error);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_topic_template;
    }
}
