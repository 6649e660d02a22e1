/*
 * Describes one stored report, either JAVA or NATIVE, with its session id, file, name, custom data
 * and minidump files, plus remove() to discard it.
 */
package exam.accountkit.internal;

import java.io.File;
import java.util.Map;

public interface ReportFiles {

    Mode getType();
    String getSessionId();
    File getFile();
    String getName2();
    Map<String, String> getCustomData();
    File[] getMinidumpFiles();
    void remove();

    enum Mode {
        JAVA,
        NATIVE;

        Mode() {
        }
    }
}
