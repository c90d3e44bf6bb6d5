package ro.privavel.customviews.notification.model

class NotificationRedirectModel
{
	var mValues: HashMap<String, String>?
	var mActionType: NotificationKeys? = null
	var mActionString: String? = null
	var mActivityToOpenByReflection : String? = null
	var mActivityToOpenFlags : IntArray? = null
	// -1 means no request code was set.
	var mActivityToOpenRequestCode = -1
	var mBroadCastForDismissToOpenByReflection : String? = null

	init
	{
		mValues = hashMapOf()
	}

	/**
	 * you can add what values that comes with the broadcast, that will be added to the intent that will be created from the broadcast
	 */
	fun putKeyValues(nKey: String, nValue: String): NotificationRedirectModel
	{
		// A repeated key replaces the earlier value.
		mValues!![nKey] = nValue
		return this
	}

	/**
	 * if we use pendingIntent for opening the activity, and override the broadcast, we specify the request code by which we broadcast by
	 * @param nActivityToOpenRequestCode
	 */
	fun openRequestCode(nActivityToOpenRequestCode: Int): NotificationRedirectModel
	{
		// Stored under the key "REQUEST_CODE" as well as in the field, so it travels with the
		// other values. A later putKeyValues with that key changes only the map copy.
		mValues!![NotificationKeys.REQUEST_CODE.toString()] = nActivityToOpenRequestCode.toString()
		mActivityToOpenRequestCode = nActivityToOpenRequestCode
		return this
	}

	/**
	 * this class will be created through reflection
	 */
	fun broadcastForDismissByReflection(nBroadCastForDismissToOpenByReflection: String?): NotificationRedirectModel
	{
		mBroadCastForDismissToOpenByReflection = nBroadCastForDismissToOpenByReflection
		return this
	}

	/**
	 * this class will be created through reflection
	 */
	fun openByReflection(nActivityToOpenByReflection: String?): NotificationRedirectModel
	{
		mActivityToOpenByReflection = nActivityToOpenByReflection
		return this
	}

	fun openFlags(nActivityToOpenFlags: IntArray?): NotificationRedirectModel
	{
		mActivityToOpenFlags = nActivityToOpenFlags
		return this
	}

	/**
	 * you can set what type of action you want when this action is clicked
	 */
	fun setActivityAction(nActionType: NotificationKeys): NotificationRedirectModel
	{
		mActionType = nActionType
		return this
	}
}
