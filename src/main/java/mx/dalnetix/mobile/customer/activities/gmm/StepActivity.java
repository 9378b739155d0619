/*
 * Base activity for a multi-step flow. It inflates one HospitalIngresoBinding layout, shows each
 * step's fragment in the frameFragment container and mirrors the current step in a progress bar
 * and two labels. Subclasses switch steps with mostrarFragment and move currentStep through
 * setCurrentStep before calling showCurrentProgress. Both the back button and the toolbar home
 * button lower the step when a back-stack entry exists. binding and the transitions container are
 * assigned in onCreate, so the other methods depend on onCreate having run first.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.transitionseverywhere.TransitionManager;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.util.controles.ProgressTransition;

import app.binding.HospitalIngresoBinding;

public abstract class StepActivity extends BaseActivity {

    /**
     * Starts at 1. Here only onBackPressed lowers it; subclasses advance it through
     * setCurrentStep.
     */
    private int currentStep = 1;
    private RelativeLayout mTransitionsContainer;
    /**
     * Defaults to 3 and becomes the progress bar maximum in onCreate; setTotalPasos changes both.
     */
    private int totalPasos = 3;

    protected HospitalIngresoBinding binding;

    /**
     * The keyboard is hidden first. With addToBack the fragment is added over the current one and
     * a back-stack entry is recorded, so a later back press pops it and lowers the step. Otherwise
     * it replaces the container content and records no entry, so the step counter is not touched
     * on back.
     */
    protected final void mostrarFragment(Fragment fragment, Bundle arguments, boolean addToBack) {
        Utilities.ocultarTeclado(this);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (arguments != null) {
            fragment.setArguments(arguments);
        }

        fragmentTransaction.setCustomAnimations(R.animator.card_flip_left_int
                , R.animator.card_flip_left_out
                , R.animator.card_flip_right_in
                , R.animator.card_flip_right_out);

        if (addToBack) {
            fragmentTransaction.add(R.id.frameFragment, fragment);
            fragmentTransaction.addToBackStack(null);
        } else {
            fragmentTransaction.replace(R.id.frameFragment, fragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Decrements only when an entry will be popped. Leaving the root fragment, with an empty
        // stack, does not change the step before the normal back handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            currentStep--;
            showCurrentProgress();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setBinding(HospitalIngresoBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());

        // Container handed to TransitionManager so progress changes animate.
        mTransitionsContainer = binding.progress.layoutProgressbar;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        binding.progress.progressBar.setMax(totalPasos);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            StepActivity.this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Also updates the bar maximum, so it needs the binding that onCreate creates.
     */
    public final void setTotalPasos(int totalPasos) {
        this.totalPasos = totalPasos;
        getBinding().progress.progressBar.setMax(totalPasos);
    }

    /**
     * Example: with currentStep 2 and totalPasos 3, the bar shows 2, the label shows "Paso 2" and
     * the counter shows "2 de 3".
     */
    protected final void showCurrentProgress() {
        TransitionManager.beginDelayedTransition(mTransitionsContainer, new ProgressTransition());
        binding.progress.progressBar.setProgress(currentStep);
        binding.progress.lblPasoActual.setText(String.format("Paso %d", currentStep));
        binding.progress.lblPasos.setText(String.format("%d de %d", currentStep, totalPasos));
    }

    protected final HospitalIngresoBinding getBinding() {
        return binding;
    }

    protected final void setBinding(HospitalIngresoBinding binding) {
        this.binding = binding;
    }

    protected final int getCurrentStep() {
        return currentStep;
    }

    protected final void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    protected final RelativeLayout getMTransitionsContainer() {
        return mTransitionsContainer;
    }
}
