package mx.dalnetix.mobile.customer.util.tasks;

/**
 * TaskListener interface
 */
public interface TaskListener {

    /**
     * Metodo ejecutado en el onPreExecute del AsyncTask.
     *
     * Se puede implementar para ejecutar comportamiento previo
     * a la ejecución del Task
     */
    void onPreExecute();
}
