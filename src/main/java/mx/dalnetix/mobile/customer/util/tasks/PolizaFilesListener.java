package mx.dalnetix.mobile.customer.util.tasks;

import java.io.File;
import java.util.ArrayList;

import app.gallery.DocumentElement;

/**
 * Listener para el task que consulta los documentos de un cliente
 */
public interface PolizaFilesListener  extends TaskListener{

    /**
     * Metodo que se ejecuta al terminar la tarea
     *
     * @param documents Lista de documentos obtenida.
     * @param files Lista de archivos con el contenido de los documentos.
     */
    public void onComplete(ArrayList<DocumentElement> documents,
                           ArrayList<File> files);

    /**
     * Sin documentos para mostrar
     */
    public void onEmptyDirectory();
}
