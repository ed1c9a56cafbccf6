/*
 * A Detector that decides whether an audio byte buffer holds a whistle. It uses a musicg
 * WhistleApi built from the wave header returned by createWaveHeader.
 */
package unnamed

import com.solmetix.whistlelibrary.detector.Detector
import com.solmetix.whistlelibrary.detector.RecorderThread
import com.musicg.api.WhistleApi

class DetectorImpl(private val recorderThread: RecorderThread) : Detector(recorderThread) {

    private var whistleApi = WhistleApi(createWaveHeader())

    override fun isSpecifiedSound(byteArray: ByteArray): Boolean {
        return whistleApi.isWhistle(byteArray)
    }
}
