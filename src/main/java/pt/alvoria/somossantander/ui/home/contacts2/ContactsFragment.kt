/*
 * Shows the contacts list and a panel that slides down for requesting a meeting with a selected
 * contact, linking views and ScheduleMeetingViewModel through Rx streams. Clicks and text changes
 * become calls on the view model, and its streams drive the list, the loading state, dialogs,
 * pickers and the panel's fields. Selecting a contact fills in the manager name and slides the
 * panel down, and clearing it slides the panel up and hides it. While the panel is hidden, the
 * slide animations, the initial layout check and DialogLayoutListener all keep the panel's
 * translation one full height above its rest position.
 */
package pt.alvoria.somossantander.ui.home.contacts2

import android.animation.ValueAnimator
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.jakewharton.rxbinding2.widget.textChanges
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import pt.alvoria.somossantander.R
import pt.alvoria.somossantander.activities.BaseFragment
import pt.alvoria.somossantander.databinding.ContactsBinding
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt.hideKeyboard
import pt.alvoria.somossantander.ui.binding.DateTimeExtensionsKt.toCalendar
import pt.alvoria.somossantander.ui.home.calendar.HolidayDateLimiter
import pt.alvoria.somossantander.ui.home.contacts2.detail.ContactDetailActivity

class ContactsFragment
    : BaseFragment<ContactsBinding, ScheduleMeetingViewModel>() {

  override val layoutId: Int = R.layout.fragment_contacts

  // Created on the first date request and then reused through initialize, so later requests do not
  // build a new instance.
  private lateinit var datePickerDialog: DatePickerDialog

  private val dateSetListener = object : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
      // The picker counts months from zero and LocalDate counts them from one, so a monthOfYear of
      // 11 becomes December (month 12).
      val date = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
      viewModel.selectDate(date)
    }
  }

  private val timeSetListener = object : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
      // The hour arrives in 24-hour form, and the seconds are passed on as they are.
      val time = LocalTime.of(hourOfDay, minute, second)
      viewModel.selectTime(time)
    }
  }

  // Each adapter callback forwards to the view model. A search-result click hides the keyboard
  // before the view model handles it.
  private val adapter: ContactsAdapter = ContactsAdapter(
      onScheduleMeetingClicked = { contact ->
        viewModel.selectContact(contact)
      },
      onSendSuggestionClick = { suggestion ->
        viewModel.checkSuggestion(suggestion)
      },
      onSearchTextChanged = { searchedContact ->
        viewModel.searchContacts(searchedContact)
      },
      onSearchedContactClicked = { navigationInstruction ->
        hideKeyboard(binding.recyclerView)
        viewModel.selectSearchedContact(navigationInstruction)
      })

  // The slide animation currently running, kept so it can be cancelled before a new one starts;
  // otherwise two animators would write translationY at the same time.
  private var translationAnimator: ValueAnimator? = null

  override fun bindData(binding: ContactsBinding, viewModel: ScheduleMeetingViewModel) {
    binding.setViewModel(viewModel)
  }

  // The layout manager reads this flag and the loading observer writes it. It starts false, so the
  // list cannot scroll until loading first reports false.
  private var scrollEnabled: Boolean = false

  override fun initViews(binding: ContactsBinding) {

    binding.recyclerView.layoutManager = object : LinearLayoutManager(requireContext()) {
      override fun canScrollVertically(): Boolean {
        // Scrolling is blocked while loading
        return if (!scrollEnabled) false else super.canScrollVertically()
      }
    }
    binding.recyclerView.adapter = adapter

    // Tapping either the container or its text asks the view model for a date range. The picker
    // only opens when observeDateRange emits.
    Observable.merge(
        binding.dateContainer.clicks(),
        binding.dateValueTextView.clicks())
        .subscribe { viewModel.emitDateRange() }
        .untilDestroy()

    Observable.merge(
        binding.timeContainer.clicks(),
        binding.timeValueTextView.clicks())
        .subscribe { viewModel.emitTimeRange() }
        .untilDestroy()

    // Tapping the panel's backdrop or Cancel clears the contact, and observeSelectedContact then
    // slides the panel up.
    Observable.merge(
        binding.scheduleMeetingContainer.clicks(),
        binding.cancelButton.clicks())
        .subscribe { viewModel.clearSelectedContact() }
        .untilDestroy()

    binding.okButton.clicks()
        .subscribe { viewModel.submitMeeting() }
        .untilDestroy()

    // MeetingTypeObserver checks a radio button only when it differs from the current check, which
    // stops the feedback loop with the checkedChanges stream.
    viewModel.observeSelectedMeetingType()
        .subscribe(MeetingTypeObserver(binding))
        .untilDestroy()

    viewModel.observeIsPlaceSelected()
        .subscribe(PlaceVisibilityObserver(binding))
        .untilDestroy()

    binding.meetingTypeRadioGroup.checkedChanges()
        .map(MeetingTypeMapper(binding))
        .subscribe { viewModel.selectMeetingType(it) }
        .untilDestroy()

    viewModel.observeSelectedPlace()
        .subscribe(PlaceTextObserver(binding))
        .untilDestroy()

    // Two-way binding between the place field and the view model
    val placeEditText = binding.meetingPlaceEditText
    // Groups both directions of the place binding so a single untilDestroy covers the two
    // subscriptions.
    val placeDisposables = CompositeDisposable()
    viewModel.observeSelectedPlace()
        .subscribe { place ->
          if (place != placeEditText.text.toString()) {
            placeEditText.setText(place)
          }
        }
        .addTo(placeDisposables)
    placeEditText.textChanges()
        .skipInitialValue()
        .subscribe { viewModel.selectPlace(it.toString()) }
        .addTo(placeDisposables)
    placeDisposables.untilDestroy()

    viewModel.observeContactsGroups()
        .subscribe {
          adapter.updateContactsGroups(it)
        }
        .untilDestroy()

    viewModel.observeSearchedContacts()
        .subscribe { (isHistory, contacts) ->
          adapter.updateSearchedContacts(contacts, isHistory)
        }
        .untilDestroy()

    // While loading, the list cannot scroll, is disabled and drawn at half opacity. The panel
    // container is also disabled, so its clicks do not clear the contact.
    viewModel.observeLoading()
        .subscribe { isLoading ->
          binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
          scrollEnabled = !isLoading
          binding.recyclerView.isEnabled = !isLoading
          binding.recyclerView.alpha = if (isLoading) 0.5f else 1f
          binding.scheduleMeetingContainer.isEnabled = !isLoading
        }
        .untilDestroy()

    viewModel.observeSuggestionFound()
        .subscribe {
          // Clears the adapter's suggestion once the view model reports it found.
          adapter.clearSuggestion()
        }
        .untilDestroy()

    viewModel.observeMeetingCreated()
        .subscribe {
          AlertDialog.Builder(requireContext())
              .setMessage("O seu pedido de reunião foi registado e o seu gestor foi notificado." +
                  " Receberá em breve uma confirmação da disponibilidade do gestor para a reunião.")
              .setPositiveButton(android.R.string.ok, ConfirmDialogClickListener)
              .show()
        }
        .untilDestroy()

    viewModel.observeErrorMessage()
        .subscribe { message ->
          AlertDialog.Builder(requireContext())
              .setTitle(R.string.error_title)
              .setMessage(message)
              .setPositiveButton(android.R.string.ok, ErrorDialogClickListener)
              .show()
        }
        .untilDestroy()

    viewModel.observeSelectedContact()
        .subscribe { optionalContact ->

          hideKeyboard(binding.scheduleMeetingContainer)

          // The container is made visible before sliding down, so it is on screen while it
          // animates.
          if (optionalContact.isPresent) {
            val contact = optionalContact.value

            binding.managerNameValueTextView.text = contact.name

            binding.scheduleMeetingContainer.visibility = View.VISIBLE
            slideDialogDown()
          } else {
            slideDialogUp()
            binding.scheduleMeetingContainer.visibility = View.GONE
          }
        }
        .untilDestroy()

    // If the dialog container already has a settled, non-zero height and the panel is hidden, it
    // is moved up by its height now. For example, a height of 600 gives -600. Otherwise
    // DialogLayoutListener applies this on the next layout.
    if (ViewCompat.isLaidOut(binding.scheduleMeetingDialogContainer)
        && !binding.scheduleMeetingDialogContainer.isLayoutRequested
        && binding.scheduleMeetingDialogContainer.height != 0
        && binding.scheduleMeetingContainer.visibility != View.VISIBLE) {
      binding.scheduleMeetingDialogContainer.translationY =
          (0 - binding.scheduleMeetingDialogContainer.height).toFloat()
    }

    binding.scheduleMeetingDialogContainer.addOnLayoutChangeListener(DialogLayoutListener(binding))

    viewModel.observeCanSchedule()
        .subscribe(OkButtonEnabledObserver(binding))
        .untilDestroy()

    viewModel.observeMessage()
        .subscribe { message ->
          Toast.makeText(context!!, message, Toast.LENGTH_SHORT).show()
        }
        .untilDestroy()

    // The triple holds the selected date, the minimum date and the valid dates, in that order.
    viewModel.observeDateRange()
        .subscribe { dateRange ->
          showDatePicker(dateRange.first, dateRange.second, dateRange.third)
              .show(childFragmentManager, "DatePickerDialog")
        }
        .untilDestroy()

    // The pair holds the selected time and the minimum time.
    viewModel.observeTimeRange()
        .subscribe { timeRange ->
          createTimePickerDialog(timeRange.first, timeRange.second)
              .show(childFragmentManager, "TimePickerDialog")
        }
        .untilDestroy()

    viewModel.observeSelectedDateText()
        .subscribe(DateTextObserver(binding))
        .untilDestroy()

    viewModel.observeSelectedTimeText()
        .subscribe(TimeTextObserver(binding))
        .untilDestroy()

    viewModel.observeSearchedContact()
        .subscribe { navigationInstruction ->
          startActivity(ContactDetailActivity.createIntent(requireContext(), navigationInstruction))
        }
        .untilDestroy()
  }

  // Animates the dialog container to minus its measured height. With a height of 400 and a
  // translation of 0, it goes from 0 to -400 over 500 ms. It returns early if the container is
  // already there, and cancels any running slide.
  private fun slideDialogUp() {
    val targetTranslation: Float = (0 - binding.scheduleMeetingDialogContainer.measuredHeight).toFloat()
    val startTranslation: Float = binding.scheduleMeetingDialogContainer.translationY
    if (startTranslation == targetTranslation) {
      return
    }
    translationAnimator?.cancel()
    val animator = ValueAnimator.ofFloat(startTranslation, targetTranslation)
    animator.duration = 500L
    animator.interpolator = FastOutSlowInInterpolator()
    animator.addUpdateListener { animation ->
      val animatedValue = animation.animatedValue
      binding.scheduleMeetingDialogContainer.translationY = animatedValue as Float
    }
    animator.start()
    translationAnimator = animator
  }

  // Animates from the current translation to 0, so a slide up that is half done (say at -150)
  // reverses from -150. It does nothing if the translation is already 0.
  private fun slideDialogDown() {
    val startTranslation: Float = binding.scheduleMeetingDialogContainer.translationY
    if (startTranslation == 0f) {
      return
    }
    translationAnimator?.cancel()
    val animator = ValueAnimator.ofFloat(startTranslation, 0f)
    animator.duration = 500L
    animator.interpolator = FastOutSlowInInterpolator()
    animator.addUpdateListener { animation ->
      val animatedValue = animation.animatedValue
      binding.scheduleMeetingDialogContainer.translationY = animatedValue as Float
    }
    animator.start()
    translationAnimator = animator
  }

  // The first call builds the picker and later calls re-initialize the same instance with the
  // listener and the selected date, with the month shifted to zero-based. Each call resets the
  // minimum date and installs a HolidayDateLimiter built from validDates and min to restrict which
  // days can be picked.
  private fun showDatePicker(
      selectedDate: LocalDate,
      min: LocalDate,
      validDates: List<LocalDate>): DatePickerDialog {
    if (!::datePickerDialog.isInitialized) {
      datePickerDialog = DatePickerDialog.newInstance(
          dateSetListener,
          selectedDate.year,
          selectedDate.monthValue - 1,
          selectedDate.dayOfMonth)
    } else {
      datePickerDialog.initialize(
          dateSetListener,
          selectedDate.year,
          selectedDate.monthValue - 1,
          selectedDate.dayOfMonth)
    }
    datePickerDialog.accentColor = ContextCompat.getColor(requireContext(), R.color.primary)
    datePickerDialog.minDate = toCalendar(min)
    datePickerDialog.setDateRangeLimiter(HolidayDateLimiter(validDates, min))
    return datePickerDialog
  }

  // Builds a new 24-hour picker on every call. Hours step by 1 and minutes by 15. The minimum
  // comes from minTime without its seconds, and the latest selectable time is 16:30.
  fun createTimePickerDialog(selectedDate: LocalTime, minTime: LocalTime): TimePickerDialog {
    val dialog = TimePickerDialog.newInstance(
        timeSetListener,
        selectedDate.hour,
        selectedDate.minute,
        selectedDate.second,
        true)
    dialog.accentColor = ContextCompat.getColor(requireContext(), R.color.primary)
    dialog.setTimeInterval(1, 15)
    dialog.setMinTime(Timepoint(minTime.hour, minTime.minute))
    dialog.setMaxTime(Timepoint(16, 30))
    return dialog
  }

  companion object {

    /**
     * JvmStatic lets Java callers use ContactsFragment.newInstance() without going through
     * Companion.
     */
    @JvmStatic
    fun newInstance(): ContactsFragment {
      return ContactsFragment()
    }
  }
}
