/*
 * Declares the view references and the bound ContactDetailViewModel for a contact detail layout,
 * with an app bar, header and detail cards, their images and texts, a progress bar, a content
 * frame and a toolbar. A concrete subclass passes the already-resolved views through the
 * constructor and implements setContactDetail to move model values into them.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pt.alvoria.somossantander.ui.home.contacts2.detail.ContactDetailViewModel;
import pt.alvoria.somossantander.ui.widget.AppToolbar;

public abstract class ContactDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CardView headerCard;
    public final ImageView headerImage;
    public final TextView titleText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstText;
    public final TextView secondText;
    public final CardView detailCard;
    public final TextView detailTitleText;
    public final TextView detailValueText;
    public final ImageView detailImage;
    public final TextView detailFooterText;
    public final ProgressBar progressBar;
    public final FrameLayout contentFrame;
    public final AppToolbar toolbar;
    /**
     * Holds the model that the subclass binds. Nothing in this class assigns it, so it stays null
     * until a subclass does.
     */
    protected ContactDetailViewModel contactDetail;

    /**
     * Each view is stored exactly as passed in. _localFieldCount tells ViewDataBinding how many
     * observable slots the subclass will register.
     */
    protected ContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CardView headerCard, ImageView headerImage, TextView titleText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstText, TextView secondText, CardView detailCard, TextView detailTitleText, TextView detailValueText, ImageView detailImage, TextView detailFooterText, ProgressBar progressBar, FrameLayout contentFrame, AppToolbar toolbar) {
        super( _bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerCard = headerCard;
        this.headerImage = headerImage;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.detailCard = detailCard;
        this.detailTitleText = detailTitleText;
        this.detailValueText = detailValueText;
        this.detailImage = detailImage;
        this.detailFooterText = detailFooterText;
        this.progressBar = progressBar;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    /**
     * Left to the concrete binding, which decides how the model reaches the views.
     */
    public abstract void setContactDetail(ContactDetailViewModel item);
}
