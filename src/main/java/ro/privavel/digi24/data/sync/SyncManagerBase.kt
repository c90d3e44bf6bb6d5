/*
 * Holds an in-memory cache of a TV schedule and a menu drawer for a sync manager, and reports each
 * sync flow's progress and errors through LiveData. Subclasses call initCache to create the three
 * sync helpers. They store results through setEpgCache and setMenuDrawerCache, which also stamp a
 * shared sync date and post SUCCESS. The three exception handlers post ERROR and the throwable
 * instead. isCache then tells callers whether both caches are filled and were stamped on the
 * current calendar day.
 */
package ro.privavel.digi24.data.sync

import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import ro.privavel.digi24.data.model.ui.epg.UITvSchedule
import ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawer
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.dataStore.SyncDataStore
import ro.privavel.digi24.data.sync.epg.SyncEpg
import ro.privavel.digi24.data.sync.menuDrawer.SyncMenuDrawer

open class SyncManagerBase() {
    companion object {
        internal var mInstance: SyncManager? = null
    }

    //PROTECTED
    protected open fun initCache() {
        // The cast succeeds only when the running object is a SyncManager, so this must be called
        // from that subclass; otherwise it throws ClassCastException.
        val manager = this as SyncManager
        mSyncEpgHelper = SyncEpg(manager)
        mSyncMenuDrawerHelper = SyncMenuDrawer(manager)
        mDataStoreSyncHelper = SyncDataStore(manager)
    }

    /**
     * Each handler posts ERROR before the throwable; postValue delivers both on the main thread
     * later, not at once.
     */
    protected val errorEpg = CoroutineExceptionHandler { _, t ->
        logError("epgError", t)
        mFlagEpg.postValue(CallableStates.ERROR)
        mErrorEpgThrowable.postValue(t)
    }

    protected val errorMenuDrawer = CoroutineExceptionHandler { _, t ->
        logError("menuDrawerError", t)
        mFlagMenuDrawer.postValue(CallableStates.ERROR)
        mErrorMenuDrawerThrowable.postValue(t)
    }

    protected val errorDataStore = CoroutineExceptionHandler { _, t ->
        logError("dataStoreError", t)
        mFlagDataStore.postValue(CallableStates.ERROR)
        mErrorDataStoreThrowable.postValue(t)
    }

    /**
     * Today's date is formatted exactly as in the setters, so the string comparison holds only on
     * the same day: a cache stamped before midnight fails after it.
     */
    fun isCache() : Boolean {
        val _todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        //VERIFY IF THE INIT WAS CALLED AND WE HAVE ALL THE DATA
        if(isCacheAll() && isCacheEpg() && isCacheMenu()) {
            //THE CACHE IS VALID ONLY FOR THE DAY IT WAS SYNCED
            if (mSyncDate == _todayDate)
                return true
        }
        return false
    }

    /**
     * Must only run after isCacheAll has confirmed initialization, which the short-circuiting &&
     * in isCache guarantees.
     */
    private fun isCacheEpg(): Boolean {
        return mEpgCache.mData.mDays.size>0
    }

    private fun isCacheMenu(): Boolean {
        return mMenuDrawerCache.mItems.size>0
    }

    /**
     * Leaves mSyncDate as it is, so validity then rests on the emptiness checks.
     */
    open fun clearEpgCache() {
        mEpgCache = UITvSchedule()
    }

    open fun clearMenuCache() {
        mMenuDrawerCache = UIMenuDrawer()
    }

    //HELPERS
    open lateinit var mSyncEpgHelper: SyncEpg
    open lateinit var mSyncMenuDrawerHelper: SyncMenuDrawer
    lateinit var mDataStoreSyncHelper: SyncDataStore

    //MEMORY
    lateinit var mEpgCache: UITvSchedule
    lateinit var mMenuDrawerCache: UIMenuDrawer
    /**
     * One date is shared by both caches, so setting either one refreshes it even if the other is
     * older.
     */
    private lateinit var mSyncDate: String

    //EMMITERS
    var mFlagEpg: MutableLiveData<CallableStates> =  MutableLiveData<CallableStates>(CallableStates.FLOW_NOT_STARTED)
    var mFlagMenuDrawer: MutableLiveData<CallableStates> =  MutableLiveData<CallableStates>(CallableStates.FLOW_NOT_STARTED)
    var mFlagDataStore: MutableLiveData<CallableStates> =  MutableLiveData<CallableStates>(CallableStates.FLOW_NOT_STARTED)

    //THROWABLE
    var mErrorEpgThrowable: MutableLiveData<Throwable?> =  MutableLiveData<Throwable?>(null)
    var mErrorMenuDrawerThrowable: MutableLiveData<Throwable?> =  MutableLiveData<Throwable?>(null)
    var mErrorDataStoreThrowable: MutableLiveData<Throwable?> =  MutableLiveData<Throwable?>(null)

    /**
     * Not read in this class; subclasses must assign it before use.
     */
    protected lateinit var mScope: CoroutineScope

    //OPEN FEATURES
    open fun setEpgCache(nEpgCache: UITvSchedule) {
        mEpgCache = nEpgCache
        // Overwrites the shared stamp, marking the whole cache as synced today.
        mSyncDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        mFlagEpg.postValue(CallableStates.SUCCESS)
    }

    open fun setMenuDrawerCache(nMenuCache: UIMenuDrawer) {
        mMenuDrawerCache = nMenuCache
        mSyncDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        mFlagMenuDrawer.postValue(CallableStates.SUCCESS)
    }

    //GENERAL
    fun logError(nSection: String, nException: Throwable) {
        // Writes the message, full trace and localized message at debug level under one tag,
        // separated by marker lines.
        Log.d("habemus", nSection + " **********")
        Log.d("habemus", nSection + " : " + 1 + " : " + nException.message)
        Log.d("habemus", nSection + " **********")
        Log.d("habemus", nSection + " : " + 2 + " : " + nException.stackTraceToString())
        Log.d("habemus", nSection + " **********")
        Log.d("habemus", nSection + " : " + 3 + " : " + nException.stackTrace)
        Log.d("habemus", nSection + " **********")
        Log.d("habemus", nSection + " : " + 4 + " : " + nException.localizedMessage)
        Log.d("habemus", nSection + " **********")
    }

    /**
     * Checked first in isCache because reading an uninitialized lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private fun isCacheAll(): Boolean {
        return this::mEpgCache.isInitialized && this::mMenuDrawerCache.isInitialized && this::mSyncDate.isInitialized
    }
}
