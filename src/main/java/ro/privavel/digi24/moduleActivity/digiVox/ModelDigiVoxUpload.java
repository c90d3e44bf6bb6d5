/*
 * Form data that DigiVoxBase serializes with Gson into the upload_vox preference; the field names
 * become the JSON keys.
 */
package ro.privavel.digi24.moduleActivity.digiVox;

class ModelDigiVoxUpload {

    String mName, mEmail, mPhone, mFilePath, mMessage;

    ModelDigiVoxUpload(String name, String email, String phone, String filePath, String message) {
        mName = name;
        mEmail = email;
        mPhone = phone;
        mFilePath = filePath;
        mMessage = message;
    }
}
