/*
 * Shows a time-based one-time code built from the session user's seed, renews it each period and
 * counts down the time left. onActivityCreated reads the seed, fixes the period at 120 seconds and
 * generates a first code. onResume works out how far the wall clock is into the current period and
 * runs a countdown for the rest of it, after which full-period countdowns repeat. Each countdown
 * end runs GenerateTokenTask in the background, which writes the new code into the label, and
 * stamps the generation time. onPause cancels the countdown, and tapping the code copies it to the
 * clipboard.
 */
package mx.dalnetix.mobile.customer.fragments.token;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.binding.TokenFragmentBinding;
import otp.TokenGenerator;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;

import session.SessionManager;

public class FragmentToken extends Fragment implements View.OnClickListener {

    private final String tag = this.getClass().getSimpleName();

    private TokenFragmentBinding binding;

    private CountDownTimer timer;
    /**
     * Seed for code generation, taken from the session user; while it is null, onPause and
     * onResume skip all timer work.
     */
    private String semilla;
    /**
     * Period length in seconds; totalTiempo holds the same period in milliseconds and is also the
     * progress bar maximum.
     */
    private int duracion;
    private int totalTiempo;

    /**
     * Plays the zoom animation and stamps the current time; if the code label is missing it
     * cancels and clears the running countdown instead.
     */
    private void actualizarHoraGenerado(){

        Animation zoomInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.token_zoom_in);
        if (this.binding.lblToken != null) {
            this.binding.lblToken.startAnimation(zoomInAnimation);
            this.binding.lblHora.setText(String.format("Token generado en: %s", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Calendar.getInstance().getTime())));
        }else{
            timer.cancel();
            timer = null;
        }
    }

    // Milliseconds already elapsed in the current token period, based on the clock.
    private int determinarAvance(int duracion) {
        int progreso = 0;
        Calendar now = Calendar.getInstance();

        // Example for 30 seconds: at second 45 the result is (45 % 30) * 1000 = 15000.
        if(duracion <= 60){

            int segundos = now.get(Calendar.SECOND);
            int residuo = segundos % duracion;

            if(residuo == 0 && segundos == 0)
                progreso = 0;
            else
                progreso = (segundos % duracion) * 1000;

        }else if(duracion > 60){

            // Integer division keeps whole minutes only. Example for 120 seconds at 10:07:20: 7 %
            // 2 = 1 minute, plus 20 seconds, gives 80 s, so 80000 ms are returned and 40000 ms
            // remain.
            int minutosDuracion = duracion / 60;
            int minutos = now.get(Calendar.MINUTE);
            int segundos = now.get(Calendar.SECOND);
            int residuo = minutos % minutosDuracion;

            if(residuo == 0 && segundos == 0)
                progreso = 0;
            else {
                int total = (minutos % minutosDuracion) * 60;
                total = total + segundos;
                progreso = total * 1000;
            }

        }

        return progreso;
    }

    /**
     * Counts down only the rest of the current period, so code changes line up with the clock;
     * when it ends it hands over to the full-period countdown.
     */
    private void iniciarReloj(int miliseconds){

        actualizarHoraGenerado();

        timer = new CountDownTimer(miliseconds, 1000) {
            private int diferencia = totalTiempo - miliseconds;
            /**
             *
             * Callback fired on regular interval.
             *
             * @param millisUntilFinished The amount of time until finished.
             */
            @Override
            public void onTick(long millisUntilFinished) {
                // The bar maximum is totalTiempo, so the bar shrinks from the remaining
                // milliseconds toward zero.
                binding.progressBar.setProgress((int) millisUntilFinished);
                if(binding.lblTiempo!=null)
                    binding.lblTiempo.setText(String.format("Segundos restantes: %s", String.valueOf(millisUntilFinished / 1000)));
            }

            /**
             * Callback fired when the time is up.
             */
            @Override
            public void onFinish() {
                cancel();
                // The new code arrives later, on the main thread, through onPostExecute; the
                // timestamp is written right away.
                new GenerateTokenTask(getActivity()).execute();
                actualizarHoraGenerado();
                timer = null;
                // Every period after the first partial one runs the full totalTiempo.
                iniciarReloj();
            }

        };

        timer.start();
    }

    private void iniciarReloj(){

        // When this countdown ends it starts itself again, so it loops until onPause cancels it.
        timer = new CountDownTimer(totalTiempo,1000) {
            /**
             *
             * Callback fired on regular interval.
             *
             * @param millisUntilFinished The amount of time until finished.
             */
            @Override
            public void onTick(long millisUntilFinished) {
                binding.progressBar.setProgress((int)millisUntilFinished);
                if(binding.lblTiempo!=null)
                    binding.lblTiempo.setText(String.format("Segundos restantes: %s",String.valueOf((millisUntilFinished/1000))));
            }

            /**
             * Callback fired when the time is up.
             */
            @Override
            public void onFinish() {
                new GenerateTokenTask(getActivity()).execute();
                actualizarHoraGenerado();
                this.start();
            }
        };

        timer.start();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        UserVo userVo= SessionManager.getInstance().getUser();
        // With a null or empty seed, semilla stays null, no countdown ever starts and the alert
        // closes the activity.
        if (userVo.getCrema() != null && !userVo.getCrema().isEmpty()) {

            semilla=userVo.getCrema();
            duracion = 120;
            totalTiempo = duracion * 1000;
            binding.progressBar.setMax(totalTiempo);
            binding.progressBar.setProgress(0);
            // Shows a code at once; the countdown itself is started in onResume, which runs after
            // this in the fragment lifecycle.
            new GenerateTokenTask(getActivity()).execute();
            binding.lblToken.setOnClickListener(this);
        }else{
            new Alert(getActivity(), 0, "No se cuenta con token activado", new AlertClickListener() {
                @Override
                public void alertClick() {
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(binding.lblToken.getText().toString());
        Toast.makeText(getActivity(), R.string.alertInfoTokenCopiado,Toast.LENGTH_LONG).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TokenFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only cancels the countdown; onResume builds a new one aligned to the clock.
        if (semilla != null && timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (semilla != null) {
            binding.progressBar.setMax(totalTiempo);
            binding.progressBar.setProgress(0);
            new GenerateTokenTask(getActivity()).execute();
            binding.lblToken.setOnClickListener(FragmentToken.this);

            // An advance of 0 means the period boundary is now, so a full countdown starts;
            // otherwise the bar starts at the elapsed part and only the remainder is counted.
            int avance = determinarAvance(duracion);
            Log.i(tag, "Total tiempo: " +   totalTiempo );
            Log.i(tag, "Avance: " +   avance );

            if (avance == 0) {
                iniciarReloj();
            } else {
                binding.progressBar.setProgress(avance);
                int tiempo = totalTiempo - avance;
                iniciarReloj(tiempo);
            }
        }
    }


    /**
     * Generates the code from the outer fragment's semilla on a background thread and writes it
     * into the label when done.
     */
    public class GenerateTokenTask extends AsyncTask<Void, Void, String> {

        private Activity context;

        public GenerateTokenTask(Activity context){
            this.context = context;
        }

        @Override
        protected String doInBackground(Void... params) {
            return TokenGenerator.genera(semilla);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            binding.lblToken.setText(s);
        }
    }

}
