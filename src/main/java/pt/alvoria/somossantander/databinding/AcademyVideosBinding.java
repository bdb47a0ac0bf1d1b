/*
 * Holds four views and an AcademyVideosViewModel slot for a subclass binding: the subclass passes
 * in the views and its count of observed fields, and implements setVideos to fill the videos
 * field.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.ui.home.academy.videos.AcademyVideosViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class AcademyVideosBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final ErrorView errorView;
  public final LinearLayout contentLayout;
  public final RecyclerView recyclerView;

  protected AcademyVideosViewModel videos;

  /**
   * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed objects
   * from it.
   */
  protected AcademyVideosBinding(Object bindingComponent, View root,
      int localFieldCount, ConstraintLayout rootLayout,
      ErrorView errorView,
      LinearLayout contentLayout,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }
  public abstract void setVideos(AcademyVideosViewModel videos);
}
