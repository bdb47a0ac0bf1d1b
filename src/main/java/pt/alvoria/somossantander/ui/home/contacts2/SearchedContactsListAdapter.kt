/*
 * Feeds a list view with searched contacts, preceded by one header row whose text says whether the
 * rows are search history or search results. updateContacts replaces the backing list and the
 * header flag, and can notify the list. getCount, getItem and getView then shift every position by
 * one to make room for the header. Rows are recycled per view type, and each row keeps its holder
 * in the view tag. The filter does no filtering of its own: it reports the current list and then
 * refreshes or invalidates the view.
 */
package pt.alvoria.somossantander.ui.home.contacts2

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import pt.alvoria.somossantander.R
import pt.alvoria.somossantander.data.business.models.users.ContactSearched
import pt.alvoria.somossantander.ui.binding.CollectionExtensionsKt.clearAndAddAll
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt.getLayoutInflater

class SearchedContactsListAdapter : BaseAdapter(), Filterable {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPES_COUNT = 2
    }

    private val contacts: MutableList<ContactSearched> = ArrayList()
    private var showingSearchHistory = true

    /**
     * An empty list shows nothing, not even the header; otherwise the header adds one row, so 3
     * contacts give a count of 4.
     */
    override fun getCount() = if (contacts.isEmpty()) 0 else contacts.size + 1

    override fun getItem(position: Int): Any? {
        if (position == 0) {
            // It's a header
            return null
        }
        // Position 0 is the header, so positions shift by one: position 1 maps to contacts[0].
        return contacts[position - 1]
    }

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Two view types make the list recycle header rows and item rows separately, so a convertView
     * always carries the holder type cast for it below.
     */
    override fun getItemViewType(position: Int) = if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

    override fun getViewTypeCount() = VIEW_TYPES_COUNT

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val type = getItemViewType(position)
        val item = getItem(position)

        return when (type) {
            VIEW_TYPE_HEADER -> {
                val view: View
                val viewHolder: HeaderViewHolder
                // A new row is inflated and its holder stored in the tag; a recycled row reuses
                // that holder and skips the findViewById lookups.
                if (convertView == null) {
                    view = getLayoutInflater(parent)
                        .inflate(R.layout.item_for_searched_contacts_list_header, parent, false)!!
                    viewHolder = HeaderViewHolder(view)
                    view.tag = viewHolder
                } else {
                    view = convertView
                    viewHolder = convertView.tag as HeaderViewHolder
                }
                // The header is rebound on every call because showingSearchHistory can change
                // while the same row is recycled.
                viewHolder.bindHeaderText(showingSearchHistory)
                view
            }
            VIEW_TYPE_ITEM -> {
                val view: View
                val viewHolder: ItemViewHolder
                if (convertView == null) {
                    view = getLayoutInflater(parent)
                        .inflate(R.layout.item_for_searched_contacts_list_item, parent, false)!!
                    viewHolder = ItemViewHolder(view)
                    view.tag = viewHolder
                } else {
                    view = convertView
                    viewHolder = convertView.tag as ItemViewHolder
                }
                // The cast holds because only positions 1 and above reach this branch, and getItem
                // returns a ContactSearched for them.
                viewHolder.bind(item as ContactSearched)
                view
            }
            else -> throw RuntimeException("Unknown viewType: $type")
        }
    }

    override fun getFilter() = object: Filter() {
        // The query text is never applied: a non-null query returns the whole current list and its
        // size, and a null query leaves the results empty with count 0.
        override fun performFiltering(query: CharSequence?): FilterResults {
            return FilterResults().apply {
                if (query != null) {
                    values = contacts
                    count = contacts.size
                }
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A non-empty result refreshes the rows; a null or empty result, which includes any
            // null query, invalidates the data set instead.
            if (results != null && results.count > 0) {
                notifyDataSetChanged()
            }
            else {
                notifyDataSetInvalidated()
            }
        }
    }

    /**
     * With notifyChanged false the new contacts and flag are stored but the list is not told, so
     * the rows stay stale until a later notify call.
     */
    fun updateContacts(contacts: List<ContactSearched>, showingSearchHistory: Boolean, notifyChanged: Boolean) {
        clearAndAddAll(this.contacts, contacts)
        this.showingSearchHistory = showingSearchHistory
        if (notifyChanged) {
            notifyDataSetChanged()
        }
    }

    class HeaderViewHolder(view: View) {

        private val headerTextView: TextView = view.findViewById(R.id.headerTextView)

        /**
         * The flag from updateContacts picks the header string, history or results.
         */
        fun bindHeaderText(showingSearchHistory: Boolean) {
            if (showingSearchHistory) {
                headerTextView.setText(R.string.contacts_search_header_search_history)
            }
            else {
                headerTextView.setText(R.string.contacts_search_header_search_results)
            }
        }

    }

    class ItemViewHolder(view: View) {

        private val imageView: ImageView = view.findViewById(R.id.imageImageView)
        private val nameTextView: TextView = view.findViewById(R.id.nameTextView)
        private val occupationTextView: TextView = view.findViewById(R.id.occupationTextView)

        /**
         * Both branches of run share the circle crop and placeholder applied after it, so a
         * contact without a picture still gets a round avatar.
         */
        fun bind(contact: ContactSearched) {
            // Load the profile picture, or the placeholder drawable when there is none
            Glide
                .with(imageView)
                .run {
                    if (contact.profilePicture != null) {
                        load(contact.profilePicture)
                    }
                    else {
                        load(R.drawable.ic_user_profile_image_placeholder)
                    }
                }
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_user_profile_image_placeholder)
                .into(imageView)
            nameTextView.text = contact.fullName
            // The second line of the row shows the contact's direction field.
            occupationTextView.text = contact.direction
        }

    }

}
