package ro.privavel.customviews.notification.model

import android.app.NotificationManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import java.io.Serializable

/**
 * A notification is made up of 5 parts:
 * 1. SMALL_ICON				-> on top left of notification
 * 2. LARGE_ICON				-> on the left
 * 3. TITLE						-> small on the left near icon, bold
 * 4. SUBTITLE_SHORT			-> small on the right corner of notification
 * 5. SUBTITLE_LONG				-> big text under title and subtitle

 * +-----------------------------------------------------------+
 * |SMALL_ICON	 TITLE										   |
 * |+---------+	SUBTITLE_LONG						   |
 * ||LARGE_ICON											   |
 * |+--------+												   |
 * +-----------------------------------------------------------+
 */
class NotificationHelperModel : Serializable
{
	var mTitle: String? = null
	var mSubtitleShort: String? = null
	var mSubtitleLong: String? = null

	// -1 marks an icon that was never set through setIcons.
	var mIconSmall: Int = -1
	var mIconLarge: Int = -1

	// Starts as the system default notification sound; setSound takes only a non-null Uri, so it
	// can replace this value but never clear it.
	var mSound: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
	var mImportance = NotificationManager.IMPORTANCE_DEFAULT


	var mChannelId : String? = null
	var mChannelName : String? = null

	/**
	 * whether the notification is automatically dismissed when the user taps it
	 */
	var mAutoCancel = true
	var mActivityToOpen : NotificationRedirectModel?  = null

	// Actions keep the order they were added in, and the same action can appear more than once.
	var mActions : MutableList<NotificationRedirectModel>? = arrayListOf()

	/**
	 * @param nChannelId - The unique Id of the channel. The id must be unique per package.
	 * @param nChannelName - The user visible name of the channel. The recommended maximum length is 40 characters;
	 * 						the value may be truncated if it is too long.
	 */
	fun setChannel(nChannelId : String?, nChannelName : String?) : NotificationHelperModel
	{
		// Both values are stored exactly as given, including null.
		mChannelId = nChannelId
		mChannelName = nChannelName
		return this
	}

	// Every setter returns this, so calls can be chained.
	fun setAutoCancel(nAutoCancel : Boolean) : NotificationHelperModel
	{
		mAutoCancel = nAutoCancel
		return this
	}

	fun setActivityToOpen(nActivityToOpen : NotificationRedirectModel?) : NotificationHelperModel
	{
		mActivityToOpen = nActivityToOpen
		return this
	}

	fun addAction(nAction : NotificationRedirectModel) : NotificationHelperModel
	{
		mActions!!.add(nAction)
		return this
	}

	/**
	 * Set the notification texts.
	 */
	fun setTexts(nTitle: String?, nSubtitleShort: String?, nSubtitleLong: String?) : NotificationHelperModel
	{
		mTitle = nTitle
		mSubtitleShort = nSubtitleShort
		mSubtitleLong = nSubtitleLong

		return this
	}

	/**
	 * Set the notification icons.
	 */
	fun setIcons(nIconSmall: Int, nIconLarge: Int) : NotificationHelperModel
	{
		mIconSmall = nIconSmall
		mIconLarge = nIconLarge
		return this
	}

	/**
	 * Set the notification sound.
	 */
	fun setSound(nSound: Uri) : NotificationHelperModel
	{
		mSound = nSound
		return this
	}

	/**
	 * Set the notification importance.
	 *
	 * Available only for Android N+
	 */
	fun setImportance(nImportance: Int): NotificationHelperModel
	{
		// Below Android N the call has no effect and mImportance keeps IMPORTANCE_DEFAULT.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			mImportance = nImportance
		}
		return this
	}
}
