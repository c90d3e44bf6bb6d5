/*
 * Upload form fields: name, email, phone, file path and message, each defaulting to empty.
 */
package ro.privavel.digi24.data.model.ui.vox

class UIVoxUpload(
    var mName: String = "",
    var mEmail: String = "",
    var mPhone: String = "",
    var mFilePath: String = "",
    var mMessage: String = "",
)
