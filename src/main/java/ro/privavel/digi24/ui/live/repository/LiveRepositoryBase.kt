package ro.privavel.digi24.ui.live.repository

import kotlinx.coroutines.CoroutineExceptionHandler
import ro.privavel.digi24.data.model.api.live.ApiLiveStreamResponse
import ro.privavel.digi24.data.model.ui.epg.UITvSchedule
import ro.privavel.digi24.data.model.ui.live.UILiveStream
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.tools.extensions.getStreamType
import ro.privavel.digi24.ui.live.LiveViewModel

open class LiveRepositoryBase {

    /**
     * The subclass must assign these before any handler or success method runs, or access throws.
     */
    protected lateinit var mViewModel: LiveViewModel

    protected lateinit var mLiveRepositoryLocal: LiveRepositoryLocal
    protected lateinit var mLiveRepositoryWs: LiveRepositoryWs

    // ---------------------------------------------------------------------------------------------
    /*
    * Error handler for Live Stream
     */
    protected val errorGetStream = CoroutineExceptionHandler { _, throwable ->

        mViewModel.mGeneralErrorMessage = throwable
        // postValue can be called from any thread, including the IO thread the failure came from.
        mViewModel.mFlagLive.postValue(CallableStates.ERROR)
    }

    // ---------------------------------------------------------------------------------------------
    /*
    * Error handler for EPG
     */
    protected val errorGetEpg = CoroutineExceptionHandler { _, throwable ->

        mViewModel.mGeneralErrorMessage = throwable
        mViewModel.mFlagEpg.postValue(CallableStates.ERROR)
    }

    // ---------------------------------------------------------------------------------------------
    /*
    * Check stream for type
     */
    fun transformStream(nLiveStream: ApiLiveStreamResponse): UILiveStream {
        val nTransformedStream: UILiveStream = UILiveStream()
        // The stream type is taken from the response field f.
        nTransformedStream.mType = nLiveStream.streamData.f.getStreamType()
        nTransformedStream.mUrl = nLiveStream.streamData.abr
        // The proxy and image are the same for every stream and are not read from the response.
        nTransformedStream.mProxy = "https://wvp-cdn.example/"
        nTransformedStream.mImage = "https://static-cdn.example/mobile-content/v12/images/droid/bt_lg_tv_channel_news.png"
        return nTransformedStream
    }

    // ---------------------------------------------------------------------------------------------
    /*
    * Success on get stream
     */
    fun succesStream(nPlayerInput: UILiveStream){

        // mStreamData is assigned before the post, so an observer notified of SUCCESS reads the
        // new stream.
        mViewModel.mStreamData = nPlayerInput
        mViewModel.mFlagLive.postValue(CallableStates.SUCCESS)
    }

    // ---------------------------------------------------------------------------------------------
    /*
    * Success on get EPG
     */
    fun succesEpg(nEpg : UITvSchedule){

        // Same order as the stream path: mEpgData is replaced first, then the flag is posted.
        mViewModel.mEpgData = nEpg
        mViewModel.mFlagEpg.postValue(CallableStates.SUCCESS)
    }

}
