/*
 * Holds one frame sent to the player for the echo canceller's reference history.
 */
package mobi.normerio.lib.audio;

final class PlaybackSlot
{
    final IlbcAudioChannel owner;
    PlaybackSlot(IlbcAudioChannel ownerObj)
    {
        owner = ownerObj;
    }
    short[] frame;
}
