package app.billing.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tornevo.core.Appx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiVersionStoreTest {
    @Test
    public void newVersionCountsAsChangedUntilAcknowledgedOrReset() {
        ApiVersionStore store = new ApiVersionStore(Appx.getContext());
        // An unseen key counts as changed.
        assertTrue(store.isVersionChanged("courses"));
        store.saveNewVersion("courses", "7");
        store.markVersionAcknowledged("courses");
        assertFalse(store.isVersionChanged("courses"));
        // Saving the same version again keeps it acknowledged; only a different one marks it
        // changed.
        store.saveNewVersion("courses", "7");
        assertFalse(store.isVersionChanged("courses"));
        store.saveNewVersion("courses", "8");
        assertTrue(store.isVersionChanged("courses"));
        store.markVersionAcknowledged("courses");
        // resetVersion undoes the acknowledgement, so the key counts as changed again.
        store.resetVersion("courses");
        assertTrue(store.isVersionChanged("courses"));
    }
}
