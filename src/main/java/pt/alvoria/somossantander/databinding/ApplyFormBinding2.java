/*
 * Binds a file-upload form layout to an ApplyPresenter and two objects the presenter returns, a
 * HomeBannerState and an ApplyViewState, setting click listeners, visibilities, texts, a border
 * drawable and a progress colour. setViewModel and the change handlers only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later does the view work. onFieldChange
 * sends each change by registration slot (0 progress state, 1 view state, 2 presenter) to a
 * handler that sets one bit. mDirtyFlags is guarded by synchronized(this). executeBindings takes a
 * copy of it, clears it, and updates only the views whose mask overlaps that copy.
 */
package pt.alvoria.somossantander.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyPresenter;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyTextInputLayout;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyViewState;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.widget.ErrorView;

@SuppressWarnings ( "unchecked" )
public class ApplyFormBinding2 extends ApplyFormBinding {
    // Null because this layout pulls in no other binding layouts through includes.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views located only by their id go into slots 14–33 of the bindings array, and views located
    // by binding tags fill slots 0–13.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.personal_data_title, 14 );
        sViewsWithIds.put( R.id.name_textview, 15 );
        sViewsWithIds.put( R.id.name_input_layout, 16 );
        sViewsWithIds.put( R.id.name_edit_text, 17 );
        sViewsWithIds.put( R.id.email_textview, 18 );
        sViewsWithIds.put( R.id.email_input_layout, 19 );
        sViewsWithIds.put( R.id.email_edit_text, 20 );
        sViewsWithIds.put( R.id.position_textview, 21 );
        sViewsWithIds.put( R.id.position_input_layout, 22 );
        sViewsWithIds.put( R.id.position_edit_text, 23 );
        sViewsWithIds.put( R.id.separator_1, 24 );
        sViewsWithIds.put( R.id.join_cv_title, 25 );
        sViewsWithIds.put( R.id.imageView6, 26 );
        sViewsWithIds.put( R.id.textView3, 27 );
        sViewsWithIds.put( R.id.textView4, 28 );
        sViewsWithIds.put( R.id.warning_file_imageview, 29 );
        sViewsWithIds.put( R.id.separator_2, 30 );
        sViewsWithIds.put( R.id.consent_checkbox, 31 );
        sViewsWithIds.put( R.id.imageView8, 32 );
        sViewsWithIds.put( R.id.textView6, 33 );
    }

    // Views that only this class uses: the root at slot 0, the progress bar at 11, the progress
    // layout at 12 and the status text at 8.
    private final ConstraintLayout rootLayout;

    private final ProgressBar progressBar;

    private final ConstraintLayout progressLayout;

    private final TextView statusTextView;

    // Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
    // invalidateAll narrows the flags to 0x800.
    private long mDirtyFlags = -1;

    public ApplyFormBinding2 ( DataBindingComponent bindingComponent, View root ) {
        // 34 is the length of the bindings array, covering slots 0–33 for both tag-mapped and
        // id-mapped views.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 34, sIncludes, sViewsWithIds ) );
    }

    private ApplyFormBinding2 ( DataBindingComponent bindingComponent, View root,
                                Object[] bindings ) {
        // The 3 gives the base class the number of observable slots, 0–2, which updateRegistration
        // and onFieldChange use. Each cast must match the view type the layout has at that slot.
        super( bindingComponent, root, 3,
                ( AppCompatButton ) bindings[ 13 ], ( CheckBox ) bindings[ 31 ], ( ConstraintLayout ) bindings[ 5 ],
                ( ConstraintLayout ) bindings[ 1 ], ( ConstraintLayout ) bindings[ 6 ], ( TextInputEditText ) bindings[ 20 ],
                ( ApplyTextInputLayout ) bindings[ 19 ], ( TextView ) bindings[ 18 ], ( TextView ) bindings[ 4 ],
                ( ImageView ) bindings[ 2 ], ( ImageView ) bindings[ 3 ], ( ImageView ) bindings[ 26 ],
                ( ImageView ) bindings[ 32 ], ( TextView ) bindings[ 25 ], ( ErrorView ) bindings[ 10 ],
                ( TextInputEditText ) bindings[ 17 ], ( TextInputLayout ) bindings[ 16 ], ( TextView ) bindings[ 15 ],
                ( TextView ) bindings[ 14 ], ( TextInputEditText ) bindings[ 23 ], ( TextInputLayout ) bindings[ 22 ],
                ( TextView ) bindings[ 21 ], ( AppCompatButton ) bindings[ 9 ], ( View ) bindings[ 24 ],
                ( View ) bindings[ 30 ], ( TextView ) bindings[ 27 ], ( TextView ) bindings[ 28 ],
                ( TextView ) bindings[ 33 ], ( ImageView ) bindings[ 29 ], ( TextView ) bindings[ 7 ] );
        // Binding tags are only needed so mapBindings can find the views, so they are cleared once
        // the views are mapped.
        this.cancelButton.setTag( null );
        this.invalidFileLayout.setTag( null );
        this.fileLayout.setTag( null );
        this.errorLayout.setTag( null );
        this.fileNameTextView.setTag( null );
        this.retryView.setTag( null );
        this.fileIconView.setTag( null );
        this.rootLayout = ( ConstraintLayout ) bindings[ 0 ];
        this.rootLayout.setTag( null );
        this.progressBar = ( ProgressBar ) bindings[ 11 ];
        this.progressBar.setTag( null );
        this.progressLayout = ( ConstraintLayout ) bindings[ 12 ];
        this.progressLayout.setTag( null );
        this.statusTextView = ( TextView ) bindings[ 8 ];
        this.statusTextView.setTag( null );
        this.errorView.setTag( null );
        this.uploadButton.setTag( null );
        this.selectedFileTextView.setTag( null );
        setRootTag( root );
        // Schedules the first full bind, so every view gets its values from the presenter, or its
        // defaults when there is none.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings () {
        // Reads under the lock because setters and change callbacks set bits while holding the
        // same monitor.
        synchronized ( this ) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll () {
        synchronized ( this ) {
            // Assigns rather than ORs. Every mask in executeBindings includes 0x800, so one full
            // invalidate refreshes every bound view.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel ( ApplyPresenter FormViewModel ) {
        // Slot 2 moves the change listener from the previous presenter to the new one, so the
        // presenter's property changes reach onChangeFormViewModel.
        updateRegistration( 2, FormViewModel );
        this.mformViewModel = FormViewModel;
        synchronized ( this ) {
            // 0x4 is part of every presenter-based mask, so a new presenter refreshes all bound
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged( 127 );
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange ( int localFieldId, Object object, int fieldId ) {
        // localFieldId is the slot given to updateRegistration. Returning true means a bit was set
        // and a rebind is due. Unknown slots return false.
        switch ( localFieldId ) {
            case 0 :
                return onChangeProgressState( ( ( HomeBannerState ) object ),
                        fieldId );
            case 1 :
                return onChangeValidation( ( ( ApplyViewState ) object ),
                        fieldId );
            case 2 :
                return onChangeFormViewModel( ( ( ApplyPresenter ) object ),
                        fieldId );
        }
        return false;
    }

    private boolean onChangeProgressState ( HomeBannerState MprogressState,
                                            int fieldId ) {
        // Field id 0 sets 0x1, which is in both progress masks. 64 sets 0x8, which is only in the
        // visibility mask 0x80d. 75 sets 0x10, which is only in the colour mask 0x815.
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if ( fieldId == 64 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if ( fieldId == 75 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValidation ( ApplyViewState MViewState,
                                         int fieldId ) {
        // Both bits, 0x2 and 0x20, are only in the mask 0x826, so a view-state change can update
        // nothing but errorView's visibility.
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if ( fieldId == 23 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModel ( ApplyPresenter MformViewModel,
                                            int fieldId ) {
        // Each field id maps to one bit: 114 gives 0x40 (validity views), 35 gives 0x80 (file name
        // texts), 34 gives 0x100 (errorLayout), 33 gives 0x200 (status text) and 39 gives 0x400
        // (progress layout).
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if ( fieldId == 114 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if ( fieldId == 35 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if ( fieldId == 34 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if ( fieldId == 33 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if ( fieldId == 39 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings () {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized ( this ) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so the whole pass works on one presenter even if setViewModel
        // runs meanwhile.
        ApplyPresenter formViewModel = this.mformViewModel;
        String fileName = null;
        View.OnClickListener retryListener;
        int progressVisibility;
        int progressColor;
        String fileErrorMessage;
        Drawable fileLayoutBackground;
        int validVisibility;
        View.OnClickListener uploadListener;
        View.OnClickListener cancelListener;
        int errorVisibility;
        int progressLayoutVisibility;
        int invalidVisibility;
        int viewStateVisibility;

        // 0xfff covers bits 0x1 through 0x800. When none is set, every later mask also misses, so
        // no view is touched.
        if ( ( dirtyFlags & 0xfffL ) != 0 ) {

            // 0x804 is a new presenter or a full invalidate. A null presenter gives null
            // listeners, which take the click handlers off the buttons.
            if ( ( dirtyFlags & 0x804L ) != 0 && formViewModel != null ) {
                uploadListener = formViewModel.getUploadListener();
                cancelListener = formViewModel.getCancelListener();
                retryListener = formViewModel.getRetryListener();
            } else {
                uploadListener = null;
                cancelListener = null;
                retryListener = null;
            }
            // The default of 0 equals View.VISIBLE, so with no presenter the progress layout stays
            // shown.
            if ( ( dirtyFlags & 0xc04L ) != 0 && formViewModel != null ) {
                progressLayoutVisibility = formViewModel.getUploadVisibility();
            } else {
                progressLayoutVisibility = 0;
            }
            // 0x81d is any progress-related bit. Example: field id 75 sets 0x10, which passes
            // 0x81d and 0x815 but not 0x80d, so only the colour is recomputed and applied.
            if ( ( dirtyFlags & 0x81dL ) != 0 ) {
                HomeBannerState progressState;
                if ( formViewModel != null ) {
                    progressState = formViewModel.getHome();
                } else {
                    progressState = null;
                }
                // Registering slot 0 again on each pass moves the listener to whatever
                // HomeBannerState the presenter returns now, and a null state clears the
                // registration.
                updateRegistration( 0, progressState );
                progressVisibility = ( dirtyFlags & 0x80dL ) != 0 && progressState != null ? progressState.getVisibility() : 0;
                progressColor = ( dirtyFlags & 0x815L ) != 0 && progressState != null ? progressState.getColor() : 0;
            } else {
                progressColor = 0;
                progressVisibility = 0;
            }
            if ( ( dirtyFlags & 0x826L ) != 0 ) {
                ApplyViewState viewState;
                if ( formViewModel != null ) {
                    viewState = formViewModel.getViewState();
                } else {
                    viewState = null;
                }
                // Same re-registration for slot 1, so a replaced ApplyViewState is the one watched
                // afterwards.
                updateRegistration( 1, viewState );
                if ( viewState != null ) {
                    viewStateVisibility = viewState.getVisibility();
                } else {
                    viewStateVisibility = 0;
                }
            } else {
                viewStateVisibility = 0;
            }
            if ( ( dirtyFlags & 0xa04L ) != 0 && formViewModel != null ) {
                fileErrorMessage = formViewModel.getFileErrorMessage();
            } else {
                fileErrorMessage = null;
            }
            long validFlags = dirtyFlags & 0x844L;
            if ( validFlags != 0 ) {
                boolean valid;
                if ( formViewModel != null ) {
                    valid = formViewModel.isValid();
                } else {
                    valid = false;
                }
                // records which side of the isValid() expressions was bound
                if ( validFlags != 0 ) {
                    if ( valid ) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x10000L;
                    }
                }
                // When valid, the invalid-file layout is GONE, the normal border is used, and the
                // name, retry and icon views are VISIBLE. When invalid, or when there is no
                // presenter, all of this is reversed and the red border is used.
                invalidVisibility = ( valid ? View.GONE : View.VISIBLE );
                fileLayoutBackground = ViewDataBinding.getDrawableFromResource( this.fileLayout,
                        valid ? R.drawable.edit_text_border : R.drawable.edit_text_red_border );
                validVisibility = ( valid ? View.VISIBLE : View.GONE );
            } else {
                fileLayoutBackground = null;
                validVisibility = 0;
                invalidVisibility = 0;
            }
            // fileName keeps its null default when this mask misses, and in that case it is not
            // applied below either.
            if ( ( dirtyFlags & 0x884L ) != 0 && formViewModel != null ) {
                fileName = formViewModel.getFileName();
            }
            if ( ( dirtyFlags & 0x904L ) != 0 && formViewModel != null ) {
                errorVisibility = formViewModel.getErrorVisibility();
            } else {
                errorVisibility = 0;
            }
        } else {
            fileName = null;
            cancelListener = null;
            retryListener = null;
            uploadListener = null;
            fileLayoutBackground = null;
            fileErrorMessage = null;
            validVisibility = 0;
            errorVisibility = 0;
            progressLayoutVisibility = 0;
            invalidVisibility = 0;
            progressColor = 0;
            progressVisibility = 0;
            viewStateVisibility = 0;
        }
        // Each view is written only when its mask matches, so the defaults from branches that
        // missed never reach the views.
        if ( ( dirtyFlags & 0x804L ) != 0 ) {
            this.cancelButton.setOnClickListener( cancelListener );
            this.retryView.setOnClickListener( retryListener );
            this.uploadButton.setOnClickListener( uploadListener );
        }
        if ( ( dirtyFlags & 0x844L ) != 0 ) {
            this.invalidFileLayout.setVisibility( invalidVisibility );
            // One validity value drives the background and three visibilities, so those views
            // always switch together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground( this.fileLayout, fileLayoutBackground );
            this.fileNameTextView.setVisibility( validVisibility );
            this.retryView.setVisibility( validVisibility );
            this.fileIconView.setVisibility( validVisibility );
        }
        if ( ( dirtyFlags & 0x904L ) != 0 ) {
            this.errorLayout.setVisibility( errorVisibility );
        }
        if ( ( dirtyFlags & 0x884L ) != 0 ) {
            // Both text views show the same file name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.fileNameTextView, fileName );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.selectedFileTextView, fileName );
        }
        if ( ( dirtyFlags & 0x80dL ) != 0 ) {
            this.progressBar.setVisibility( progressVisibility );
        }
        if ( ( dirtyFlags & 0x815L ) != 0 ) {
            BindingAdapters.setProgressColor( this.progressBar, progressColor );
        }
        if ( ( dirtyFlags & 0xc04L ) != 0 ) {
            this.progressLayout.setVisibility( progressLayoutVisibility );
        }
        if ( ( dirtyFlags & 0xa04L ) != 0 ) {
            // The status text shows the presenter's file error message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.statusTextView, fileErrorMessage );
        }
        if ( ( dirtyFlags & 0x826L ) != 0 ) {
            // The errorView visibility comes from the ApplyViewState, and is 0 (VISIBLE) when
            // there is none.
            this.errorView.setVisibility( viewStateVisibility );
        }
    }

}
