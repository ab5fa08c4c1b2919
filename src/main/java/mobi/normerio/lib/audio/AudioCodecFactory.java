/*
 * Picks audio settings. Headset routing follows the debug flag, the sample rate comes from the
 * platform or a device table with device overrides, and the codec is native or iLBC depending on
 * platform level and manufacturer.
 */
package mobi.normerio.lib.audio;

import android.os.Build;

import app.screen.ScreenUtils;

import telephony.DeviceInfo;

public final class AudioCodecFactory {

  public static boolean isHeadsetRouting() {
    if (ScreenUtils.isDebug()) {
      return true;
    }
    return false;
  }
  
  public static int getSampleRate()
  {
	  
	  int sampleRate = 8000;
      if(DeviceInfo.isAtLeastJellyBeanMr1()) {
    	  sampleRate = AudioProperties.getSamplingRate();
    	  if (DeviceInfo.isNexus5Or6() && DeviceInfo.isAtLeastLollipopMr1())
    		  sampleRate = 44100;
    	  
    	  // A high platform rate is used as it is
          if(sampleRate == 48000 || sampleRate == 44100) {
        	  return sampleRate;
          }
      }
      
   	  // Reached on older platforms, or when the platform rate is neither 48000 nor 44100. Any
   	  // other table value falls to 8000, then the overrides run in order and the later one wins.
   	  // For example, a table value of 22050 on a device matching both checks becomes 8000, then
   	  // 44100, then 48000.
   	  sampleRate = DeviceRateTable.getDeviceSampleRate();
   	  if(sampleRate != 48000 && sampleRate != 44100) {
   		  sampleRate = 8000;
   	  }
      if (DeviceInfo.isSamsungModelGroup())
    	  sampleRate = 44100;
      if (DeviceInfo.isSamsungDevice() || DeviceInfo.isXt907())
    	  sampleRate = 48000;
      return sampleRate;
  }

  public static AudioCodec createCodec() {
    boolean nativeAudio = DeviceInfo.isAtLeastIceCreamSandwich();
    // Disable for Amazon devices
    if(Build.MANUFACTURER !=null && Build.MANUFACTURER.toLowerCase().contains("amazon")) {
    	nativeAudio = false;
    }
    
    return (nativeAudio) ? new NativeAudioCodec() : new IlbcAudioChannel();

  }
}
