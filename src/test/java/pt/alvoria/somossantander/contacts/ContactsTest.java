/*
 * Exercises the contacts tab of home, the contact detail screen and the organic unit screen under
 * Robolectric against the Backend server, signing in before each test. openContacts switches the
 * bottom navigation and waits until the ContactsFragment shows a known manager. The meeting
 * helpers then drive the date and time picker fragments through their listeners rather than
 * through touches. Dates come from workingDay and holidays, which read the server's holiday file
 * so that chosen days skip weekends and the listed holidays. Requests sent by the app are read
 * back through Backend.server().posted, and one test uses ContactsAdapter on its own.
 */
package pt.alvoria.somossantander.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pt.alvoria.somossantander.Screens.find;
import static pt.alvoria.somossantander.Screens.startHome;
import static pt.alvoria.somossantander.Screens.tap;
import static pt.alvoria.somossantander.Screens.texts;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract.Intents.Insert;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.contacts.ContactsGroup;
import pt.alvoria.somossantander.data.business.models.users.ContactSearched;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import pt.alvoria.somossantander.ui.home.contacts2.ContactsAdapter;
import pt.alvoria.somossantander.ui.home.contacts2.ContactsFragment;
import pt.alvoria.somossantander.ui.home.contacts2.detail.ContactDetailActivity;
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.OrganicUnitDetailActivity;

