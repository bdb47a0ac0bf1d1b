/*
 * Shows the details of a searched contact. The ContactSearched arrives in the intent and is passed
 * to the view model, and the screen then reacts to the model's LiveData and relays. LiveData
 * updates set the toolbar title and the profile image. Relay events open the organic unit screen,
 * offer to add the contact to the device address book, open the dialer, or compose an e-mail. Each
 * relay subscription is passed to untilDestroy.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide

import pt.alvoria.somossantander.R
import pt.alvoria.somossantander.activities.BaseActivity2
import pt.alvoria.somossantander.data.business.models.users.ContactSearched
import pt.alvoria.somossantander.databinding.ContactDetailBinding
import pt.alvoria.somossantander.ui.binding.DimensionsKt.applyTransparentStatusBar
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.OrganicUnitDetailActivity
import timber.log.Timber

class ContactDetailActivity : BaseActivity2<ContactDetailBinding, ContactDetailViewModel>() {

    companion object {
        private const val EXTRA_USER = "extra_user"

        /**
         * Reads back the contact that createIntent stored in the extra; the !! throws if the
         * activity was started without it, so it should be started through createIntent.
         */
        val Intent.contactSearched: ContactSearched
            get() = getParcelableExtra<ContactSearched>(EXTRA_USER)!!

        fun createIntent(context: Context, contact: ContactSearched): Intent {
            return Intent(context, ContactDetailActivity::class.java).apply {
                putExtra(EXTRA_USER, contact)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_contact_detail

    override fun bindViewModel(binding: ContactDetailBinding, viewModel: ContactDetailViewModel) {
        binding.setContactDetail(viewModel)
    }

    override fun onBindingCreated(binding: ContactDetailBinding) {
        applyTransparentStatusBar(this, binding.appBarLayout)

        setupToolbar(false)
        toolbar.enableBackButton(View.OnClickListener { onBackPressed() })

        // The search starts before the observers below are attached; LiveData still delivers its
        // latest value when observe is called.
        viewModel.searchContact(intent.contactSearched)

        viewModel.fullName.observe(this, Observer { toolbar.setTitle(it) })
        viewModel.profilePicture.observe(this, Observer { profilePicture ->
            Glide.with(binding.secondIcon).load(profilePicture).into(binding.secondIcon)
        })

        // Opens the organic unit detail screen for the emitted contact's organic unit.
        viewModel.callRelay.subscribe { contact ->
            startActivity(OrganicUnitDetailActivity.createIntent(this, contact.organicUnit!!))
        }.untilDestroy()

        // Asks for confirmation before handing the contact to the system screen for adding a
        // contact; cancel only closes the dialog.
        viewModel.shareRelay.subscribe { contact ->
            AlertDialog.Builder(this)
                .setTitle(R.string.contact_detail_add_contact_dialog_title)
                .setMessage(R.string.contact_detail_add_contact_dialog_message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    // Title-case each word of the name
                    val name = contact.name?.split(" ")?.map { it.lowercase().capitalize() }?.joinToString(" ") ?: ""
                    val workPhone = contact.phoneNumber
                    val mobilePhone = contact.mobilePhone
                    val email = contact.email

                    // ACTION_INSERT with the contacts content type opens the system's new-contact
                    // editor, prefilled with the extras below; for example the name "JOAO SILVA"
                    // arrives as "Joao Silva", and a null name arrives as an empty string.
                    Intent(Intent.ACTION_INSERT).run {
                        type = ContactsContract.Contacts.CONTENT_TYPE
                        putExtra(ContactsContract.Intents.Insert.NAME, name)
                        // With both numbers, the mobile number becomes the primary phone and the
                        // work number the secondary one; with one number, that number is the
                        // primary; with neither, no phone extra is added.
                        when {
                            workPhone != null && mobilePhone != null -> {
                                putExtra(ContactsContract.Intents.Insert.PHONE, mobilePhone)
                                putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, workPhone)
                            }
                            workPhone != null && mobilePhone == null -> {
                                putExtra(ContactsContract.Intents.Insert.PHONE, workPhone)
                            }
                            workPhone == null && mobilePhone != null -> {
                                putExtra(ContactsContract.Intents.Insert.PHONE, mobilePhone)
                            }
                        }
                        // The e-mail extra is added only when the contact has an address.
                        if (email != null) {
                            putExtra(ContactsContract.Intents.Insert.EMAIL, email)
                        }
                        startActivity(this)
                    }
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> }
                .show()
        }.untilDestroy()

        viewModel.dialRelay.subscribe { contactNumber ->
            try {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call; a failure such as no app handling the intent is logged rather than
                // crashing the screen.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contactNumber")))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.untilDestroy()

        // This handler composes an e-mail; a missing address becomes an empty recipient.
        viewModel.directionRelay.subscribe { contact ->
            val contactEmail = contact.email ?: ""

            try {
                // Compose an e-mail to the contact
                val builder = ShareCompat.IntentBuilder.from(this)
                // The message/rfc822 type limits the chooser to apps that handle e-mail.
                builder.setType("message/rfc822")
                builder.addEmailTo(contactEmail)
                builder.startChooser()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.untilDestroy()
    }

}
