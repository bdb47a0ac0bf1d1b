/*
 * Shows organic unit members as rows with a circular avatar, a name and a direction in a
 * RecyclerView. The fragment passes a click callback at construction, and each view holder reports
 * the contact it currently holds through it. updateMembers replaces the backing list and, when
 * asked, passes old and new snapshots to autoNotify with a comparator that matches members by full
 * name.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit.members;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ViewIds;
import pt.alvoria.somossantander.data.business.models.users.ContactSearched;
import pt.alvoria.somossantander.ui.binding.CollectionExtensionsKt;
import pt.alvoria.somossantander.ui.binding.RecyclerViewExtensionsKt;
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt;

public final class OrganicUnitMembersAdapter extends RecyclerView.Adapter<OrganicUnitMembersAdapter.MemberViewHolder> {

    /**
     * Called with the bound contact when a row's card is tapped; every holder this adapter creates
     * shares it.
     */
    private final Function1<? super ContactSearched, Unit> clickListener;

    public OrganicUnitMembersAdapter(Function1<? super ContactSearched, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public static final class MemberViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by bind and read by the card click lambda, so a recycled holder reports the contact
         * it shows now rather than one it showed before.
         */
        private ContactSearched contact;

        public MemberViewHolder(ViewGroup parent, Function1<? super ContactSearched, Unit> onClick) {
            super(ViewExtensionsKt.getLayoutInflater(parent).inflate(R.layout.item_for_organic_unit_element_list_item, parent, false));
            ((CardView) itemView.findViewById(ViewIds.cardView)).setOnClickListener(view -> onClick.invoke(contact));
        }

        public final void bind(ContactSearched contact) {
            this.contact = contact;

            // Glide is scoped to the image view; when there is no profile picture the placeholder
            // drawable itself is loaded, so both branches get the same circle crop and
            // placeholder.
            RequestManager requestManager = Glide.with((ImageView) itemView.findViewById(ViewIds.imageImageView));
            RequestBuilder<?> requestBuilder = (contact.getProfilePicture() != null
                    ? requestManager.load(contact.getProfilePicture())
                    : requestManager.load(Integer.valueOf(R.drawable.ic_user_profile_image_placeholder)))
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_user_profile_image_placeholder);

            requestBuilder.into((ImageView) itemView.findViewById(ViewIds.imageImageView));

            ((TextView) itemView.findViewById(ViewIds.nameTextView)).setText(contact.getFullName());
            ((TextView) itemView.findViewById(ViewIds.occupationTextView)).setText(contact.getDirection());
        }
    }

    /**
     * Backing list owned by the adapter; updateMembers changes its contents in place and never
     * swaps the reference.
     */
    private final List<ContactSearched> members = new ArrayList<>();

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        holder.bind(members.get(position));
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(parent, clickListener);
    }

    public final void updateMembers(List<ContactSearched> members, boolean notify) {
        // Snapshot the current contents before clearing, because autoNotify needs the old list to
        // compare with the new one.
        List<ContactSearched> oldMembers = CollectionsKt.toList(this.members);

        CollectionExtensionsKt.clearAndAddAll(this.members, members);

        // With notify false the list changes but the RecyclerView is told nothing.
        if (notify) {
            RecyclerViewExtensionsKt.autoNotify(this, oldMembers, this.members, SameNameComparator.INSTANCE);
        }
    }

    // Two members are treated as the same item when their full names match.
    private static final class SameNameComparator implements Function2<ContactSearched, ContactSearched, Boolean> {

        /**
         * Stateless, so one shared instance serves every comparison.
         */
        static final SameNameComparator INSTANCE = new SameNameComparator();

        @Override
        public Boolean invoke(ContactSearched a, ContactSearched b) {
            // Objects.equals makes two members whose names are both null count as the same item.
            return Objects.equals(a.getFullName(), b.getFullName());
        }
    }
}
