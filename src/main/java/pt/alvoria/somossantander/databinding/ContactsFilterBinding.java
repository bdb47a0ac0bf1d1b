/*
 * Binds a two-field contact form to a DashboardPresenter held in the inherited viewModel field.
 * The presenter's getNavigator() supplies a FormViewModel whose first and second values fill
 * messageView and footerView. Text the user types flows back into that same object through two
 * inverse listeners. The presenter's click-listener factories are attached to the buttons and text
 * views. Changes are recorded as bits in dirtyFlags, and executeBindings later reads, clears and
 * applies them in one pass. A click on contactsRoot goes through a PositionClickListener into
 * onItemClick.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.clicks.PositionClickListener;
import pt.alvoria.somossantander.ui.home.calendar.DashboardPresenter;
import pt.alvoria.somossantander.viewmodel.FormViewModel;

/**
 * Implementing ItemClickCallback lets the single clickCallback field forward root-layout clicks
 * into onItemClick without a separate listener class.
 */
public class ContactsFilterBinding extends ScrollTextBinding implements PositionClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 6 belongs to the scroll view, which has an id but no binding expression; it gets its
     * array slot only through this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pt.alvoria.somossantander.R.id.contacts_filter_ScrollView, 6);
    }
    // views
    private final android.widget.FrameLayout contactsRoot;
    private final android.widget.TextView emptyLabel;
    // listeners
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bit 0x1 means the contact item changed, 0x2 means the presenter changed and 0x4 means a full
     * rebind. The initial -1 marks everything dirty until the constructor's invalidateAll replaces
     * it with 0x4.
     */
    private long dirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.contactItem.phone
            java.lang.String phone = TextViewBindingAdapter.getTextString(messageView);
            boolean viewModelContactItemNotNull = false;
            FormViewModel viewModelContactItem = null;
            DashboardPresenter viewModel = ContactsFilterBinding.this.viewModel;

            // Both the presenter and its navigator may be null before binding; the write is simply
            // dropped in that case.
            viewModelContactItemNotNull = (viewModel) != (null);
            if (viewModelContactItemNotNull) {

                viewModelContactItem = viewModel.getNavigator();

                viewModelContactItemNotNull = (viewModelContactItem) != (null);
                if (viewModelContactItemNotNull) {

                    viewModelContactItem.setFirst(phone);
                }
            }
        }
    };
    /**
     * Mirror of the phone listener for footerView, writing into the navigator's second value.
     */
    private androidx.databinding.InverseBindingListener emailInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.contactItem.email
            java.lang.String email = TextViewBindingAdapter.getTextString(footerView);
            boolean viewModelContactItemNotNull = false;
            FormViewModel viewModelContactItem = null;
            DashboardPresenter viewModel = ContactsFilterBinding.this.viewModel;

            viewModelContactItemNotNull = (viewModel) != (null);
            if (viewModelContactItemNotNull) {

                viewModelContactItem = viewModel.getNavigator();

                viewModelContactItemNotNull = (viewModelContactItem) != (null);
                if (viewModelContactItemNotNull) {

                    viewModelContactItem.setSecond(email);
                }
            }
        }
    };

    public ContactsFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 7-slot array: indices 0 to 5 come from tagged
        // views and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactsFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: id 0 is the contact item and id 1 is the
        // presenter, matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate views leaves them free for other uses.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageView.setTag(null);
        this.footerView.setTag(null);
        this.contactsRoot = (android.widget.FrameLayout) bindings[0];
        this.contactsRoot.setTag(null);
        this.emptyLabel = (android.widget.TextView) bindings[3];
        this.emptyLabel.setTag(null);
        setRootTag(root);
        // The 1 is the source id handed back to onItemClick; that method does not read it.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is fine because 0x4 already makes every branch of
                // executeBindings run.
                dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any unknown local field id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeContactItem((pt.alvoria.somossantander.viewmodel.FormViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((pt.alvoria.somossantander.ui.home.calendar.DashboardPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactItem(pt.alvoria.somossantander.viewmodel.FormViewModel ContactItem, int fieldId) {
        // Only field id 0, the whole-object notification, is watched here; notifications for
        // individual properties of the item return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pt.alvoria.somossantander.ui.home.calendar.DashboardPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contactItemEmail = null;
        android.view.View.OnClickListener viewModelOnOptionClickA0 = null;
        android.view.View.OnClickListener viewModelOnHelpCenterClick = null;
        android.view.View.OnClickListener viewModelOnOptionClickA1 = null;
        android.view.View.OnClickListener viewModelOnContactListClick = null;
        java.lang.String contactItemPhone = null;
        android.view.View.OnClickListener viewModelOnClearClick = null;

        DashboardPresenter viewModel = this.viewModel;
        FormViewModel contactItem = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners are rebuilt only for a presenter change or a full rebind. For example,
            // flags 0x1 (item only) give 0x1 & 0x6 = 0, so only the texts are refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelOnClearClick = viewModel.createSecondaryClickListener();
                        viewModelOnOptionClickA1 = viewModel.createOptionClickListener(1);
                        viewModelOnHelpCenterClick = viewModel.createRefreshClickListener();
                        viewModelOnContactListClick = viewModel.createPrimaryClickListener();
                        viewModelOnOptionClickA0 = viewModel.createOptionClickListener(0);
                    }
            }

            if (viewModel != null) {
                contactItem = viewModel.getNavigator();
            }
            // Re-registering on every pass moves the observer from any previous navigator to the
            // current one; a null navigator ends observation.
            updateRegistration(0, contactItem);


            if (contactItem != null) {
                contactItemPhone = contactItem.getFirst();
                contactItemEmail = contactItem.getSecond();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.primaryButton.setOnClickListener(viewModelOnContactListClick);
            this.secondaryButton.setOnClickListener(viewModelOnHelpCenterClick);
            this.messageView.setOnClickListener(viewModelOnOptionClickA0);
            this.footerView.setOnClickListener(viewModelOnOptionClickA1);
            this.emptyLabel.setOnClickListener(viewModelOnClearClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item leaves both strings null, which clears the two text views.
            TextViewBindingAdapter.setText(this.messageView, contactItemPhone);
            TextViewBindingAdapter.setText(this.footerView, contactItemEmail);
        }
        // Text watchers and the root click listener are attached only on a full rebind, so typing
        // (which sets no bits) does not stack extra watchers.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.messageView, null, null, null, phoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.footerView, null, null, null, emailInverseListener);
            this.contactsRoot.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        DashboardPresenter viewModel = this.viewModel;

        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            // A fresh secondary listener is created on each click and run at once, so a root click
            // does what the presenter's secondary action does.
            viewModel.createSecondaryClickListener().onClick(view);
        }
    }
}
