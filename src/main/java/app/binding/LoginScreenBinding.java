/*
 * Binds a login screen layout to a LoginViewModel by reading ten of its LiveData values and
 * pushing them into views as visibility, alpha, text and clickability. The public constructor maps
 * the inflated views into 28 slots, hands most of them to the parent binding, keeps the rest in
 * local fields, creates two click callbacks and marks everything dirty. From then on, a LiveData
 * change reaches onFieldChange, whose per-value handler sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the values they name and
 * updates only the views that depend on them. setViewmodel marks every value dirty at once, and
 * the two tutorial buttons call back into the view model through _internalCallbackOnClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.adapters.ViewBindings;
import app.login.LoginViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;

/**
 * Also acts as the receiver for the two click callbacks it creates, so tutorial button presses are
 * routed by a numeric source id instead of by separate listener objects.
 */
public class LoginScreenBinding extends LoginFragmentBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have an id but no binding expression, and gives them slots 25 to 27 of
        // the bindings array. The constructor then casts slot 25 to ImageView and slots 26 and 27
        // to TextInputEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 25);
        sViewsWithIds.put(R.id.user, 26);
        sViewsWithIds.put(R.id.password, 27);
    }

    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final MaterialButton mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final MaterialButton mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback4;
    /**
     * One bit per reason to rebind. Bits 0x1 to 0x200 are set by the ten LiveData change handlers,
     * 1024 by setViewmodel and 2048 by invalidateAll. All reads and writes happen under the lock
     * on this object, because change notifications and rebinding may run on different threads.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Scans the root view's hierarchy into an array of 28 slots: 25 for views that carry bindings
     * and 3 for the id-only views listed in sViewsWithIds.
     */
    public LoginScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * The argument 10 passed to the parent is the number of LiveData slots, matching local field
     * ids 0 to 9 used by updateLiveDataRegistration and onFieldChange. The slot numbers in the
     * casts must line up with the order mapBindings filled the array; a wrong index fails with a
     * ClassCastException or binds the wrong view.
     */
    private LoginScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                10,
                (MaterialButton) bindings[10],
                (ImageView) bindings[22],
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[7],
                (TextView) bindings[8],
                (ImageView) bindings[19],
                (ImageView) bindings[25],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[23],
                (TextInputEditText) bindings[27],
                (TextInputEditText) bindings[26],
                (TextView) bindings[20]
        );
        // This all-bits value is replaced by 2048 when invalidateAll runs at the end of this
        // constructor.
        mDirtyFlags = -1L;

        // Clears the tag each bound view carried in the inflated layout, which mapBindings used to
        // find it, so the view's tag is free once binding is set up.
        this.btnChangeUser.setTag(null);
        this.btnEmergency.setTag(null);
        this.btnNewAccount.setTag(null);
        this.btnNext.setTag(null);
        this.btnPassword.setTag(null);
        this.btnSupport.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        this.loading.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (MaterialButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.version.setTag(null);

        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Source id 2 goes to mboundView15 and source id 1 to mboundView12;
        // _internalCallbackOnClick switches on these same numbers, so they must stay in step.
        this.mCallback5 = new OnClickListener(this, 2);
        this.mCallback4 = new OnClickListener(this, 1);
        // Sets bit 2048 and requests a rebind, so the first executeBindings pass applies every
        // value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View viewFromClick) {
        switch (sourceId) {
            case 1: {
                final LoginViewModel viewModel = mViewmodel;
                final boolean hasViewModel1 = viewModel != null;
                if (hasViewModel1) {
                    viewModel.nextSecondTutorialStep();
                }
                break;
            }
            case 2: {
                final LoginViewModel viewModel = mViewmodel;
                final boolean hasViewModel2 = viewModel != null;
                if (hasViewModel2) {
                    viewModel.nextTutorialStep();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the dirty bits inside the lock. A change that arrives while this pass
        // is running sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final LoginViewModel viewModel = mViewmodel;
        float viewModelAlphaLoginSafeUnboxValue = 0F;
        int step1Visibility;
        int step2Visibility;
        float viewModelAlphaSupportSafeUnboxValue;
        float viewModelAlphaEmergenciesSafeUnboxValue;
        Boolean viewModelShowSecondTutorialGetValue;
        boolean viewModelShowTutorialSafeUnboxValue;
        boolean mboundView1Visible;
        boolean notViewModelShowSecondTutorial;
        float versionAlpha;
        int linearLayout4Visibility;
        String viewModelMessageGetValue;
        int linearLayoutVisibility;
        int loadingVisibility;
        String viewModelNameGetValue;
        int newAccountVisibility;
        int changeUserVisibility;

        // 4095 covers bits 0 through 11, meaning all ten LiveData bits plus the view model and
        // invalidate bits. When none is set, the else branch below fills in defaults and no
        // dependent view is touched.
        if ((dirtyFlags & 4095L) != 0) {
            // 3073 is 2048 + 1024 + 1: re-read the tutorial step on a full invalidate, a new view
            // model, or a change to the step LiveData itself. Every later mask has the same shape,
            // 3072 plus one LiveData bit.
            if ((dirtyFlags & 3073L) != 0) {
                LiveData<Integer> viewModelCurrentTutorialStep = null;
                if (viewModel != null) {
                    viewModelCurrentTutorialStep = viewModel.getCurrentTutorialStep();
                }
                // Re-registers slot 0 on each read, so a replaced LiveData object or a null view
                // model swaps or drops the observer instead of leaving the old one attached.
                updateLiveDataRegistration(0, viewModelCurrentTutorialStep);

                // A null view model, LiveData or value unboxes to 0, so step 0 hides both step
                // labels. For example, step 2 gives step1Visibility INVISIBLE and step2Visibility
                // VISIBLE.
                final int currentTutorialStep = safeUnbox(viewModelCurrentTutorialStep != null ? viewModelCurrentTutorialStep.getValue() : null);
                final boolean currentTutorialStepStep1 = currentTutorialStep == 1;
                final boolean currentTutorialStepStep2 = currentTutorialStep == 2;

                if ((dirtyFlags & 3073L) != 0) {
                    if (currentTutorialStepStep1) {
                        // These higher bits only record which branch was taken in this local copy.
                        // mDirtyFlags never holds them, and of all of them only 524288 is tested
                        // later.
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
                if ((dirtyFlags & 3073L) != 0) {
                    if (currentTutorialStepStep2) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // INVISIBLE, unlike GONE, keeps the label's space in the layout, so switching
                // between steps does not shift the surrounding views.
                step1Visibility = currentTutorialStepStep1 ? View.VISIBLE : View.INVISIBLE;
                step2Visibility = currentTutorialStepStep2 ? View.VISIBLE : View.INVISIBLE;
            } else {
                step1Visibility = 0;
                step2Visibility = 0;
            }

            if ((dirtyFlags & 3074L) != 0) {
                LiveData<Float> viewModelAlphaEmergencies = null;
                if (viewModel != null) {
                    viewModelAlphaEmergencies = viewModel.getAlphaEmergencies();
                }
                updateLiveDataRegistration(1, viewModelAlphaEmergencies);

                // A null view model or value yields alpha 0F, which makes the emergencies group
                // fully transparent rather than leaving its previous alpha.
                viewModelAlphaEmergenciesSafeUnboxValue = safeUnbox(viewModelAlphaEmergencies != null ? viewModelAlphaEmergencies.getValue() : null);
            } else {
                viewModelAlphaEmergenciesSafeUnboxValue = 0F;
            }

            if ((dirtyFlags & 3076L) != 0) {
                LiveData<Float> viewModelAlphaSupport = null;
                if (viewModel != null) {
                    viewModelAlphaSupport = viewModel.getAlphaSupport();
                }
                updateLiveDataRegistration(2, viewModelAlphaSupport);

                viewModelAlphaSupportSafeUnboxValue = safeUnbox(viewModelAlphaSupport != null ? viewModelAlphaSupport.getValue() : null);
            } else {
                viewModelAlphaSupportSafeUnboxValue = 0F;
            }

            // 3208 is 2048 + 1024 + 128 + 8. Both tutorial flags are read together whenever either
            // changes, because overlay visibility and button clickability below depend on the
            // pair.
            if ((dirtyFlags & 3208L) != 0) {
                LiveData<Boolean> viewModelShowTutorial = null;
                LiveData<Boolean> viewModelShowSecondTutorial = null;
                if (viewModel != null) {
                    viewModelShowTutorial = viewModel.getShowTutorial();
                    viewModelShowSecondTutorial = viewModel.getShowSecondTutorial();
                }
                updateLiveDataRegistration(3, viewModelShowTutorial);
                updateLiveDataRegistration(7, viewModelShowSecondTutorial);

                final Boolean viewModelShowTutorialGetValue = viewModelShowTutorial != null ? viewModelShowTutorial.getValue() : null;
                if (viewModelShowSecondTutorial != null) {
                    viewModelShowSecondTutorialGetValue = viewModelShowSecondTutorial.getValue();
                } else {
                    viewModelShowSecondTutorialGetValue = null;
                }
                viewModelShowTutorialSafeUnboxValue = safeUnbox(viewModelShowTutorialGetValue);
                // The overlay flag starts as the second tutorial's value; the step after the
                // if/else chain sets it true when the first tutorial is showing.
                mboundView1Visible = safeUnbox(viewModelShowSecondTutorialGetValue);
                if ((dirtyFlags & 3080L) != 0) {
                    if (viewModelShowTutorialSafeUnboxValue) {
                        dirtyFlags |= 131072L;
                        dirtyFlags |= 2147483648L;
                    } else {
                        dirtyFlags |= 65536L;
                        dirtyFlags |= 1073741824L;
                    }
                }
                if ((dirtyFlags & 3208L) != 0) {
                    if (viewModelShowTutorialSafeUnboxValue) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }
                // 3080 narrows to changes of showTutorial alone. The version label dims to 0.3 and
                // linearLayout4 appears while the first tutorial shows; otherwise the label is at
                // full alpha 1.0 and the layout is GONE.
                if ((dirtyFlags & 3080L) != 0) {
                    if (viewModelShowTutorialSafeUnboxValue) {
                        versionAlpha = 0.3F;
                    } else {
                        versionAlpha = 1.0F;
                    }
                    if (viewModelShowTutorialSafeUnboxValue) {
                        linearLayout4Visibility = View.VISIBLE;
                    } else {
                        linearLayout4Visibility = View.GONE;
                    }
                } else {
                    versionAlpha = 0F;
                    linearLayout4Visibility = 0;
                }
                // Bit 524288, set just below when the second tutorial is off, is the only
                // condition under which the first tutorial flag is inverted further down.
                notViewModelShowSecondTutorial = !mboundView1Visible;
                if ((dirtyFlags & 3208L) != 0) {
                    if (notViewModelShowSecondTutorial) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }
            } else {
                // Defaults used when neither tutorial flag is dirty; the views that read them are
                // skipped because their masks are not set.
                viewModelShowSecondTutorialGetValue = null;
                versionAlpha = 0F;
                viewModelShowTutorialSafeUnboxValue = false;
                mboundView1Visible = false;
                linearLayout4Visibility = 0;
                notViewModelShowSecondTutorial = false;
            }

            if ((dirtyFlags & 3088L) != 0) {
                LiveData<String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(4, viewModelMessage);

                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                } else {
                    viewModelMessageGetValue = null;
                }
            } else {
                viewModelMessageGetValue = null;
            }

            // 3104 is 3072 + 32 (loading). While loading, the two button groups are GONE and the
            // loading view is VISIBLE; when not loading, the reverse. A null value counts as not
            // loading.
            if ((dirtyFlags & 3104L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);

                final boolean viewModelLoadingSafeUnboxValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 3104L) != 0) {
                    if (viewModelLoadingSafeUnboxValue) {
                        dirtyFlags |= 32768L;
                        dirtyFlags |= 536870912L;
                    } else {
                        dirtyFlags |= 16384L;
                        dirtyFlags |= 268435456L;
                    }
                }
                if (viewModelLoadingSafeUnboxValue) {
                    linearLayoutVisibility = View.GONE;
                } else {
                    linearLayoutVisibility = View.VISIBLE;
                }
                loadingVisibility = viewModelLoadingSafeUnboxValue ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
                linearLayoutVisibility = 0;
            }

            // No else branch is needed here because viewModelAlphaLoginSafeUnboxValue was
            // initialised to 0F where it was declared.
            if ((dirtyFlags & 3136L) != 0) {
                LiveData<Float> viewModelAlphaLogin = null;
                if (viewModel != null) {
                    viewModelAlphaLogin = viewModel.getAlphaLogin();
                }
                updateLiveDataRegistration(6, viewModelAlphaLogin);

                viewModelAlphaLoginSafeUnboxValue = safeUnbox(viewModelAlphaLogin != null ? viewModelAlphaLogin.getValue() : null);
            }

            if ((dirtyFlags & 3328L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(8, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                } else {
                    viewModelNameGetValue = null;
                }
            } else {
                viewModelNameGetValue = null;
            }

            // 3584 is 3072 + 512 (isLoggedIn). Logged in shows the change-user button and
            // mboundView5 and removes the new-account button and mboundView4; logged out does the
            // opposite. A null value counts as logged out.
            if ((dirtyFlags & 3584L) != 0) {
                LiveData<Boolean> viewModelIsLoggedIn = null;
                if (viewModel != null) {
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                updateLiveDataRegistration(9, viewModelIsLoggedIn);

                final boolean viewModelIsLoggedInSafeUnboxValue = safeUnbox(viewModelIsLoggedIn != null ? viewModelIsLoggedIn.getValue() : null);
                if ((dirtyFlags & 3584L) != 0) {
                    if (viewModelIsLoggedInSafeUnboxValue) {
                        dirtyFlags |= 8388608L;
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 4194304L;
                        dirtyFlags |= 67108864L;
                    }
                }
                if (viewModelIsLoggedInSafeUnboxValue) {
                    newAccountVisibility = View.GONE;
                } else {
                    newAccountVisibility = View.VISIBLE;
                }
                changeUserVisibility = viewModelIsLoggedInSafeUnboxValue ? View.VISIBLE : View.GONE;
            } else {
                changeUserVisibility = 0;
                newAccountVisibility = 0;
            }
        } else {
            // Nothing the views depend on is dirty; these values only satisfy definite assignment,
            // since every view update below is skipped by its own mask.
            viewModelShowSecondTutorialGetValue = null;
            viewModelMessageGetValue = null;
            viewModelAlphaLoginSafeUnboxValue = 0F;
            versionAlpha = 0F;
            viewModelAlphaSupportSafeUnboxValue = 0F;
            viewModelAlphaEmergenciesSafeUnboxValue = 0F;
            loadingVisibility = 0;
            linearLayoutVisibility = 0;
            step1Visibility = 0;
            viewModelShowTutorialSafeUnboxValue = false;
            changeUserVisibility = 0;
            step2Visibility = 0;
            linearLayout4Visibility = 0;
            newAccountVisibility = 0;
            notViewModelShowSecondTutorial = false;
            viewModelNameGetValue = null;
            mboundView1Visible = false;
        }

        // The overlay shows while either tutorial is active; the buttons only react when neither is.
        final long tutorialFlags = dirtyFlags & 3208L;
        if (tutorialFlags != 0) {
            if (viewModelShowTutorialSafeUnboxValue) {
                mboundView1Visible = true;
            }
        } else {
            mboundView1Visible = false;
        }
        // Trace: first tutorial off and second off sets bit 524288, so this becomes true and
        // buttonsClickable is true. With the first tutorial on and the second off it becomes
        // false. With the second tutorial on, 524288 is never set and buttonsClickable stays
        // false.
        boolean notViewModelShowTutorial = false;
        if ((dirtyFlags & 524288L) != 0) {
            notViewModelShowTutorial = !viewModelShowTutorialSafeUnboxValue;
        }
        boolean buttonsClickable = false;
        if (tutorialFlags != 0) {
            buttonsClickable = notViewModelShowSecondTutorial ? notViewModelShowTutorial : false;
        }

        // Clickability and overlay visibility change only when a tutorial bit, the view model or a
        // full invalidate is pending.
        if (tutorialFlags != 0) {
            this.btnChangeUser.setClickable(buttonsClickable);
            this.btnEmergency.setClickable(buttonsClickable);
            this.btnNewAccount.setClickable(buttonsClickable);
            this.btnNext.setClickable(buttonsClickable);
            this.btnPassword.setClickable(buttonsClickable);
            this.btnSupport.setClickable(buttonsClickable);
            ViewBindings.setVisible(this.mboundView1, mboundView1Visible);
        }
        if ((dirtyFlags & 3584L) != 0) {
            this.btnChangeUser.setVisibility(changeUserVisibility);
            this.btnNewAccount.setVisibility(newAccountVisibility);
            this.mboundView4.setVisibility(newAccountVisibility);
            this.mboundView5.setVisibility(changeUserVisibility);
        }
        if ((dirtyFlags & 3136L) != 0) {
            // View.setAlpha exists from API level 11, so on older platforms alpha bindings are
            // skipped and views keep their layout alpha.
            if (getBuildSdkInt() >= 11) {
                // One login alpha is shared by the new-account, next and password buttons and by
                // mboundView3, mboundView4 and mboundView5, so they fade together.
                this.btnNewAccount.setAlpha(viewModelAlphaLoginSafeUnboxValue);
                this.btnNext.setAlpha(viewModelAlphaLoginSafeUnboxValue);
                this.btnPassword.setAlpha(viewModelAlphaLoginSafeUnboxValue);
                this.mboundView3.setAlpha(viewModelAlphaLoginSafeUnboxValue);
                this.mboundView4.setAlpha(viewModelAlphaLoginSafeUnboxValue);
                this.mboundView5.setAlpha(viewModelAlphaLoginSafeUnboxValue);
            }
        }
        // The two button groups share one visibility value, and the loading view uses the opposite
        // one.
        if ((dirtyFlags & 3104L) != 0) {
            this.linearLayout2.setVisibility(linearLayoutVisibility);
            this.linearLayout3.setVisibility(linearLayoutVisibility);
            this.loading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 3080L) != 0) {
            this.linearLayout4.setVisibility(linearLayout4Visibility);
            if (getBuildSdkInt() >= 11) {
                this.version.setAlpha(versionAlpha);
            }
        }
        // 3200 is 3072 + 128. It reacts to the second tutorial flag but not the first, and passes
        // the boxed value straight through, so null reaches ViewBindings.setVisible as is.
        if ((dirtyFlags & 3200L) != 0) {
            ViewBindings.setVisible(this.mboundView11, viewModelShowSecondTutorialGetValue);
            ViewBindings.setVisible(this.mboundView12, viewModelShowSecondTutorialGetValue);
        }
        // Only invalidateAll sets bit 2048. Listeners are attached on the first pass after
        // construction and again after any later invalidateAll; setViewmodel alone does not
        // reattach them.
        if ((dirtyFlags & 2048L) != 0) {
            this.mboundView12.setOnClickListener(this.mCallback4);
            this.mboundView15.setOnClickListener(this.mCallback5);
        }
        // Step label visibility, computed from the current tutorial step above, is applied here.
        if ((dirtyFlags & 3073L) != 0) {
            this.mboundView14.setVisibility(step1Visibility);
            this.mboundView16.setVisibility(step2Visibility);
        }
        if ((dirtyFlags & 3076L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.mboundView18.setAlpha(viewModelAlphaSupportSafeUnboxValue);
            }
        }
        if ((dirtyFlags & 3074L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.mboundView21.setAlpha(viewModelAlphaEmergenciesSafeUnboxValue);
            }
        }
        if ((dirtyFlags & 3088L) != 0) {
            // Message text goes to mboundView24 and the name to mboundView6, each only when its
            // own LiveData bit, the view model or a full invalidate is pending.
            TextViewBindingAdapter.setText(this.mboundView24, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 3328L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelNameGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2048 alone is enough to redo everything, because every mask in
            // executeBindings that touches views includes 2048.
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelCurrentTutorialStep((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewmodelAlphaEmergencies((MutableLiveData<Float>) object, fieldId);
            case 2:
                return onChangeViewmodelAlphaSupport((MutableLiveData<Float>) object, fieldId);
            case 3:
                return onChangeViewmodelShowTutorial((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewmodelMessage((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewmodelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewmodelAlphaLogin((MutableLiveData<Float>) object, fieldId);
            case 7:
                return onChangeViewmodelShowSecondTutorial((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewmodelName((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeViewmodelIsLoggedIn((MutableLiveData<Boolean>) object, fieldId);
            default:
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the observed LiveData as a whole, is acted on. It sets bit 0x2,
     * which the 3074 mask in executeBindings picks up to refresh the emergencies alpha.
     */
    private boolean onChangeViewmodelAlphaEmergencies(MutableLiveData<Float> viewModelAlphaEmergencies, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 feeds the 3136 mask, which re-reads the login alpha and applies it to the six views
     * that share it.
     */
    private boolean onChangeViewmodelAlphaLogin(MutableLiveData<Float> viewModelAlphaLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the 3076 mask, which refreshes the alpha of the support group mboundView18.
     */
    private boolean onChangeViewmodelAlphaSupport(MutableLiveData<Float> viewModelAlphaSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 feeds the 3073 mask, which recomputes both step label visibilities from the current
     * tutorial step.
     */
    private boolean onChangeViewmodelCurrentTutorialStep(MutableLiveData<Integer> viewModelCurrentTutorialStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 feeds the 3584 mask, which swaps the change-user and new-account views.
     */
    private boolean onChangeViewmodelIsLoggedIn(MutableLiveData<Boolean> viewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds the 3104 mask, which toggles the loading view against the two button groups.
     */
    private boolean onChangeViewmodelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds the 3088 mask, which sets the message text on mboundView24.
     */
    private boolean onChangeViewmodelMessage(MutableLiveData<String> viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 feeds the 3328 mask, which sets the name text on mboundView6.
     */
    private boolean onChangeViewmodelName(MutableLiveData<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is in both the 3208 and 3200 masks, so it updates the overlay, button clickability
     * and the two second-tutorial views.
     */
    private boolean onChangeViewmodelShowSecondTutorial(MutableLiveData<Boolean> viewModelShowSecondTutorial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is in the 3208 and 3080 masks, so it updates the overlay, clickability,
     * linearLayout4 and the version alpha.
     */
    private boolean onChangeViewmodelShowTutorial(MutableLiveData<Boolean> viewModelShowTutorial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(LoginViewModel viewModel) {
        this.mViewmodel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
}
