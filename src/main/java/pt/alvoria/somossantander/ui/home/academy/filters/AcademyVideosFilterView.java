package pt.alvoria.somossantander.ui.home.academy.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.m;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import i.q;
import i.x.d.k_2;
import i.x.d.l_2;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.academy.VideoCategory;
import pt.alvoria.somossantander.databinding.AcademyVideosFilterBinding;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.ui.home.academy.videos.adapters.VideoCategoryAdapter;

public final class AcademyVideosFilterView extends BaseDialogView<AcademyVideosFilterBinding> {

    @Inject public AcademyVideosFilterViewModel viewModel;

    public final void setupRecyclerView() {
        AcademyVideosFilterBinding academyVideosFilterBinding = this.binding;
        if (academyVideosFilterBinding != null) {
            RecyclerView recyclerView = (RecyclerView) academyVideosFilterBinding.recyclerView;
            k_2.a((Object) recyclerView, "binding!!.categoryRecyclerView");
            Context context = getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            AcademyVideosFilterBinding academyVideosFilterBinding2 = this.binding;
            if (academyVideosFilterBinding2 != null) {
                RecyclerView recyclerView2 = (RecyclerView) academyVideosFilterBinding2.recyclerView;
                k_2.a((Object) recyclerView2, "binding!!.categoryRecyclerView");
                AcademyVideosFilterViewModel academyVideosFilterViewModel = this.viewModel;
                if (academyVideosFilterViewModel != null) {
                    m<VideoCategory> videoCategories = academyVideosFilterViewModel.getAcademyRepository().getVideoCategories();
                    k_2.a((Object) videoCategories, "viewModel.academyRepository.videoCategoriesList");


                    class VideoCategoryClickHandler extends l_2 implements i.x.c.l_2<VideoCategory, q> {
                        VideoCategoryClickHandler() {
                            super(1);
                        }

                        public final void onCategorySelected(VideoCategory videoCategory) {
                            k_2.b(videoCategory, "videoCategory");
                            AcademyVideosFilterView.this.getViewModel().selectCategory(videoCategory);
                        }

                        @Override
                        public q invoke(VideoCategory videoCategory) {
                            onCategorySelected(videoCategory);
                            return q.a;
                        }


                    }
                    recyclerView2.setAdapter(new VideoCategoryAdapter(videoCategories, new VideoCategoryClickHandler()));
                    return;
                }
                k_2.d("viewModel");
                throw null;
            }
            k_2.a();
            throw null;
        }
        k_2.a();
        throw null;
    }

    public final AcademyVideosFilterViewModel getViewModel() {
        AcademyVideosFilterViewModel academyVideosFilterViewModel = this.viewModel;
        if (academyVideosFilterViewModel != null) {
            return academyVideosFilterViewModel;
        }
        k_2.d("viewModel");
        throw null;
    }

    public static interface VideoFilterListener {

    }

    public final void setViewModel(AcademyVideosFilterViewModel academyVideosFilterViewModel) {
        k_2.b(academyVideosFilterViewModel, "<set-?>");
        this.viewModel = academyVideosFilterViewModel;
    }

    private i.x.c.a<q> closeItSelf;

    public final i.x.c.a<q> getCloseItSelf() {
        return this.closeItSelf;
    }

    public final void setCloseItSelf(i.x.c.a<q> closeItSelf) {
        this.closeItSelf = closeItSelf;
        if (closeItSelf != null) {
            AcademyVideosFilterViewModel academyVideosFilterViewModel = this.viewModel;
            if (academyVideosFilterViewModel != null) {
                academyVideosFilterViewModel.setOnClose(closeItSelf);
            } else {
                k_2.d("viewModel");
                throw null;
            }
        }
    }

    public final void setFilterClickListener(VideoFilterListener videoFilterListener) {
    }

    @Override protected void setupBinding(LayoutInflater inflater) {
        k_2.b(inflater, "inflater");


        AcademyVideosFilterBinding academyVideosFilterBinding = AcademyVideosFilterBinding.inflate(inflater, this, true);
        this.binding = academyVideosFilterBinding;
        if (academyVideosFilterBinding != null) {
            AcademyVideosFilterViewModel academyVideosFilterViewModel = this.viewModel;
            if (academyVideosFilterViewModel != null) {
                academyVideosFilterBinding.setViewModel(academyVideosFilterViewModel);
            } else {
                k_2.d("viewModel");
                throw null;
            }
        } else {
            k_2.a();
            throw null;
        }

    }

    public AcademyVideosFilterView(Context context) {
        super(context);
        k_2.b(context, "context");
        setupRecyclerView();
    }

    @Override protected int getLayout() {
        return R.layout.view_academy_videos_filter;
    }

    public AcademyVideosFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRecyclerView();
    }
}
