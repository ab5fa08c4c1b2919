/*
 * Captures microphone audio and plays received audio as 8 kHz mono 16-bit PCM, in frames of 160
 * samples (20 ms), each encoded to or decoded from a 38-byte frame by IlbcCodec. startRecording
 * must precede readEncodedFrame, and startPlayback must precede playFrame; the stop methods
 * release the matching platform object. Each recorded frame also updates a static 0 to 1 input
 * level, smoothed over recent frames against adaptive dB bounds, which getCurrentLevel exposes and
 * all instances share.
 */
package mobi.normerio.lib.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

public final class VoiceCodec {

	final private static String TAG = new String("ParloCodec");
	
	private static int gainSmoothing = 1;  //TODO weighting function for envelope

	public static int sequence = 0;
	static final private int[] weights = { 1, 2, 3, 4, 5 };
	/**
	 * Latest scaled level, shared by all instances because it is static.
	 */
	static private double currentLevel = 0;
	static private double scaleMin = 1.0;
	/**
	 * Lower and upper dB bounds for scaling; computeLevel adapts both once ten frames have been
	 * recorded.
	 */
	static private double minDb = 50;
	static private double maxDb = 70;
	/**
	 * Ring of the last five frame levels in dB, averaged to smooth the level.
	 */
	static private double[] dbHistory = new double[5];
	static private int historyIndex = 0;

	public AudioRecord recorder;
	public AudioTrack player;
		
	short[] pcmBuffer = new short[160];
	int frequency = 8000;
    int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    int recordBufferSize;
    int playerBufferSize;
    short[] recordBuffer = new short[160];  // media recorder returns samples here
    
    int decodedFrames;
    int frameCount;
    
    short[] decodeBuffer = new short[160];
    /**
     * The same array is returned by every readEncodedFrame call, so a caller that keeps a frame
     * must copy it before the next read.
     */
    byte[] encodedFrame = new byte[38];
    
    public void startRecording(){
    	
        android.os.Process.setThreadPriority( android.os.Process.THREAD_PRIORITY_AUDIO );
    	
    	int minBufSize = AudioRecord.getMinBufferSize(frequency, AudioFormat.CHANNEL_IN_MONO, audioFormat);
    	
    	// getMinBufferSize gives bytes, and the recorder gets twenty times that amount.
    	recordBufferSize = 20*minBufSize;
    	

        recorder = new AudioRecord( MediaRecorder.AudioSource.MIC, frequency, AudioFormat.CHANNEL_IN_MONO, audioFormat, recordBufferSize);
        
		recorder.startRecording();
		// Resetting the count restarts the ten-frame wait before the dB bounds adapt.
		frameCount = 0;
		
		new StringBuilder("Parlo Recording Min Buffer in Bytes:=").append(minBufSize).append(" Our Buffer:").append(recordBufferSize);

    }

    public synchronized byte[] readEncodedFrame(){

        // For a short array, read returns the number of samples read, or a negative error code.
        int bytesInBuffer = recorder.read( recordBuffer, 0, 160 );
        frameCount++;
        
        // A short or failed read returns the previous encoded frame unchanged and leaves the level
        // as it was.
        if( bytesInBuffer < 160)
        	return encodedFrame;

        // The level is taken from the raw samples before they are encoded.
        currentLevel = computeLevel(recordBuffer);

        IlbcCodec.encodeFrame(recordBuffer, 0, encodedFrame, pcmBuffer.length );

        return encodedFrame;
    }
    
    public void stopRecording(){
    		
    	new StringBuilder("GSM Audio recorder Stopped Frames Recorded = ").append(frameCount);
 
    	try{
	    	// If stop or release throws, the exception is caught and recorder keeps its reference.
	    	recorder.stop();
	        recorder.release();
	    	recorder = null;
    	}catch(Exception ex){
    		new StringBuilder("Exception while closing stoping recorder ").append(ex.getMessage());
    	}

    }
    
    public void stopPlayback(){

    	if( player != null){
        	try{
        		player.stop();
        	}catch(Exception e){
        		new StringBuilder("Exception while stopping player...").append(e.getMessage());
        	}finally{
        	
        		// Runs even when stop throws, so the track is always released and cleared.
        		player.release();
        		player = null;
        	}
    	}
    }
    
