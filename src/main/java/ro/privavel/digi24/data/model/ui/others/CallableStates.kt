package ro.privavel.digi24.data.model.ui.others

/**
 * Each constant's ordinal follows its declaration order, so inserting or reordering constants
 * changes any ordinal values that get stored or compared. valueOf looks constants up by their
 * exact name, so renaming a constant breaks those lookups.
 */
enum class CallableStates {
    /*The state  doesn't  shows unless the Flow caller changes GLOBAL_STATE_AGENT value*/
    FLOW_NOT_STARTED,

    /* Doesn't show as  default state   (called automatically when the flow  collector is called]) */
    REPOSITORY_LOCAL_REQUEST,

    /*Called when the repository requests the UI Callback and fetches data from BackEnd*/
    REPOSITORY_DB_REQUEST,
    /*Called when the request was succeded*/
    SUCCESS,

    /*Called when the request was not succeded, but threr are no data to return (ex. 404)*/
    NO_RESULTS,

    MAP_TRANSFORM,
    MAP_TRANSFORM_BEGIN,

    WORK_IN_PROGRESS,
    /*UI Callback is called when the fetch repository method returns cached data*/
    CACHE,
    /*UPDATE FLAG  means that the repository  fetched new batch of data on a   fetch repository method*/
    UPDATE,
    /*It shows when a  failure or exception occured in  the repository*/
    ERROR,

    /*If there was an Authorised_Error we  use this  to refresh th3 api token and then retry the call once more*/
    TOKEN_ERROR,
    /*Observed in LogoComponent use this to show identity toaster*/
    DB_REQUEST,
    /*Called when we retreive data and it's present in database but the repository don't wish to display this on UI, wait for the BackEnd response instead*/
    WS_REQUEST,
    /*Used in Bubble UI Callback in MainScreen to augment the load image from BottomAppBarViewModel*/
    STAND_BY,

    MAX_RETRIES_EXCEEDED,
    /*When you have to to extra work from repostoryFETCHER before everything*/
    PREPARE_DATA,
    /*When data was transformed but no result to show*/
    DATA_ERROR,
    /*It is a way to prepare a String variable to which the image url from LogoComponent will be set and  then  observer/subscriber will display result    (called after prepare data)*/
    UPLOAD_IMAGE,
    /*It prevents FlowCollector to repeat  any call to FlowBuilderFetcher (have the values of a counter initialized)*/
    RETRY,
}
