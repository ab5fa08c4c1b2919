/*
 * Holds one decoded 160-sample incoming frame and whether it is waiting to be played.
 */
package mobi.normerio.lib.audio;

final class JitterFrame
{
    final IlbcAudioChannel owner;
    
    short[] frame;
    boolean ready;
    JitterFrame(IlbcAudioChannel ownerObj)
    {
        owner = ownerObj;
        frame = new short[160];
    }
}
