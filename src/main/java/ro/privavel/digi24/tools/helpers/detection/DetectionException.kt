/*
 * Holds a detection RESULT together with the raw Google and Huawei availability codes, copied from
 * the constructor in init.
 */
package ro.privavel.digi24.tools.helpers.detection

class DetectionException(
    nDetectionCode: DetectServices.RESULT,
    nGoogleCode: Int,
    nHuaweiCode: Int
) : Exception() {

    var mDetectionCode = DetectServices.RESULT.NOT_STARTED
    var mHuaweiCode = 0
    var mGoogleCode = 0

    init {
        mDetectionCode = nDetectionCode
        mGoogleCode = nGoogleCode
        mHuaweiCode = nHuaweiCode
    }
}