    public void startPlayback(){

        android.os.Process.setThreadPriority( android.os.Process.THREAD_PRIORITY_AUDIO );

    	int minPlayerSize = AudioTrack.getMinBufferSize(frequency, AudioFormat.CHANNEL_OUT_MONO, audioFormat);
    	// A fixed 8000 bytes holds 4000 samples, half a second at 8 kHz; the computed minimum is
    	// only put into a message.
    	playerBufferSize  = 8000;
    	 player = new AudioTrack(AudioManager.STREAM_MUSIC, frequency,
    		        AudioFormat.CHANNEL_OUT_MONO, 
    		        audioFormat, playerBufferSize, 
    		        AudioTrack.MODE_STREAM);
        
         player.play();
         new StringBuilder("Speex Player Started MinBuf in Bytes = ").append(minPlayerSize).append(" Ours:").append(playerBufferSize);
    }
    
    public synchronized void playFrame(byte[] encodedFrame){

    	short[] shortBuf = decodeBuffer;
    	
    	// Any frame that is not exactly 38 bytes is dropped.
    	if(encodedFrame.length != 38){
    		new StringBuilder("Input Speex Frame Incorrect Len:").append(encodedFrame.length);
    		return;
    	}
    	
        try {

            IlbcCodec.decodeFrame(encodedFrame, shortBuf, encodedFrame.length);
            decodedFrames++;

			// Writes all 160 decoded samples; in stream mode this write can block until the track
			// has room, and any exception, such as a null player, is caught.
			player.write( shortBuf, 0, shortBuf.length);
        }
        catch(Exception ex) {
            new StringBuilder("Exception while decoding:  ").append(ex.getMessage());
        }

    }
     
	public static double getCurrentLevel() {

		return currentLevel;

	}

	/**
	 * Maps input linearly from one range onto another, e.g. 60 in 50..70 onto 0..1 gives 0.5.
	 */
	private double scale(double input, double origMin, double origMax,
			double min, double max) {

		double offset = min;

		return (input - origMin) / (origMax - origMin) * (max - min) + offset;
	}

	private double computeLevel(short[] linear16BitBuf) {

		double result = 0;

		double sqrSum = 0;

		// Shorts are promoted to int, and the largest square, 32768 squared, still fits in an int.
		for (int idx = 0; idx < linear16BitBuf.length; idx++)
			sqrSum += (linear16BitBuf[idx] * linear16BitBuf[idx]);

		double signalRms = Math.sqrt(sqrSum / linear16BitBuf.length);

		// NaN arises only for an empty buffer, where the sum is divided by zero.
		if (Double.isNaN(signalRms) || Double.isInfinite(signalRms)) {
			result = 0;
			new StringBuilder("Signal rms:").append(signalRms).append(" sqr:").append(sqrSum)
					.append(" len:").append(linear16BitBuf.length);

		} else {

			// signalRms is between 0 and 32K for 16-bit mic data; convert to dB
			signalRms = 20 * Math.log10(signalRms);
			// An all-zero frame has an RMS of 0, whose log is negative infinity, so it scores 0.
			if (Double.isNaN(signalRms) || Double.isInfinite(signalRms)) {
				result = 0;
				new StringBuilder("Signal rmdB:").append(signalRms).append(" sqr:").append(sqrSum)
						.append(" len:").append(linear16BitBuf.length);
			} else {

				// Pre-increment fills slots 1, 2, 3, 4, then 0; until five frames have arrived,
				// the zero slots pull the average down.
				dbHistory[++historyIndex % dbHistory.length] = signalRms;
				double rmsAvg = 0;
				for (int weightIdx = 0; weightIdx < dbHistory.length; weightIdx++) {
					rmsAvg += dbHistory[weightIdx];
				}
				rmsAvg /= dbHistory.length;

				// From the eleventh frame on, the bounds widen to cover the average, then minDb
				// rises by 0.15 dB per frame and is clamped to 20..50, e.g. 50 becomes 50.15 and
				// is clamped back to 50.
				if (frameCount > 10) {
					if (rmsAvg < minDb) {
						minDb = rmsAvg;
					}
					if (rmsAvg > maxDb) {
						maxDb = rmsAvg;
					}
					double newval = minDb + 0.15;
					newval = Math.min(50, newval);
					newval = Math.max(20, newval);

					minDb = newval;
				}

				// With an average of 60 dB and bounds 50..70, the result is 0.5.
				result = scale(rmsAvg, minDb, maxDb, 0.0, 1.0);

				// Averages outside the bounds would scale beyond 0..1, so the result is clamped.
				if (result > 1)
					result = 1;

				if (result < 0)
					result = 0;

				if (frameCount % 10 == 0) {
					new StringBuilder("\tRMS:").append(signalRms).append("\trmsAvg: ")
							.append(rmsAvg).append("\tMin:").append(minDb).append("\tMax:").append(maxDb)
							.append("\tScaled:").append(result);
				}
			}
		}
		return result;
	}
}
