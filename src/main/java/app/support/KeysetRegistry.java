/*
 * Looks up a named entry in the shared NamedTemplateStore, throws GeneralSecurityException for an
 * unknown name, and wraps the found value in a KeysetHandleWrapper tagged 2.
 */
package app.support;

import java.security.GeneralSecurityException;

import keys.KeysetHandleWrapper;
import templates.NamedTemplateStore;

public abstract class KeysetRegistry {
    public static KeysetHandleWrapper getKeysetByName(String name) throws GeneralSecurityException {
        NamedTemplateStore store = NamedTemplateStore.INSTANCE;
        w5.j_2 keyset;
        // The existence check and the read happen under one lock on the store.
        synchronized (store) {
            if (!store.entries.containsKey(name)) {
                throw new GeneralSecurityException("Name " + name + " does not exist");
            }
            keyset = store.entries.get(name);
        }
        return new KeysetHandleWrapper(2, keyset);
    }
}
