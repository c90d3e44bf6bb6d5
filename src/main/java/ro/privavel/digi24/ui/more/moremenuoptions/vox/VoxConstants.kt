/*
 * Shared keys for the upload notification channel, upload form field names, the single
 * notification ID, and the tag used to cancel upload work.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.vox

object VoxConstants {
    const val DIGIVOX_CHANNEL_ID = "digiVox"
    const val DIGIVOX_CHANNEL_NAME = "digiVox"
    const val DIGIVOX_UPLOAD_FORM_NAME = "name"
    const val DIGIVOX_UPLOAD_FORM_PHONE = "phone"
    const val DIGIVOX_UPLOAD_FORM_EMAIL = "email"
    const val DIGIVOX_UPLOAD_FORM_FILEID = "file-id"
    const val DIGIVOX_UPLOAD_FORM_MESSAGE = "message"
    const val NOTIFICATION_ID = 123456

    /**
     * ReceiverDigiVox cancels all work carrying this tag.
     */
    const val DIGIVOX_WORKER_TAG = "digi_vox"
}
