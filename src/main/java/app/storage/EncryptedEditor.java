/*
 * SharedPreferences editor that encrypts each value before staging it in the owner's underlying
 * editor. Each typed put turns the value into its string form, encrypts it with
 * EncryptedPreferences.encrypt and stores the result with putString under the unchanged key, so
 * the underlying store holds only strings, which the EncryptedPreferences getters decrypt and
 * parse back. The standard Editor methods forward to these put, remove and clear variants, and
 * nothing is written until apply or commit.
 */
package app.storage;

import android.annotation.TargetApi;
import android.content.SharedPreferences;

import java.util.Set;

public final class EncryptedEditor
    implements SharedPreferences.Editor
{
    final EncryptedPreferences owner;
    protected SharedPreferences.Editor delegateEditor;

    public EncryptedEditor(EncryptedPreferences owner)
    {
        this.owner = owner;
        // There is one underlying editor per EncryptedEditor, so all changes made through it are
        // applied together.
        this.delegateEditor = owner.delegate.edit();
    }

    public EncryptedEditor clearEditor()
    {
        delegateEditor.clear();
        return (this);
    }

    public EncryptedEditor removeEncrypted(String key)
    {
        // Keys are stored in plain form, so removing by key needs no encryption.
        delegateEditor.remove(key);
        return (this);
    }

    public EncryptedEditor putEncryptedBoolean(String key, boolean value)
    {
        // Stored as "true" or "false"; a value read back with a different getter, such as getInt,
        // fails to parse.
        final String encrypted = owner.encrypt(Boolean.toString(value));
        delegateEditor.putString(key, encrypted);
        return (this);
    }

    public EncryptedEditor putEncryptedFloat(String key, float value)
    {
        final String encrypted = owner.encrypt(Float.toString(value));
        delegateEditor.putString(key, encrypted);
        return (this);
    }

    public EncryptedEditor putEncryptedInt(String key, int value)
    {
        final String encrypted = owner.encrypt(Integer.toString(value));
        delegateEditor.putString(key, encrypted);
        return (this);
    }

    public EncryptedEditor putEncryptedLong(String key, long value)
    {
        final String encrypted = owner.encrypt(Long.toString(value));
        delegateEditor.putString(key, encrypted);
        return (this);
    }

    public EncryptedEditor putEncryptedString(String key, String value)
    {
        // A null value is encrypted as empty input, so the key stays present and reads back as an
        // empty string rather than the default.
        final String encrypted = owner.encrypt(value);
        delegateEditor.putString(key, encrypted);
        return (this);
    }

    @TargetApi(9)
    @Override
    public void apply()
    {
        delegateEditor.apply();
    }

    @Override
    public boolean commit()
    {
        return (delegateEditor.commit());
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value)
    {
        return (putEncryptedBoolean(key, value));
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value)
    {
        return (putEncryptedFloat(key, value));
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value)
    {
        return (putEncryptedInt(key, value));
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value)
    {
        return (putEncryptedLong(key, value));
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values)
    {
        // String sets are not supported
        return (null);
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value)
    {
        return (putEncryptedString(key, value));
    }

    @Override
    public SharedPreferences.Editor remove(String key)
    {
        return (removeEncrypted(key));
    }

    @Override
    public SharedPreferences.Editor clear()
    {
        return (clearEditor());
    }

}