/** Contacts tab (groups, search and history, suggestion, meeting), contact detail and organic unit, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ContactsTest {

    /**
     * Runs before every test, reaching the server and then saving the session for the default
     * token, so each test starts signed in.
     */
    @Before
    public void signIn() throws Exception {
        Backend.server();
        Backend.signIn(ApplicationProvider.getApplicationContext(), Backend.TOKEN);
    }

    @Test
    public void tabShowsTheServersGroups() {
        // The group names and the phone number come from the server's groups reply, and
        // openContacts has already waited for it.
        List<String> texts = texts(openContacts(startHome()).getView());
        assertTrue(texts.toString(), texts.contains("Gestores de Recursos Humanos"));
        assertTrue(texts.contains("+351 220 000 032"));
        assertTrue(texts.contains("Serviço Médico"));
    }

    @Test
    public void anEmptyGroupListReplacesTheOldRows() {
        // Each callback returns Unit.INSTANCE because a Java lambda implementing a Kotlin function
        // type must return Unit. None of these callbacks does anything.
        ContactsAdapter adapter = new ContactsAdapter(contact -> Unit.INSTANCE, text -> Unit.INSTANCE, text -> Unit.INSTANCE, contact -> Unit.INSTANCE);
        // A group row is added first so the empty update has something to replace, and the second
        // call must drop that row rather than keep it.
        adapter.updateContactsGroups(Collections.singletonList(new ContactsGroup("Equipa", Collections.emptyList(), false)), true);
        adapter.updateContactsGroups(Collections.emptyList(), true);
        // the search row and the suggestion row
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void searchShowsMatchesAndThenTheHistory() {
        HomeActivity home = startHome();
        AutoCompleteTextView search = openContacts(home).getView().findViewById(R.id.searchEditText);
        // The adapter is read once, and the later waits poll its count as the search and history
        // replies arrive.
        ListAdapter dropdown = search.getAdapter();
        search.setText("Costa");
        Backend.waitFor(() -> dropdown.getCount() > 0);
        // Row 0 is a section header, so the first match is at position 1.
        assertEquals("[Resultados da pesquisa]", texts(dropdown.getView(0, null, (ViewGroup) search.getParent())).toString());
        assertEquals("Rui Pedro Costa", ((ContactSearched) dropdown.getItem(1)).getFullName());

        // Choosing the match opens its detail, which the server adds to the history.
        search.getOnItemClickListener().onItemClick(null, null, 1, 1);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The count of posted contactview requests is taken before the detail is built, so the
        // wait needs a post beyond those already recorded.
        int views = Backend.server().posted("contactview").size();
        Robolectric.buildActivity(ContactDetailActivity.class, detail).setup();
        // Only building the activity runs its setup, and the server records the view only then.
        Backend.waitFor(() -> Backend.server().posted("contactview").size() > views);

        search.setText("");
        // Clearing the text switches the dropdown to 'Pesquisas recentes'. Its first entry below
        // the header is the contact that was just viewed.
        Backend.waitFor(() -> dropdown.getCount() > 0 && texts(dropdown.getView(0, null, (ViewGroup) search.getParent())).contains("Pesquisas recentes"));
        assertEquals("rui.costa", ((ContactSearched) dropdown.getItem(1)).getUsername());
    }

    @Test
    public void suggestionReachesTheServer() {
        RecyclerView list = openContacts(startHome()).getView().findViewById(R.id.recyclerView);
        ((TextView) list.findViewById(R.id.suggestionEditText)).setText("Mais lugares de estacionamento");
        // The send button posts the text, and the sent label becoming visible marks the reply; the
        // server keeps the body's text under the key 'Sugestion'.
        list.findViewById(R.id.sendSuggestionButton).performClick();
        Backend.waitFor(() -> list.findViewById(R.id.suggestionSentTextView).getVisibility() == View.VISIBLE);
        assertEquals("Mais lugares de estacionamento", Backend.server().posted("suggestion").get(0).get("Sugestion").getAsString());
    }

    @Test
    public void meetingOnAFreeWeekdaySlotIsRequestedAndHolidaysCantBePicked() throws Exception {
        ContactsFragment contacts = openContacts(startHome());
        // The meeting date is a working day at least a week ahead.
        LocalDate day = workingDay(7);
        DatePickerDialog datePicker = openDatePicker(contacts);
        // Every listed holiday after the chosen day that falls Monday to Friday must be disabled,
        // because ISO day values run from 1 to 7 and only values below 6 are checked. A Wednesday
        // holiday (3) is checked, while a Saturday holiday (6) is skipped. The picker's months are
        // zero-based, hence the minus one.
        for (LocalDate holiday : holidays()) {
            if (holiday.isAfter(day) && holiday.getDayOfWeek().getValue() < 6) {
                assertTrue(datePicker.isOutOfRange(holiday.getYear(), holiday.getMonthValue() - 1, holiday.getDayOfMonth()));
            }
        }
        // The chosen day itself must stay pickable.
        assertFalse(datePicker.isOutOfRange(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth()));
        pickDateAndTime(contacts, datePicker, day, 10, 0);

        View root = contacts.getView();
        // A meeting held at a place needs the place text before OK is enabled, and the wait covers
        // the view updating after the text change.
        root.findViewById(R.id.meetingTypeByPlaceRadioButton).performClick();
        ((TextView) root.findViewById(R.id.meetingPlaceEditText)).setText("Sala 2");
        Backend.waitFor(() -> root.findViewById(R.id.okButton).isEnabled());
        root.findViewById(R.id.okButton).performClick();

        // A successful request shows an AlertDialog with the notification text.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("o seu gestor foi notificado"));
        JsonObject meeting = Backend.server().posted("meeting").get(0);
        // The four posted fields are joined into one string, so a single failure shows all of
        // them: the date in ISO form and the time as HH:mm.
        assertEquals("[31, " + day + ", 10:00, Sala 2]", "[" + meeting.get("managerId").getAsString() + ", " + meeting.get("date").getAsString()
                + ", " + meeting.get("time").getAsString() + ", " + meeting.get("local").getAsString() + "]");
        // After success the scheduling form is hidden again.
        assertEquals(View.GONE, root.findViewById(R.id.scheduleMeetingContainer).getVisibility());
    }

    @Test
    public void refusedSlotShowsTheServersMessage() throws Exception {
        ContactsFragment contacts = openContacts(startHome());
        // The 08:30 slot falls outside the hours named in the server's message, so the server
        // refuses it and its text comes back as a toast.
        pickDateAndTime(contacts, openDatePicker(contacts), workingDay(8), 8, 30);
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("As reuniões são marcadas entre as 09:00 e as 18:00.", ShadowToast.getTextOfLatestToast());
        // A refused slot leaves the date field empty, so the user has to pick again.
        assertEquals("", ((TextView) contacts.getView().findViewById(R.id.dateValueTextView)).getText().toString());
    }

    @Test
    public void detailShowsTheContactAndItsActionsStartIntents() {
        // The phone numbers aren't in the contact passed here, so the wait below is for data the
        // detail screen loads itself.
        Intent intent = ContactDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(),
                new ContactSearched("ana.silva", "Ana Maria Silva", "Balcão Lisboa Centro", "Direção Comercial", null));
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        View root = detail.findViewById(android.R.id.content);
        waitShown(root, "+351 910001000");
        assertTrue(texts(root).containsAll(List.of("Ana Maria Silva", "Direção Comercial", "Balcão Lisboa Centro", "+351 210002000", "4100")));

        tap(root, "+351 210002000");
        // A phone tap starts an intent whose data is a tel: URI of the number as shown, spaces
        // included.
        assertEquals("tel:+351 210002000", shadowOf(detail).getNextStartedActivity().getData().toString());
        tap(root, "Email");
        // The email tap starts a wrapper, and the mail intent with the address is inside it in
        // EXTRA_INTENT.
        Intent mail = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ana.silva@portal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        tap(root, "Balcão Lisboa Centro");
        assertEquals(OrganicUnitDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The floating button asks for confirmation in a dialog, and idling the main looper after
        // the positive button lets the queued start run before the intent is read.
        find(root, FloatingActionButton.class).get(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent insert = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        // The insert intent carries the short name, the first number as PHONE, the second as
        // SECONDARY_PHONE, and the address as EMAIL.
        assertEquals("[Ana Silva, +351 910001000, +351 210002000, ana.silva@portal.example]", "[" + insert.getStringExtra(Insert.NAME) + ", "
                + insert.getStringExtra(Insert.PHONE) + ", " + insert.getStringExtra(Insert.SECONDARY_PHONE) + ", " + insert.getStringExtra(Insert.EMAIL) + "]");
    }

    @Test
    public void unitShowsItsMembersAndAddress() {
        // The unit is opened by its name alone, and its members and address are then waited on.
        Intent intent = OrganicUnitDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "Balcão Lisboa Centro");
        OrganicUnitDetailActivity unit = Robolectric.buildActivity(OrganicUnitDetailActivity.class, intent).setup().get();
        View root = unit.findViewById(android.R.id.content);
        waitShown(root, "Carla Sousa");
        assertTrue(texts(root).contains("João Carlos Pereira"));
        tap(root, "Carla Sousa");
        assertEquals(ContactDetailActivity.class.getName(), shadowOf(unit).getNextStartedActivity().getComponent().getClassName());

        ((ViewPager) root.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitShown(root, "1100-053 Lisboa\nPiso 0");
    }

    /** Opens the contacts tab of home and waits for the server's groups. */
    private static ContactsFragment openContacts(HomeActivity home) {
        find(home.findViewById(android.R.id.content), BottomNavigationView.class).get(0).setSelectedItemId(R.id.action_contacts);
        // A one-element array lets the lambda hand the fragment out, since Java lambdas can only
        // capture effectively final locals.
        ContactsFragment[] contacts = new ContactsFragment[1];
        Backend.waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once it has a view showing 'Helena Marques', so callers
                // get a fragment whose groups have arrived.
                if (f instanceof ContactsFragment && f.getView() != null && texts(f.getView()).contains("Helena Marques")) {
                    contacts[0] = (ContactsFragment) f;
                }
            }
            return contacts[0] != null;
        });
        return contacts[0];
    }

    /** Taps the first manager's meeting button and then the date field; returns the date picker shown. */
    private static DatePickerDialog openDatePicker(ContactsFragment contacts) {
        View root = contacts.getView();
        // The meeting button belongs to the first manager in the groups, which the name check
        // below confirms.
        root.findViewById(R.id.scheduleMeetingButton).performClick();
        Backend.waitFor(() -> root.findViewById(R.id.scheduleMeetingContainer).getVisibility() == View.VISIBLE);
        assertEquals("Helena Marques", ((TextView) root.findViewById(R.id.managerNameValueTextView)).getText().toString());
        // a tap inside the dialog leaves it open
        tap(root, contacts.getString(R.string.schedule_meeting_manager));
        assertEquals(View.VISIBLE, root.findViewById(R.id.scheduleMeetingContainer).getVisibility());
        root.findViewById(R.id.dateContainer).performClick();
        // The date picker is a child fragment with the tag 'DatePickerDialog', so finding that tag
        // means the picker has been added.
        Backend.waitFor(() -> contacts.getChildFragmentManager().findFragmentByTag("DatePickerDialog") != null);
        return (DatePickerDialog) contacts.getChildFragmentManager().findFragmentByTag("DatePickerDialog");
    }

    /** Picks the day in the date picker, then the time in the time picker that follows it. */
    private static void pickDateAndTime(ContactsFragment contacts, DatePickerDialog datePicker, LocalDate day, int hour, int minute) {
        // Selecting the day and notifying the listener hands the date to the fragment, which then
        // adds the time picker with the tag 'TimePickerDialog'; the month is passed zero-based.
        datePicker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        datePicker.notifyOnDateListener();
        datePicker.dismiss();
        Backend.waitFor(() -> contacts.getChildFragmentManager().findFragmentByTag("TimePickerDialog") != null);
        TimePickerDialog timePicker = (TimePickerDialog) contacts.getChildFragmentManager().findFragmentByTag("TimePickerDialog");
        // The listener is called with seconds set to 0, and idling the main looper afterwards runs
        // the fragment's follow-up work, such as the check that the refused-slot test waits on.
        timePicker.getOnTimeSetListener().onTimeSet(timePicker, hour, minute, 0);
        timePicker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first weekday at least the given days ahead that isn't a holiday in the server's data. */
    private static LocalDate workingDay(int daysAhead) throws Exception {
        LocalDate day = LocalDate.now().plusDays(daysAhead);
        // If today plus seven days is a Saturday, the loop moves on to Sunday and then Monday, and
        // goes further still if Monday is a listed holiday.
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY || holidays().contains(day)) {
            day = day.plusDays(1);
        }
        return day;
    }

    private static List<LocalDate> holidays() throws Exception {
        List<LocalDate> days = new ArrayList<>();
        // The path is relative, so it resolves against the directory the tests run from. Only the
        // first ten characters of each entry are parsed as a yyyy-MM-dd date, so any time part is
        // ignored.
        for (JsonElement e : JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/holidays.json"))).getAsJsonArray()) {
            days.add(LocalDate.parse(e.getAsString().substring(0, 10)));
        }
        return days;
    }

    private static void waitShown(View root, String text) {
        try {
            // The wait's AssertionError is replaced with one naming the text sought and the texts
            // on screen.
            Backend.waitFor(() -> texts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + texts(root));
        }
    }
}
