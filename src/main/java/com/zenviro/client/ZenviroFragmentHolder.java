/*
 * Singleton front for the static PublicKeyHolder.instance: it returns that instance, and treats a
 * missing instance as destroyed.
 */
package com.zenviro.client;

public enum ZenviroFragmentHolder {
    INSTANCE;
    
    public boolean isDestroyed(){
        if(PublicKeyHolder.instance == null){
            return true;
        }
        else {
            return PublicKeyHolder.instance.isDestroyed();
        }
    }
    
    public PublicKeyHolder getCurrentFragment(){
        return PublicKeyHolder.instance;
    }
}
