/*
 * Loads the detail of one about item from the repository and flattens it into an observable list
 * of topics that the adapter shows. The banner state is made visible when the load is subscribed
 * and hidden again when the load ends. A success hides the error view and appends topics; a
 * failure shows the error view and passes the error to the listener. retry repeats the last load,
 * but only when a connection is reported.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.data.business.models.start_menu.Topic;
import pt.alvoria.somossantander.data.business.models.start_menu.TopicContent;
import pt.alvoria.somossantander.data.business.models.start_menu.TopicDetail;
import pt.alvoria.somossantander.data.business.models.start_menu.TopicDetailExtensionsKt;
import pt.alvoria.somossantander.data.business.models.start_menu.TopicSubItem;
import pt.alvoria.somossantander.data.business.models.start_menu.TopicType;
import pt.alvoria.somossantander.repository.TopicRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class TopicPresenter extends ErrorHandlingViewModel<ErrorListener> {

    /**
     * Shared with TopicAdapter through getTopics. buildTopics only appends to it and never clears
     * it.
     */
    private ObservableList<Topic> topics = new ObservableArrayList<>();
    private TopicRepository repository;
    private HomeBannerState navigator;
    private ErrorViewState errorState;
    private AboutMenuItem aboutItem;
    private ErrorListener listener;

    @Inject
    public TopicPresenter(LogoutHandler logoutHandler, TopicRepository repo, HomeBannerState homeBannerState, ErrorViewState errorState) {
        super(logoutHandler);
        this.repository = repo;
        this.navigator = homeBannerState;
        this.errorState = errorState;
    }

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }

    public HomeBannerState getNavigator() {
        return navigator;
    }

    public ObservableList<Topic> getTopics() {
        return topics;
    }

    public ErrorViewState getErrorState() { return errorState; }

    /**
     * Remembers the item for retry. The disposable goes to addDisposable on subscribe. Results are
     * handled on the Android main thread because they change observable state bound to views. The
     * listener needs to be set before a failure arrives.
     */
    @SuppressLint("CheckResult")
    public void loadAboutDetail(AboutMenuItem item) {
        aboutItem = item;
        repository.getTopicDetail(item.getId())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    navigator.setVisible(true);
                 })
                .doFinally(() -> navigator.setVisible(false))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                 .subscribe(result -> {
                     errorState.setErrorVisible(false);
                     buildTopics(result);
                 }, error -> {
                             errorState.setErrorVisible(true);
                             listener.onError(error);
                             navigator.setVisible(false);
                         });
    }

    /**
     * Row order: an IMAGE topic first when the detail has a smartphone cover image, then each
     * content in order. TEXT gives one TEXT topic, and BEHEALTHYTIPLIST gives one TIP topic per
     * item, so a list of 3 tips adds 3 rows. Any other content type adds nothing.
     */
    private void buildTopics(TopicDetail topicDetail) {
        if (TopicDetailExtensionsKt.hasSmartphoneCoverImage(topicDetail)) {
            topics.add(new Topic(topicDetail.getCoverImages(), TopicType.IMAGE));
        }
        for (TopicContent topicContent : topicDetail.getContents()) {
            switch (topicContent.getType()) {
                case "TEXT":
                    topics.add(new Topic(topicContent, TopicType.TEXT));
                    break;
                case "BEHEALTHYTIPLIST": {
                    for (TopicSubItem tip : topicContent.getItems()) {
                        topics.add(new Topic(tip, TopicType.TIP));
                    }
                }
            }
        }
    }

    /**
     * Called from the error view's button. Without a connection nothing happens; with one, the
     * item from the last loadAboutDetail call is loaded again.
     */
    public void retry(boolean networkConnection) {
        if (networkConnection) {
            loadAboutDetail(aboutItem);
        }
    }
}
