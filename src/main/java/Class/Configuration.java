/*
 * Get and Set share one layout: a store holds at most one record, id 1, holding the value as
 * platform-default bytes. Each call opens the store, creating it when absent, and closes it again
 * on success.
 */
package Class;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps each value in a record store of its key's name, so it survives a restart.
 */
public class Configuration {

    public static String Get(String key) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            String value = "";
            // A new or empty store reads as the empty string, which is also what a store error
            // gives, so callers cannot tell the two apart.
            if (store.getNumRecords() > 0) {
                value = new String(store.getRecord(1));
            }
            store.closeRecordStore();
            return value;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static void Set(String key, String value) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            byte data[] = value.getBytes();
            // Record 1 is overwritten once it exists, so repeated Set calls never add a second
            // record.
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }
}
