/*
 * Upload reply fields; error starts true, with message, file id and type.
 */
package ro.privavel.digi24.moduleActivity.digiVox;

public class ModelDigiVoxResponse {

    public boolean error = true;
    public String message, fileId, type;

}
