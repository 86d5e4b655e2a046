package support.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openTab;
import static testing.AppScreens.settle;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A worker's failure told on the main thread: an offline pack that cannot be unpacked, from the DOWNLOADS tab. */
@RunWith(RobolectricTestRunner.class)
public class WorkerRunnableTest {
    @Test
    public void aPackThatCannotBeUnpackedTellsTheUnzipError() throws Exception {
        backend("bottom_navigation {\"type\":\"DOWNLOADS\",\"title\":\"Downloads\",\"position\":1}",
                "folder_contents {\"id\":\"21\",\"title\":\"Algebra revision\",\"downloadLink\":\"files/algebra-revision.zip\"}");
        MainActivity activity = main();
        openTab(activity, R.id.bottom_nav_downloads);
        // a file stands where the class's folder goes, so its files cannot be written
        File blocked = new File(activity.getExternalFilesDir("offline"), "21");
        assertTrue(blocked.createNewFile());

        // The expected text is got by making the same failing write ourselves. The test then does
        // not rest on the platform's wording.
        String cannotWrite = "";
        try (FileOutputStream out = new FileOutputStream(new File(blocked, "index.m3u8"))) {
            out.write(0);
        } catch (IOException e) {
            cannotWrite = e.getMessage();
        }

        list(activity).getChildAt(0).performClick();
        // Two toasts come: the unzip error, then the general failure, which is the latest.
        settle(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast("Error during unzip: " + cannotWrite));
        assertEquals("The class could not be downloaded", ShadowToast.getTextOfLatestToast());
    }
}
