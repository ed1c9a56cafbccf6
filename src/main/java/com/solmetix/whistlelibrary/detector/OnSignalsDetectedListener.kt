/*
 * Callback that Detector calls from its own thread after a run of matching frames.
 */
package com.solmetix.whistlelibrary.detector

interface OnSignalsDetectedListener {
    fun onDetected()
}
