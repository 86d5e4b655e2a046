/*
 * Filename filter whose kind picks the rule. Kind 0 takes names starting with "event", and kind 1
 * does the same but rejects names ending in "_". Kind 2 takes names starting with "aqs.", and any
 * other kind takes names starting with ".ae".
 */
package reporting;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        switch (this.kind) {
            case 0: {
                // Reading this static field makes sure CrashlyticsReportPersistence is initialized
                // before the name is checked.
                Charset charset = CrashlyticsReportPersistence.e;
                return name.startsWith("event");
            }
            case 1: {
                Charset charset = CrashlyticsReportPersistence.e;
                // For example, "event7_" passes kind 0 but not kind 1.
                return name.startsWith("event") && !name.endsWith("_");
            }
            case 2:
                return name.startsWith("aqs.");
            default:
                return name.startsWith(".ae");
        }
    }
}
