/*
 * Drives the report form screen under Robolectric and checks what reaches the AppDriver server. An
 * invalid email keeps the screen open and queues no work. A valid form with a picked document
 * sends an upload, and the form then carries that upload's id. A form whose request is dropped is
 * sent on a retry, or ends with a failure notification. Each test launches the activity, may pick
 * a document through pickDocument, fills the four fields with fill, taps submit, and then watches
 * the unique work named "digi_vox" and the server's lists.
 */
package ro.privavel.digi24.settings

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.TestWorkManager
import ro.privavel.digi24.R
import ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxActivity
import java.io.ByteArrayInputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class DigiVoxTest {

    /**
     * The server is shared by every test, so forms and uploads from earlier tests can still be in
     * it; the assertions therefore pick entries by email and take the last or single match.
     */
    private val server = AppDriver.server
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Runs before each test so WorkManager is set up for the application context before the
     * activity submits and before the tests query the "digi_vox" work.
     */
    @org.junit.Before
    fun startWork() {
        TestWorkManager.start(context)
    }

    /** The system document picker's side: one document, "raport.pdf" (its bytes registered by the test). */
    open class PickedDocuments : ContentProvider() {
        /**
         * Returning true marks the provider as loaded, so the resolver sends queries to it.
         */
        override fun onCreate() = true
        /**
         * Ignores the projection, selection and sort arguments and always answers with one row: id
         * "1", the PDF type, the display name, and the size taken from CONTENT.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("document_id", "mime_type", "_display_name", "_size")).apply {
                addRow(arrayOf<Any>("1", "application/pdf", "raport.pdf", CONTENT.size))
            }
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * The provider is read-only: insert returns null, and delete and update report 0 rows
         * changed.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            const val AUTHORITY = "ro.privavel.digi24.test.documents"
            /**
             * These bytes are both the stream pickDocument registers for the document and the data
             * the upload test compares against.
             */
            val CONTENT = "%PDF-1.4 raport de test".toByteArray()
        }
    }

    /** The same document from a provider that gives only the OpenableColumns, in their own order. */
    class OpenableDocuments : PickedDocuments() {
        /**
         * Only DISPLAY_NAME and SIZE are given, with no id or type column, and the test still
         * expects an uploaded name ending in ".pdf".
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                addRow(arrayOf<Any>("raport.pdf", CONTENT.size))
            }
    }

    /**
     * Sets the text directly with setText, with no focus or key events, in the order name, email,
     * phone, message.
     */
    private fun fill(activity: Activity, name: String, email: String, phone: String, message: String) {
        activity.findViewById<EditText>(R.id.nName).setText(name)
        activity.findViewById<EditText>(R.id.nEmail).setText(email)
        activity.findViewById<EditText>(R.id.nPhone).setText(phone)
        activity.findViewById<EditText>(R.id.nMessage).setText(message)
    }

    /** Picks the document in the system picker, from the provider the test registered under [PickedDocuments.AUTHORITY]. */
    private fun pickDocument(vox: Activity) {
        vox.findViewById<View>(R.id.nSelect).performClick()
        // The shadow records the picker intent instead of showing anything; receiveResult needs
        // that same intent to deliver the result to the right request.
        val picker = shadowOf(vox).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val document = Uri.parse("content://${PickedDocuments.AUTHORITY}/document/1")
        // The shadow resolver answers the app's open-stream call on this uri with the registered
        // bytes, while metadata queries still go to the provider set up under the authority.
        shadowOf(vox.contentResolver).registerInputStream(document, ByteArrayInputStream(PickedDocuments.CONTENT))
        // RESULT_OK with the document uri as data is what the app receives as the user's choice.
        shadowOf(vox).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(document))
    }

    @Test
    fun invalidEmailBlocksTheForm() {
        val vox = AppDriver.launch(DigiVoxActivity::class.java).get()
        // The email has nothing after the "@", so only the email check should fail.
        fill(vox, "Ion Popescu", "ion.popescu@", "0722123456", "S-a surpat un drum")
        vox.findViewById<View>(R.id.nSubmit).performClick()

        // waitUntil polls and returns false on timeout, so the assertion fails if the error never
        // becomes visible.
        assertTrue(AppDriver.waitUntil { vox.findViewById<View>(R.id.nEmailError).visibility == View.VISIBLE })
        assertFalse(vox.isFinishing)
        assertEquals(View.GONE, vox.findViewById<View>(R.id.nNameError).visibility)
        // No work info under "digi_vox" shows that validation stopped the submission before
        // anything was queued.
        assertTrue(WorkManager.getInstance(context).getWorkInfosForUniqueWork("digi_vox").get().isEmpty())
    }

    @Test
    fun validFormWithFileUploadsTheFileThenTheForm() {
        // Registers the provider under the authority that pickDocument's uri uses, so queries on
        // the picked document reach it.
        Robolectric.setupContentProvider(PickedDocuments::class.java, PickedDocuments.AUTHORITY)
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val vox = AppDriver.launch(DigiVoxActivity::class.java).get()

        pickDocument(vox)
        fill(vox, "Ion Popescu", "ion.popescu@example.ro", "0722123456", "S-a surpat un drum")
        vox.findViewById<View>(R.id.nSubmit).performClick()
        // The activity finishes as soon as submit is tapped; the sending goes on after it, so the
        // checks below wait on the server for up to 30000 ms.
        assertTrue(vox.isFinishing)

        assertTrue("form: ${server.forms()}", AppDriver.waitUntil(30000) { server.forms().any { it.email == "ion.popescu@example.ro" } })
        val form = server.forms().last { it.email == "ion.popescu@example.ro" }
        // single fails if no upload, or more than one, has the id the form refers to.
        val upload = server.uploads().single { it.id == form.fileId }
        assertTrue(upload.fileName.endsWith(".pdf"))
        // Comparing as strings makes a failure print readable text instead of array identities.
        assertEquals(String(PickedDocuments.CONTENT), String(upload.data))
        assertEquals("Ion Popescu", form.name)
        assertEquals("0722123456", form.phone)
        assertEquals("S-a surpat un drum", form.message)
    }

    @Test
    fun documentFromAProviderWithOtherColumnsIsUploadedWithItsName() {
        Robolectric.setupContentProvider(OpenableDocuments::class.java, PickedDocuments.AUTHORITY)
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val vox = AppDriver.launch(DigiVoxActivity::class.java).get()

        pickDocument(vox)
        fill(vox, "Ana Marin", "ana.marin@example.ro", "0744123456", "Copac cazut pe trotuar")
        vox.findViewById<View>(R.id.nSubmit).performClick()

        assertTrue("forms from: ${server.forms().map { it.email }}", AppDriver.waitUntil(30000) { server.forms().any { it.email == "ana.marin@example.ro" } })
        val form = server.forms().last { it.email == "ana.marin@example.ro" }
        val upload = server.uploads().single { it.id == form.fileId }
        assertTrue(upload.fileName, upload.fileName.endsWith(".pdf"))
    }

    @Test
    fun formWhoseRequestFailsOnTheNetworkIsSentOnTheRetry() {
        val work = WorkManager.getInstance(context)
        val vox = AppDriver.launch(DigiVoxActivity::class.java).get()
        // From here the server drops form requests, so the first run of the work fails.
        server.dropForms(true)
        fill(vox, "Maria Ionescu", "maria.ionescu@example.ro", "0733123456", "Inundatie pe strada Morii")
        vox.findViewById<View>(R.id.nSubmit).performClick()

        // the form request lost its connection: the work waits for its retry
        val retrying = AppDriver.waitUntil(30000) {
            // ENQUEUED with runAttemptCount 1 means exactly one run has ended and a retry is
            // pending.
            work.getWorkInfosForUniqueWork("digi_vox").get().any { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 }
        }
        // The server's normal mode is restored before the assertion, so a failure does not leave
        // the shared server dropping forms for later tests.
        server.dropForms(false)
        assertTrue("work: ${work.getWorkInfosForUniqueWork("digi_vox").get()}", retrying)
        // the retry's backoff (WorkManager's default, 30 s) passes
        TestWorkManager.pass(Duration.ofMinutes(1))

        assertTrue("forms from: ${server.forms().map { it.email }}", AppDriver.waitUntil(30000) { server.forms().any { it.email == "maria.ionescu@example.ro" } })
        // single rather than any: exactly one form from this sender must arrive, so the dropped
        // request must not also have been delivered.
        val form = server.forms().single { it.email == "maria.ionescu@example.ro" }
        assertEquals("Maria Ionescu", form.name)
        assertEquals("0733123456", form.phone)
        assertEquals("Inundatie pe strada Morii", form.message)
        // No document was picked in this test, so the form carries no file id.
        assertEquals(null, form.fileId)
    }

    @Test
    fun formThatNeverGetsThroughEndsWithAFailureNotice() {
        val work = WorkManager.getInstance(context)
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val vox = AppDriver.launch(DigiVoxActivity::class.java).get()
        server.dropForms(true)
        fill(vox, "Dan Pop", "dan.pop@example.ro", "0755123456", "Semafor defect la intersectie")
        vox.findViewById<View>(R.id.nSubmit).performClick()

        // every run loses its connection, and each backoff passes, until the work gives up
        val ended = AppDriver.waitUntil(60000) {
            // Each poll moves the test clock 10 minutes forward, so every pending backoff elapses
            // between polls until the work finishes.
            TestWorkManager.pass(Duration.ofMinutes(10))
            work.getWorkInfosForUniqueWork("digi_vox").get().all { it.state.isFinished }
        }
        // The server is restored before the assertion for the same reason as in the retry test.
        server.dropForms(false)
        assertTrue("work: ${work.getWorkInfosForUniqueWork("digi_vox").get()}", ended)
        // Takes the most recently posted notification and expects its title to be the general
        // error body string.
        val notice = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(context.getString(R.string.general_error_body), notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
