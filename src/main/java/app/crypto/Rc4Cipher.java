/*
 * RC4 keystream generator. setKey fills the 256-byte state with 0 to 255 and shuffles it with the
 * key, and transform XORs each input byte with the next keystream byte. Encrypting and decrypting
 * are the same operation, and the state carries over between calls, so one instance yields one
 * continuous stream.
 */
package app.crypto;

/**
 * RC4 stream cipher.
 */
public final class Rc4Cipher {

    private static int stateSize = 256;
    private final byte[] state = new byte[stateSize];

    int index;
    int mixIndex;

    public Rc4Cipher() {
        index = 0;
        mixIndex = 0;
    }

    public void transform(byte[] input, int inputOffset, byte[] output, int outputOffset,
            int length) {
        int end = inputOffset + length;
        while (inputOffset < end) {
            index = (index + 1) & 0xff;
            // State bytes are signed, but masking the sum with 0xff gives the same index as
            // unsigned arithmetic modulo 256.
            mixIndex = (mixIndex + state[index]) & 0xff;
            swap(index, mixIndex);
            int keyIndex = (state[index] + state[mixIndex]) & 0xff;
            output[outputOffset] = (byte) (state[keyIndex] ^ input[inputOffset]);
            inputOffset++;
            outputOffset++;
        }
    }

    private void swap(int first, int second) {
        byte temp = state[first];
        state[first] = state[second];
        state[second] = temp;
    }

    public void processBlock(byte[] input, int inputOffset, byte[] output, int outputOffset,
            int length) {
        transform(input, inputOffset, output, outputOffset, length);
    }

    public void setKey(byte[] key) {
        initIdentity();
        mixKey(key);
    }

    private void initIdentity() {
        for (int i = 0; i < stateSize; i++) {
            state[i] = (byte) i;
        }
    }

    /**
     * Key scheduling cycles through the key bytes by index modulo its length, so the key must not
     * be empty.
     */
    private void mixKey(byte[] key) {
        int j = 0;
        for (int i = 0; i < stateSize; i++) {
            j = (j + state[i] + key[i % key.length]) & 0xff;
            swap(i, j);
        }
    }
}
