/*
 * Maps an API TV schedule response into a UI schedule: stream URL, cast flag, sati, banner ads,
 * video ads, and days with their programs. Subclasses must set mEpgResponse before calling
 * extractTvSchedule, or the lateinit access throws. The result reaches mEpgReturn only after the
 * whole mapping finishes.
 */
package ro.privavel.digi24.data.sync.epg.repository

import ro.privavel.digi24.data.model.api.epg.ApiTvScheduleResponse
import ro.privavel.digi24.data.model.ui.ad.UIAd
import ro.privavel.digi24.data.model.ui.epg.UIAdsVideo
import ro.privavel.digi24.data.model.ui.epg.UIEpgDays
import ro.privavel.digi24.data.model.ui.epg.UIEpgShow
import ro.privavel.digi24.data.model.ui.epg.UIEpgShowItem
import ro.privavel.digi24.data.model.ui.epg.UITvSchedule
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.tools.GeneralTools
import ro.privavel.digi24.tools.Tools

open class SyncEpgRepositoryBase {

    /**
     * This field is public, unlike the others, so code outside the class hierarchy can read or
     * replace the raw response.
     */
    lateinit var mEpgResponse: ApiTvScheduleResponse
    protected lateinit var mRepositoryWs: SyncEpgRepositoryWs

    protected lateinit var mEpgReturn: UITvSchedule
    protected lateinit var mSyncManager: SyncManager

    /**
     * Builds into a local schedule and assigns mEpgReturn only at the end, so a failure partway
     * leaves mEpgReturn unchanged.
     */
    fun extractTvSchedule() {
        val mTools = Tools()
        //mapper - UITvSchedule
        val mTempUITvSchedule = UITvSchedule()
        mTempUITvSchedule.mBalancerUrlStream = mEpgResponse.urlstream
        mTempUITvSchedule.mCastEnabled = mEpgResponse.liveConfig.castEnabled
        //mapper - UIData
        val mTempApiData = mEpgResponse.data

        mTempUITvSchedule.mSati = GeneralTools().extractSati(mTempApiData.sati)
        // Every ad gets a fixed 300 by 250 size; only its unit id and position come from the
        // response.
        mTempApiData.adsList.forEach { adsList ->
            val ad = UIAd(
                mAdUnitId = adsList.adunitid,
                mPosition = adsList.position,
                mWidth = 300,
                mHeight = 250
            )
            mTempUITvSchedule.mData.mAds.add(ad)
        }

        mTempApiData.adsVideo.forEach { mAdsVideo ->
            val mTempUIAdsVideo = UIAdsVideo(
                mType = mAdsVideo.type,
                mUrl = mAdsVideo.url
            )
            mTempUITvSchedule.mData.mAdsVideo.add(mTempUIAdsVideo)
        }

        //days
        mTempApiData.daysList.forEach { mTempApiDataDays ->
            val mTempUIEpgDays = UIEpgDays()

            //programs
            mTempApiDataDays.programs.forEach { mTempApiDataDaysPrograms ->
                val mLocalProgramItem = UIEpgShowItem(
                    mTempApiDataDaysPrograms.programItem.time,
                    mTempApiDataDaysPrograms.programItem.title,
                    (mTools.getHourMinuteFromTimeStamp(mTempApiDataDaysPrograms.programItem.time)),
                    mTempApiDataDaysPrograms.programItem.dateTime
                )
                val mLocalProgram = UIEpgShow(
                    mLocalProgramItem
                )
                // Programs keep the response order within each day, and days keep the response
                // order in mData.mDays.
                mTempUIEpgDays.mPrograms.add(mLocalProgram)
            }
            mTempUIEpgDays.mDayName = mTempApiDataDays.dayName
            mTempUITvSchedule.mData.mDays.add(mTempUIEpgDays)
        }
        mEpgReturn = mTempUITvSchedule
    }
}
