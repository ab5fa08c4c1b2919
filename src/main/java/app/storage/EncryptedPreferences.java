/*
 * SharedPreferences wrapper that keeps values encrypted in a delegate store while the keys stay
 * readable. The constructor builds a password from a fixed prefix and a per-install random UUID
 * kept in the default preferences; encrypt and decrypt derive a PBEWithMD5AndDES key from it and
 * the fixed salt on every call, and convert to and from Base64 text. Getters fetch the stored
 * string, decrypt it and parse it into the requested type, returning the default only when the key
 * is absent. Writes go through EncryptedEditor, which calls encrypt.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public final class EncryptedPreferences
    implements SharedPreferences
{

    protected Context context;
    protected SharedPreferences delegate;
    private final String secretPrefix = "SECRET_PREFIX_PLACEHOLDER";
    private final char[] secretChars;
    /**
     * Key under which the per-install UUID is kept in the default preferences, not in the
     * delegate.
     */
    private String uuidKey  = "kdfjs829h47spqetdpzncs";

    private static final byte[] salt = Arrays.copyOf("SALT_PLACEHOLDER".getBytes(), 8); // PBEWithMD5AndDES takes an 8-byte salt

    public EncryptedPreferences(Context context, SharedPreferences delegate)
    {
        this.delegate = delegate;
        this.context = context;
        SharedPreferences pm = PreferenceManager.getDefaultSharedPreferences(context);
        String uuid = pm.getString(uuidKey, null);
        // On first run the UUID is created and committed synchronously, so every later instance
        // derives the same password; if it is removed, values written before are no longer
        // readable.
        if (uuid == null)
        {
            uuid = UUID.randomUUID().toString();
            pm.edit().putString(uuidKey, uuid).commit();
        }
        this.secretChars = (secretPrefix + uuid).toCharArray();
    }

    protected String encrypt(String value)
    {
        try {
            byte[] decrypted = value != null ? value.getBytes("utf-8") : new byte[0];
            SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES")
                .generateSecret(new PBEKeySpec(secretChars));
            Cipher pbe = Cipher.getInstance("PBEWithMD5AndDES");
            // With a fixed salt and 20 iterations, the same plaintext always encrypts to the same
            // text.
            pbe.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(salt, 20));
            // NO_WRAP keeps the Base64 on one line; the DEFAULT decoding in decrypt accepts it.
            return new String(Base64.encode(pbe.doFinal(decrypted), Base64.NO_WRAP), "utf-8");
        } catch (Exception ex)
        {
            // Any crypto or encoding failure reaches callers as an unchecked RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    protected String decrypt(String value)
    {
        try {
            byte[] encrypted = value != null ? Base64.decode(value, Base64.DEFAULT) : new byte[0];
            SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES")
                .generateSecret(new PBEKeySpec(secretChars));
            Cipher pbe = Cipher.getInstance("PBEWithMD5AndDES");
            pbe.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(salt, 20));
            return new String(pbe.doFinal(encrypted), "utf-8");
        } catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public Map<String, ?> getAll()
    {
        throw (new UnsupportedOperationException());
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue)
    {
        // A stored value that fails to decrypt or parse throws instead of falling back to the
        // default.
        String encrypted = delegate.getString(key, null);
        final boolean gotValue = (encrypted != null);
        // parseBoolean yields false for any decrypted text other than "true", ignoring case.
        final boolean retrieved = gotValue ? Boolean.parseBoolean(decrypt(encrypted)) : defaultValue;
        return (retrieved);
    }

    @Override
    public float getFloat(String key, float defaultValue)
    {
        String encrypted = delegate.getString(key, null);
        final boolean gotValue = (encrypted != null);
        final float retrieved = gotValue ? Float.parseFloat(decrypt(encrypted)) : defaultValue;
        return (retrieved);
    }

    @Override
    public int getInt(String key, int defaultValue)
    {
        String encrypted = delegate.getString(key, null);
        final boolean gotValue = (encrypted != null);
        final int retrieved = gotValue ? Integer.parseInt(decrypt(encrypted)) : defaultValue;
        return (retrieved);
    }

    @Override
    public long getLong(String key, long defaultValue)
    {
        String encrypted = delegate.getString(key, null);
        final boolean gotValue = (encrypted != null);
        final long retrieved = gotValue ? Long.parseLong(decrypt(encrypted)) : defaultValue;
        return (retrieved);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> set)
    {
        throw (new UnsupportedOperationException());
    }

    @Override
    public String getString(String key, String defaultValue)
    {
        String encrypted = delegate.getString(key, null);
        final boolean gotValue = (encrypted != null);
        final String retrieved = gotValue ? decrypt(encrypted) : defaultValue;
        return (retrieved);
    }

    @Override
    public boolean contains(String key)
    {
        // Works directly because keys are stored unencrypted.
        return (delegate.contains(key));
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener)
    {
        // Listeners are attached to the delegate, so they see plain keys but read back encrypted
        // strings from the instance they receive.
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener)
    {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public EncryptedEditor newEditor()
    {
        return (new EncryptedEditor(this));
    }

    @Override
    public Editor edit()
    {
        // Each call returns a new editor with its own pending changes.
        return (newEditor());
    }

}
