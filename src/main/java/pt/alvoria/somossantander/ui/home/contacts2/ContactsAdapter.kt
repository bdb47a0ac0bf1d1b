/*
 * Drives a single RecyclerView that shows, in order, a search row, contact groups and a suggestion
 * form, all built from a flat list of typed rows. Callers push data through updateContactsGroups
 * and updateSearchedContacts and get user actions back through the four constructor callbacks.
 * updateContactsGroups rebuilds the row list from the groups and hands the old and new lists to
 * autoNotify, matching rows with isSameItem. The typed search query and draft suggestion live in
 * the adapter rather than in the views, so recycled holders are re-filled with them on bind.
 * clearSuggestion records that a suggestion was sent and redraws only the suggestion row.
 */
package pt.alvoria.somossantander.ui.home.contacts2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import pt.alvoria.somossantander.R
import pt.alvoria.somossantander.ViewIds
import pt.alvoria.somossantander.data.business.models.contacts.Contact
import pt.alvoria.somossantander.data.business.models.contacts.ContactsGroup
import pt.alvoria.somossantander.data.business.models.users.ContactSearched
import pt.alvoria.somossantander.ui.binding.RecyclerViewExtensionsKt.autoNotify
import pt.alvoria.somossantander.ui.binding.CollectionExtensionsKt.clearAndAddAll
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt.getLayoutInflater
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt.hideKeyboard
import pt.alvoria.somossantander.ui.binding.RecyclerViewExtensionsKt.getContext
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt.showKeyboard

/**
 * The four callbacks are the only way user actions leave this adapter. Each is passed into the
 * holders when they are created, not when they are bound.
 */
