/*
 * Key and index pair, both final and set once by the constructor.
 */
package app.chat.model;

public final class KeyIndex extends BaseRecord{
    
    public final String key;
    public final int index;

    public KeyIndex (String key, int index){
        this.key = key;
        this.index = index;
    }        
}