class ContactsAdapter(
    private val onScheduleMeetingClicked: (Contact) -> Unit,
    private val onSendSuggestionClick: (String) -> Unit,
    private val onSearchTextChanged: (String) -> Unit,
    private val onSearchedContactClicked: (ContactSearched) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only clearSuggestion sets this to true, and nothing in this adapter sets it back to false.
     * Once set, every later bind of the suggestion row shows the sent label.
     */
    private var suggestionSent = false

    /**
     * One instance is shared with every SearchViewHolder, so updateSearchedContacts reaches the
     * dropdown of whichever search row is showing.
     */
    private val searchedContactsAdapter = SearchedContactsListAdapter()

    private val contactsGroups: MutableList<ContactsGroup> = mutableListOf()
    /**
     * This is the flat row list that getItemCount, getItemViewType and onBindViewHolder all index
     * into. It must only be replaced through updateContactsGroups so that the diff sees the old
     * contents.
     */
    private val items: MutableList<ContactsItem> = mutableListOf()
    private val searchedContacts: MutableList<ContactSearched> = mutableListOf()
    /**
     * These mirror the text in the search and suggestion fields so that a rebound or recycled
     * holder can restore what the user typed.
     */
    private var searchText = ""
    private var suggestionText = ""

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The returned int is the ContactsItem type (0 to 4), which onCreateViewHolder maps back to a
     * holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * A holder and its item must agree on kind. Any mismatch, for example a TitleViewHolder bound
     * to a ContactItem, throws instead of showing a wrong row.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            viewHolder is SearchViewHolder && item is ContactsItem.SearchItem -> {
                viewHolder.bindSearchedText(searchText)
            }
            viewHolder is TitleViewHolder && item is ContactsItem.TitleItem -> {
                viewHolder.bindTitle(item.title, item.isManagerGroup)
            }
            viewHolder is ContactViewHolder && item is ContactsItem.ContactItem -> {
                viewHolder.bindContact(item.contact)
            }
            viewHolder is SuggestionViewHolder && item is ContactsItem.SuggestionItem -> {
                viewHolder.bindSuggestion(suggestionText, suggestionSent)
            }
            viewHolder is SeparatorViewHolder && item is ContactsItem.SeparatorItem -> {
                viewHolder.bind()
            }
            else -> throw RuntimeException("Invalid viewType/item")
        }
    }

    /**
     * The literals 1 and 2 must stay equal to the type values of TitleItem and ContactItem.
     * Otherwise those rows hit the throwing else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ContactsItem.SearchItem.type -> SearchViewHolder(
                parent,
                searchedContactsAdapter,
                { text ->
                    if (searchText != text) {
                        searchText = text
                        onSearchTextChanged(text)
                    }
                },
                onSearchedContactClicked,
            )
            1 -> TitleViewHolder(parent)
            2 -> ContactViewHolder(parent) {
                onScheduleMeetingClicked(it)
            }
            ContactsItem.SeparatorItem.type -> SeparatorViewHolder(parent)
            ContactsItem.SuggestionItem.type -> SuggestionViewHolder(
                parent,
                onTextChanged = {
                    suggestionText = it
                },
                onSendSuggestionClick = {
                    onSendSuggestionClick(it)
                },
            )
            else -> throw RuntimeException("Invalid viewType")
        }
    }

    /**
     * When the search or suggestion row scrolls off screen while its field has focus, the keyboard
     * is hidden so it is not left open for a field that is gone.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        when (holder) {
            is SearchViewHolder -> holder.hideKeyboardIfFocused()
            is SuggestionViewHolder -> holder.hideKeyboardIfFocused()
        }
    }

    /**
     * Each group gives an optional title, then one row per contact, then a separator. The list
     * always ends with a single suggestion row. For example, a group named "Team" with 2 contacts
     * plus an unnamed group with 1 contact gives Title, Contact, Contact, Separator, Contact,
     * Separator, Suggestion, which is 7 rows.
     */
    private fun buildItems(): List<ContactsItem> {
        val list = mutableListOf<ContactsItem>()
        contactsGroups.forEach { group ->
            group.name?.let {
                list.add(ContactsItem.TitleItem(it, group.isManagerGroup))
            }
            group.contacts.forEach { contact ->
                list.add(ContactsItem.ContactItem(contact))
            }
            list.add(ContactsItem.SeparatorItem)
        }
        list.add(ContactsItem.SuggestionItem)
        return list
    }

    fun updateSearchedContacts(
        searchedContacts: List<ContactSearched>,
        autoCompleteOnSimpleSelect: Boolean
    ) {
        // This only feeds the autocomplete dropdown. The main row list is not changed and no
        // adapter notify is made here.
        clearAndAddAll(this.searchedContacts, searchedContacts)
        searchedContactsAdapter.updateContacts(
            searchedContacts,
            autoCompleteOnSimpleSelect,
            notifyChanged = true,
        )
    }

    fun updateContactsGroups(
        contactsGroupList: List<ContactsGroup>,
        notifyDataSet: Boolean = true,
    ) {
        clearAndAddAll(contactsGroups, contactsGroupList)

        // The snapshot must be taken before items is changed, because it is the "before" side of
        // the diff.
        val oldItems = items.toMutableList()

        // The old rows are cleared. The search row is kept at the top, so its holder and the typed
        // query survive the diff.
        items.removeAll { it.type != ContactsItem.SearchItem.type }
        if (items.contains(ContactsItem.SearchItem).not()) {
            items.add(ContactsItem.SearchItem)
        }
        // After this step the list holds the search row first, then buildItems' rows. With the
        // example in buildItems that gives 8 rows in total.
        items.addAll(buildItems())

        // Passing false changes the data without telling the RecyclerView. The caller must then
        // notify some other way, or the view and items will be out of step.
        if (notifyDataSet) {
            updateItems(oldItems)
        }
    }

    /**
     * Clearing the stored text means the next bind empties the field. That in turn makes the
     * watcher disable the send button.
     */
    fun clearSuggestion() {
        suggestionText = ""
        suggestionSent = true

        val suggestionIndex = items.indexOfFirst { it is ContactsItem.SuggestionItem }
        // The suggestion row is normally always present after updateContactsGroups. If it is
        // missing, the adapter logs and falls back to a full refresh.
        if (suggestionIndex == -1) {
            Timber.wtf("suggestionIndex == -1")
            notifyDataSetChanged()
        } else {
            notifyItemChanged(suggestionIndex)
        }
    }

    private fun updateItems(oldItems: List<ContactsItem>) {
        // The predicate decides row identity, while each item's equals decides whether its content
        // changed.
        autoNotify(this, oldItems, items) { oldItem, newItem ->
            oldItem.isSameItem(newItem)
        }
    }

    /**
     * Each row kind carries its view type as a constructor value. Singleton objects are used for
     * rows without data, so every search, separator and suggestion row is the same instance.
     */
    sealed class ContactsItem(val type: Int) {
        object SearchItem: ContactsItem(0)
        /**
         * equals also compares isManagerGroup, while isSameItem compares only the title. So a
         * group that changes manager status counts as the same row with changed content.
         */
        class TitleItem(val title: String, val isManagerGroup: Boolean): ContactsItem(1) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is TitleItem
                        && title == other.title
                        && isManagerGroup == other.isManagerGroup
            }

            override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + if (isManagerGroup) 1 else 0
                return result
            }

            override fun toString(): String {
                return "TitleItem(title=$title, isManagerGroup=$isManagerGroup)"
            }
        }
        /**
         * Equality delegates to Contact's own equals, so two rows are equal exactly when their
         * contacts are.
         */
        class ContactItem(val contact: Contact): ContactsItem(2) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is ContactItem
                        && contact == other.contact
            }

            override fun hashCode(): Int {
                return contact.hashCode()
            }

            override fun toString(): String {
                return "Item(contact=$contact)"
            }
        }
        object SeparatorItem: ContactsItem(3)
        object SuggestionItem: ContactsItem(4)

        /**
         * When the types differ, the result is false at once. Within a type, singleton rows always
         * match, titles match on text, and contact rows match on Contact equality.
         */
        fun isSameItem(other: ContactsItem): Boolean {
            if (type != other.type) return false
            return when {
                this is SearchItem && other is SearchItem -> {
                    true
                }
                this is TitleItem && other is TitleItem -> {
                    title == other.title
                }
                this is ContactItem && other is ContactItem -> {
                    contact == other.contact
                }
                this is SeparatorItem && other is SeparatorItem -> {
                    true
                }
                this is SuggestionItem && other is SuggestionItem -> {
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The search field feeds typed text to onTextChanged and offers results from the shared
     * searchedContactsAdapter as a dropdown. Picking a result calls onSearchedContactClicked.
     */
    class SearchViewHolder(
        parent: ViewGroup,
        private val searchedContactsAdapter: SearchedContactsListAdapter,
        private val onTextChanged: (String) -> Unit,
        private val onSearchedContactClicked: (ContactSearched) -> Unit,
    ) : RecyclerView.ViewHolder(getLayoutInflater(parent).inflate(
        R.layout.item_for_contacts_list_search, parent, false
    )) {

        init {
            with (itemView) {
                // Tapping anywhere on the container focuses the field and brings up the keyboard,
                // not only taps on the field itself.
                findViewById<ConstraintLayout>(ViewIds.searchContainer).setOnClickListener {
                    showKeyboard(findViewById<AutoCompleteTextView>(ViewIds.searchEditText), false)
                }
                findViewById<AutoCompleteTextView>(ViewIds.searchEditText).addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        onTextChanged(findViewById<AutoCompleteTextView>(ViewIds.searchEditText).text.toString())
                    }
                })
                findViewById<AutoCompleteTextView>(ViewIds.searchEditText).apply {
                    // With a threshold of 1, the dropdown can open as soon as one character is
                    // typed.
                    threshold = 1
                    setAdapter(searchedContactsAdapter)
                    setOnItemClickListener { parent, view, position, id ->
                        // the first entry is not a selectable contact
                        if (position == 0) return@setOnItemClickListener
                        val searchedContact = searchedContactsAdapter.getItem(position) as ContactSearched
                        Timber.v(searchedContact.toString())
                        // Writing the full name into the field fires the text watcher. That
                        // updates searchText and, when the name differs from the query, calls
                        // onSearchTextChanged with it before onSearchedContactClicked runs.
                        findViewById<AutoCompleteTextView>(ViewIds.searchEditText).setText(searchedContact.fullName)
                        findViewById<AutoCompleteTextView>(ViewIds.searchEditText).setSelection(findViewById<AutoCompleteTextView>(ViewIds.searchEditText).text.length)
                        onSearchedContactClicked(searchedContact)
                    }
                }
            }
        }

        fun bindSearchedText(searchedText: CharSequence) {
            with (itemView) {
                findViewById<AutoCompleteTextView>(ViewIds.searchEditText).setText(searchedText)
                // The cursor is moved to the end so further typing appends to the restored query.
                findViewById<AutoCompleteTextView>(ViewIds.searchEditText).setSelection(findViewById<AutoCompleteTextView>(ViewIds.searchEditText).text.length)
            }
        }

        fun hideKeyboardIfFocused() {
            if (itemView.findViewById<AutoCompleteTextView>(ViewIds.searchEditText).isFocused) {
                hideKeyboard(itemView.findViewById<AutoCompleteTextView>(ViewIds.searchEditText))
            }
        }
    }

    class TitleViewHolder(
        parent: ViewGroup,
    ) : RecyclerView.ViewHolder(getLayoutInflater(parent).inflate(
        R.layout.item_for_contacts_list_title, parent, false
    )) {

        fun bindTitle(
            title: String,
            isManagerGroup: Boolean,
        ) {
            with (itemView) {
                findViewById<TextView>(ViewIds.titleTextView).text = title
                // Both branches set a colour because holders are recycled. Setting only the red
                // case would leave manager red on an ordinary title.
                if (isManagerGroup) {
                    findViewById<TextView>(ViewIds.titleTextView).setTextColor(Color.RED)
                } else {
                    findViewById<TextView>(ViewIds.titleTextView).setTextColor(Color.parseColor("#707070"))
                }
            }
        }
    }

    class ContactViewHolder(
        parent: ViewGroup,
        private val onScheduleMeetingClicked: (Contact) -> Unit,
    ) : RecyclerView.ViewHolder(getLayoutInflater(parent).inflate(
        R.layout.item_for_contacts_list_item, parent, false
    )) {

        private lateinit var contact: Contact

        init {
            with (itemView) {
                // This listener can only fire while the phone row is visible, and bindContact
                // shows it only for a non-blank phone. ACTION_DIAL opens the dialer with the
                // number filled in. A failure to start, such as no dialer app, is logged and
                // ignored.
                findViewById<TextView>(ViewIds.phoneTextView).setOnClickListener {
                    val context = getContext(this@ContactViewHolder)
                    val phone = contact.phone!!
                    try {
                        context.startActivity(
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                findViewById<TextView>(ViewIds.emailTextView).setOnClickListener {
                    // ShareCompat needs an Activity here. With any other context the tap does
                    // nothing. The chooser lists apps that handle the rfc822 mail type.
                    val context = getContext(this@ContactViewHolder) as? Activity ?: return@setOnClickListener
                    val email = contact.email!!
                    try {
                        ShareCompat.IntentBuilder.from(context)
                            .setType("message/rfc822")
                            .addEmailTo(email)
                            .startChooser()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                findViewById<Button>(ViewIds.scheduleMeetingButton).setOnClickListener {
                    // This reads the contact from the most recent bindContact, so a tap before the
                    // first bind would hit an uninitialised lateinit.
                    onScheduleMeetingClicked(contact)
                }
            }
        }

        /**
         * Each field row, icon and text together, is hidden when its value is null or blank and
         * shown otherwise. Both states are set every time because the holder may be showing
         * another contact's layout.
         */
        fun bindContact(contact: Contact) {
            this.contact = contact
            itemView.findViewById<TextView>(ViewIds.nameTextView).text = contact.name
            if (contact.photoUrl.isNullOrBlank().not()) {
            }
            if (contact.phone.isNullOrBlank()) {
                itemView.findViewById<ImageView>(ViewIds.phoneImageView).visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.phoneTextView).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(ViewIds.phoneTextView).text = contact.phone
                itemView.findViewById<ImageView>(ViewIds.phoneImageView).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.phoneTextView).visibility = View.VISIBLE
            }
            if (contact.email.isNullOrBlank()) {
                itemView.findViewById<ImageView>(ViewIds.emailImageView).visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.emailTextView).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(ViewIds.emailTextView).text = contact.email
                itemView.findViewById<ImageView>(ViewIds.emailImageView).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.emailTextView).visibility = View.VISIBLE
            }
            if (contact.address.isNullOrBlank()) {
                itemView.findViewById<ImageView>(ViewIds.addressImageView).visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.addressTextView).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(ViewIds.addressTextView).text = contact.address
                itemView.findViewById<ImageView>(ViewIds.addressImageView).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.addressTextView).visibility = View.VISIBLE
            }
        }
    }

    class SeparatorViewHolder(
        parent: ViewGroup,
    ) : RecyclerView.ViewHolder(getLayoutInflater(parent).inflate(
        R.layout.item_for_contacts_list_separator, parent, false
    )) {

        fun bind() {

        }
    }

    /**
     * The send button is enabled only while the field holds non-blank text, and every edit is
     * reported through onTextChanged so the adapter can keep the draft.
     */
    class SuggestionViewHolder(
        parent: ViewGroup,
        private val onTextChanged: (String) -> Unit,
        private val onSendSuggestionClick: (String) -> Unit,
    ) : RecyclerView.ViewHolder(getLayoutInflater(parent).inflate(
        R.layout.item_for_contacts_list_suggestions, parent, false
    )) {

        init {
            with (itemView) {
                findViewById<ConstraintLayout>(ViewIds.suggestionContainer).setOnClickListener {
                    showKeyboard(findViewById<EditText>(ViewIds.suggestionEditText), false)
                }
                findViewById<EditText>(ViewIds.suggestionEditText).addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        val text = findViewById<EditText>(ViewIds.suggestionEditText).text.toString()
                        val isEnabled = text.isNotBlank()
                        findViewById<Button>(ViewIds.sendSuggestionButton).isEnabled = isEnabled
                        // A disabled button is drawn at half opacity, so the state shows even when
                        // the button style does not change.
                        findViewById<Button>(ViewIds.sendSuggestionButton).alpha = if (isEnabled) 1f else 0.5f
                        onTextChanged(text)
                    }
                })
                findViewById<Button>(ViewIds.sendSuggestionButton).setOnClickListener {
                    // The current field text is read at tap time rather than taken from the stored
                    // draft.
                    onSendSuggestionClick(findViewById<EditText>(ViewIds.suggestionEditText).text.toString())
                }
            }
        }

        fun bindSuggestion(
            suggestionText: String,
            suggestionSent: Boolean,
        ) {
            with (itemView) {
                // setText fires the watcher. That re-reports the same text and recomputes the
                // button state, so restoring an empty draft also disables send.
                findViewById<EditText>(ViewIds.suggestionEditText).setText(suggestionText)
                findViewById<EditText>(ViewIds.suggestionEditText).setSelection(findViewById<EditText>(ViewIds.suggestionEditText).text.length)

                // The sent label follows the adapter's flag on every bind, so it stays visible
                // after the row is recycled and rebound.
                findViewById<TextView>(ViewIds.suggestionSentTextView).visibility =
                    if (suggestionSent) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

        /**
         * This is called from onViewDetachedFromWindow and hides the keyboard only when this field
         * has focus.
         */
        fun hideKeyboardIfFocused() {
            if (itemView.findViewById<EditText>(ViewIds.suggestionEditText).isFocused) {
                hideKeyboard(itemView.findViewById<EditText>(ViewIds.suggestionEditText))
            }
        }
    }
}
